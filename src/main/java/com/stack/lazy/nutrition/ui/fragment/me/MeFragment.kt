/*
 * Shows the signed-in user's profile on the "me" screen and sends each menu tap to a navigation
 * destination or a share intent. initView fills the bound name, info and image fields once from
 * the current userInfo. The userInfo observer then refills them on every later change and
 * refreshes the local record stores. The account actions (login, logout and the community token
 * request) all go through appViewModel.userInfo, CacheUtil and meViewModel.
 */
package com.stack.lazy.nutrition.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.appViewModel
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.jumpByLogin
import com.stack.lazy.nutrition.app.ext.setUiTheme
import com.stack.lazy.nutrition.app.ext.showMessage
import com.stack.lazy.nutrition.app.network.NetworkApi
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.data.db.repository.CollectionDB
import com.stack.lazy.nutrition.data.db.repository.FridgeDB
import com.stack.lazy.nutrition.data.db.repository.TodayRecordDB
import com.stack.lazy.nutrition.data.model.bean.BannerResponse
import com.stack.lazy.nutrition.databinding.FragmentMeBinding
import com.stack.lazy.nutrition.viewmodel.state.MeViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>() {
    /**
     * Token requests and their results go through this instance, while every bound field is
     * written on mViewModel.
     */
    private val meViewModel: MeViewModel by viewModels()
    override fun layoutId() = R.layout.fragment_me

    override fun lazyLoadData() {
    }

    /**
     * Seeds the fields from the current userInfo. The field mapping here must stay in step with
     * the one in the userInfo observer.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // Only me_linear is themed here, while the appColor observer also themes me_swipe.
        appViewModel.appColor.value?.let { setUiTheme(it, view?.findViewById(R.id.me_linear)) }
        appViewModel.userInfo.value?.let {
            mViewModel.name.set(it.nickName.ifEmpty { "未设置昵称" })
            it.bio?.let { bio ->
                mViewModel.info.set(bio)
            } ?: let {
                mViewModel.info.set("没有自我介绍")
            }

            // A null or empty avatar both become an empty imageUrl.
            if (it.avart != null && it.avart.isNotEmpty())
                mViewModel.imageUrl.set(it.avart)
            else
                mViewModel.imageUrl.set("")
        }
        // The layout keeps the swipe container, but pull-to-refresh stays off.
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isEnabled = false
    }

    /**
     * Every change to userInfo remaps the bound fields. This includes the null set by logout, and
     * cleanData then runs after each change.
     */
    override fun createObserver() {
        appViewModel.appColor.observeInFragment(this, Observer {
            setUiTheme(it, view?.findViewById(R.id.me_linear), view?.findViewById(R.id.me_swipe))
        })
        appViewModel.userInfo.observeInFragment(this, Observer {
            if (it != null) {
                mViewModel.name.set(it.nickName.ifEmpty { "未设置昵称" })
                it.bio?.let { bio ->
                    mViewModel.info.set(bio)
                } ?: let {
                    mViewModel.info.set("没有自我介绍")
                }
                if (it.avart != null && it.avart.isNotEmpty())
                    mViewModel.imageUrl.set(it.avart)
                else
                    mViewModel.imageUrl.set("")
            } else {
                mViewModel.name.set("请先登录~")
                mViewModel.info.set("~~~~~~~")
                mViewModel.imageUrl.set("")
            }
            cleanData()
        })
        // Handles the token requested by about(). On failure the community page still opens, just
        // without the token. An event: a view made again on return does not reopen the page.
        meViewModel.requestTokenResult.observeInFragment(this) { resultState ->
            parseState(resultState, {
                gotoOfficialCommunity(it.token)
            }, {
                gotoOfficialCommunity("")
            })
        }

    }

    /**
     * Makes the three repositories refresh their DAOs, so that data is picked up again after an
     * account change.
     */
    private fun cleanData() {
        CollectionDB.refreshDao()
        TodayRecordDB.refreshDao()
        FridgeDB.refreshDao()
    }

    /**
     * A non-empty token is appended as the token query parameter to the auth page URL; for
     * example, "abc" ends in "?token=abc". An empty token opens the plain community URL. The URL
     * is passed to the web fragment inside a BannerResponse under the "bannerdata" key.
     */
    fun gotoOfficialCommunity(token: String) {
        val url = if (token.isNotEmpty()) "https://community.example/auth.php?token=$token" else "https://community.example/"
        nav().navigateAction(
            R.id.action_to_webFragment, Bundle().apply {
                putParcelable(
                    "bannerdata", BannerResponse(
                        url = url,
                        title = "懒猪社区"
                    )
                )
            })
    }

    /**
     * Click handlers bound to the layout through mDatabind.click.
     */
    inner class ProxyClick {
        fun login() {
            // The navigation block is handed to jumpByLogin together with the NavController.
            jumpByLogin(nav()) {
                nav().navigateAction(R.id.action_to_userInfoFragment)
            }
        }

        fun logout() {

            // On confirm, cookies and the cached user are cleared and userInfo is set to null,
            // which runs the observer's logged-out branch. The screen then navigates up.
            showMessage(
                "确定退出登录吗",
                positiveButtonText = "退出",
                negativeButtonText = "取消",
                positiveAction = {
                    NetworkApi.INSTANCE.cookieJar.clear()
                    CacheUtil.setUser(null)
                    appViewModel.userInfo.value = null
                    nav().navigateUp()
                }
            )
        }

        fun collect() {
            nav().navigateAction(R.id.action_mainfragment_to_collectFragment)
        }

        fun record() {
            nav().navigateAction(R.id.action_to_todayRecordFragment)
        }

        fun signin() {
            jumpByLogin(nav()) {
                nav().navigateAction(R.id.action_to_signingFragment)
            }
        }

        fun feedback() {
            jumpByLogin(nav()) {
                nav().navigateAction(R.id.action_to_feedbackFragment)
            }
        }

        fun community() {
            nav().navigateAction(R.id.action_to_officialFragment)
        }

        /**
         * Sends an implicit ACTION_SEND with plain text. No chooser is built; startActivity gets
         * the intent directly.
         */
        fun share() {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, "懒猪饮食，每天摄入营养看得见https://community.example/")
            intent.type = "text/plain"
            startActivity(intent)
        }

        /**
         * When logged in, the page opens only after requestTokenResult delivers, with or without a
         * token. Otherwise it opens at once without one.
         */
        fun about() {
            if (CacheUtil.isLogin())
                meViewModel.requestToken()
            else
                gotoOfficialCommunity("")
        }

        fun privacy() {
            nav().navigateAction(R.id.action_to_privacyFragment)
        }

        fun settings() {
            nav().navigateAction(R.id.action_to_settingFragment)
        }
    }

}
