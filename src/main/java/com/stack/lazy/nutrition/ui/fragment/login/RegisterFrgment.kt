/*
 * Registration screen whose layout reads its fields from LoginRegisterViewModel and its actions
 * from ProxyClick. ProxyClick toggles password visibility, clears the account and checks the form
 * before sending it through the request view model. createObserver handles the reply: on success
 * it caches the user and login state, publishes the user app-wide and leaves the screen; on
 * failure it shows the server's message.
 */
package com.stack.lazy.nutrition.ui.fragment.login

import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.appViewModel
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.ext.showMessage
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.databinding.FragmentRegisterBinding
import com.stack.lazy.nutrition.viewmodel.request.RequestLoginRegisterViewModel
import com.stack.lazy.nutrition.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 描述　:注册页面
 */
class RegisterFrgment : BaseFragment<LoginRegisterViewModel, FragmentRegisterBinding>() {

    /**
     * Scoped to this fragment, so its requests and results are not shared with other screens.
     */
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    inner class ProxyClick {

        // Each switch drives one password field's visibility through an observable in the view
        // model; the second one covers the confirmation field.
        var onCheckedChangeListener1 = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            mViewModel.isShowPwd.set(isChecked)
        }

        var onCheckedChangeListener2 = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            mViewModel.isShowPwd2.set(isChecked)
        }

        //清除账号输入框
        fun clear() {
            mViewModel.username.set("")
        }

        //注册：服务器为新账号创建用户
        fun register() {
            when {
                // The checks stop at the first failure, e.g. account a with password 12345 shows
                // the length message and the two passwords are never compared.
                mViewModel.username.get().isEmpty() -> showMessage("请填写账号")
                mViewModel.password.get().length < 6 -> showMessage("密码不能少于6位")
                mViewModel.password.get() != mViewModel.password2.get() -> showMessage("两次密码不一致")
                else -> requestLoginRegisterViewModel.loginReq(
                    mViewModel.username.get(), mViewModel.password.get(), "", "", "", 0, ""
                )
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_register

    override fun initView(savedInstanceState: Bundle?) {
        // Lets the request view model's loading state drive this fragment's loading display while
        // the request runs.
        addLoadingObserve(requestLoginRegisterViewModel)
        // The layout reads its fields from viewmodel and its handlers from click, so both are set
        // as soon as the view exists.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // The toolbar is optional in this layout.
        val toolbar: Toolbar? = requireView().findViewById(R.id.toolbar)
        toolbar?.initClose("注册") {
            nav().navigateUp()
        }
    }

    override fun createObserver() {
        requestLoginRegisterViewModel.loginResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // All the caching and the app-wide update happen before navigateUp, so the
                // previous screen already sees the logged-in user.
                CacheUtil.setUser(it)
                CacheUtil.setIsLogin(true)
                CacheUtil.setAccount(mViewModel.username.get())
                appViewModel.userInfo.value = it
                nav().navigateUp()
            }, {
                // On failure the screen stays open with the form as typed.
                showMessage(it.errorMsg)
            })
        }
    }
}
