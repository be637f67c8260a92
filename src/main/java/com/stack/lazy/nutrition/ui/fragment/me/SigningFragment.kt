/*
 * Runs the daily sign-in screen: it shows the sign-in totals, the streak images and a horizontal
 * list of gifts that can be bought with coins, and signs the user in after an optional full-screen
 * video ad. lazyLoadData creates the ad loader and fires the four data requests. createObserver
 * routes each result from the TreeViewModel to the UI. The sign button either calls signingToday
 * directly or goes through loadAd. Either way, the result comes back through signingTodayResult
 * and updateSignState. Until initAd has run, mTTAdNative is null, so the ?. call in loadAd makes a
 * sign click do nothing.
 */
package com.stack.lazy.nutrition.ui.fragment.me

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.init
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.app.weight.recyclerview.SpaceItemDecoration
import com.stack.lazy.nutrition.data.db.SigningGeneralBean
import com.stack.lazy.nutrition.data.db.SigningTodayBean
import com.stack.lazy.nutrition.databinding.FragmentSigningBinding
import com.stack.lazy.nutrition.ui.adapter.ExchangeableListAdapter
import com.stack.lazy.nutrition.ui.widget.TipsDialog
import com.stack.lazy.nutrition.viewmodel.state.TreeViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

class SigningFragment : BaseFragment<TreeViewModel, FragmentSigningBinding>() {

    /**
     * Every request and observer in this file goes through this fragment-scoped instance.
     */
    private val treeViewModel: TreeViewModel by viewModels()
    /**
     * Holds the seven streak-day images that initSignState and updateSignState mark as signed.
     */
    private val imageArray = ArrayList<ImageView>()

    /**
     * Set by initAd and used by loadAd to fetch the full-screen video.
     */
    var mTTAdNative: TTAdNative? = null
    /**
     * Keeps the most recently loaded ad; it is only written in this file.
     */
    var mttRewardVideoAd: TTFullScreenVideoAd? = null
    override fun layoutId(): Int = R.layout.fragment_signing

    /**
     * Starts with an empty list; the exchangeablList observer fills it.
     */
    private val exchangeableAdapter: ExchangeableListAdapter by lazy { ExchangeableListAdapter(ArrayList(), true) }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).let { toolbar ->
            toolbar.initClose("签到") { nav().navigateUp() }

            toolbar.inflateMenu(R.menu.menu_exchange)
            // Returning true marks the menu click as handled after navigating to the exchange
            // page.
            toolbar.setOnMenuItemClickListener {
                nav().navigateAction(R.id.action_to_exchangeFragment)
                return@setOnMenuItemClickListener true
            }
            toolbar.setBackgroundColor(ColorUtils.getColor(R.color.bgSign))
        }
        // The order of these adds matters: imageArray[i - 1] must be the image for streak day i.
        // A view made again (back from the exchange page) brings new images, so the old go first.
        imageArray.clear()
        requireView().findViewById<ImageView>(R.id.image_sign1).let { imageArray.add(it) }
        requireView().findViewById<ImageView>(R.id.image_sign2).let { imageArray.add(it) }
        requireView().findViewById<ImageView>(R.id.image_sign3).let { imageArray.add(it) }
        requireView().findViewById<ImageView>(R.id.image_sign4).let { imageArray.add(it) }
        requireView().findViewById<ImageView>(R.id.image_sign5).let { imageArray.add(it) }
        requireView().findViewById<ImageView>(R.id.image_sign6).let { imageArray.add(it) }
        requireView().findViewById<ImageView>(R.id.image_sign7).let { imageArray.add(it) }

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.rv_exchange_gift)
            .init(manager, exchangeableAdapter).let {
                // Adds 20dp of spacing between the horizontal gift items.
                it.addItemDecoration(
                    SpaceItemDecoration(
                        ConvertUtils.dp2px(20.0f),
                        0,
                        false
                    )
                )
            }

        exchangeableAdapter.setOnFoodClickListener(object :
            ExchangeableListAdapter.FoodDetailClick {
            // Only giftId is sent; the outcome arrives through the exchangeResult observer.
            override fun onClick(giftId: Int, name: String) {
                treeViewModel.exchangeGift(giftId)
            }
        })

        requireView().findViewById<TextView>(R.id.bt_singing_now).setOnClickListener {
            // When the review flag is set, the ad is bypassed and the sign-in is sent with false,
            // the same value as a skipped or failed ad.
            if (CacheUtil.isHuaweiReview) {
                treeViewModel.signingToday(false)
            } else {
                loadAd()
            }
        }
        requireView().findViewById<TextView>(R.id.bt_singing_rule).setOnClickListener {
            showTipsDialog()
        }
    }


    /**
     * Creates the native ad loader from the app context, after asking the SDK to request any
     * permissions it needs from the host activity.
     */
    private fun initAd() {
        TTAdSdk.getAdManager().requestPermissionIfNecessary(requireActivity())
        mTTAdNative =
            TTAdSdk.getAdManager().createAdNative(appContext)
    }

    /**
     * Chooses the argument for signingToday: true only when the video was shown and then closed
     * without being skipped, false otherwise. For example, a skip sets isSkipped, so closing the
     * ad sends false; a load error sends false at once. In every case the user is still signed in.
     */
    private fun loadAd() {
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels

        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_AD_CODE_ID")
            .setSupportDeepLink(true)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()

        mTTAdNative?.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                // A failed ad load does not block signing in; it falls through to a sign-in with
                // false.
                override fun onError(code: Int, message: String?) {
                    treeViewModel.signingToday(false)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    ad?.showFullScreenVideoAd(requireActivity())
                    mttRewardVideoAd = ad

                    // Local to each loaded ad, so a new ad always starts out as not skipped.
                    var isSkipped = false
                    ad?.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                        }

                        override fun onAdVideoBarClick() {
                        }

                        // Closing the ad is the single point where a watched ad leads to the
                        // sign-in request.
                        override fun onAdClose() {
                            //是否提前退出
                            treeViewModel.signingToday(!isSkipped)
                        }

                        override fun onVideoComplete() {
                            //视频播放完毕
                        }

                        override fun onSkippedVideo() {
                            //跳过播放
                            isSkipped = true
                        }

                    })
                }

                // Both cache callbacks are empty; the ad is shown from the load callback instead.
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                }

                override fun onFullScreenVideoCached() {
                }
            })

    }

    /**
     * Fills the screen from the overall sign-in data and disables the button if today is already
     * signed. The loop marks the first signSeries images: a series of 3 marks images 0 to 2. A
     * series of 9 marks all seven, and the guard skips i = 8 and 9. A series of 0 gives an empty
     * range. Images are never reset to unsigned.
     */
    fun initSignState(signingGeneralBean: SigningGeneralBean) {
        requireView().findViewById<TextView>(R.id.tv_day_number).text =
            signingGeneralBean.signTotalDay.toString()
        requireView().findViewById<TextView>(R.id.tv_coin_count).text =
            "金币数：${signingGeneralBean.userCoin}"
        requireView().findViewById<TextView>(R.id.bt_singing_now).isEnabled =
            !signingGeneralBean.isSignToday


        for (i in 1..signingGeneralBean.signSeries) {
            if (i <= imageArray.size)
                imageArray[i - 1].setImageResource(R.drawable.sign_done)
        }
    }

    /**
     * Same display update as initSignState, but from today's sign-in result, and it leaves the
     * button state to the signingTodayResult observer.
     */
    fun updateSignState(signingTodayBean: SigningTodayBean) {
        requireView().findViewById<TextView>(R.id.tv_day_number).text =
            signingTodayBean.signTotalDay.toString()

        requireView().findViewById<TextView>(R.id.tv_coin_count).text =
            "金币数：${signingTodayBean.userCoin}"

        for (i in 1..signingTodayBean.signSeries) {
            if (i <= imageArray.size)
                imageArray[i - 1].setImageResource(R.drawable.sign_done)
        }
    }

    /**
     * Shows the sign-in rules in a TipsDialog; confirming only dismisses it.
     */
    private fun showTipsDialog() {
        val dialog = TipsDialog(requireContext(), R.style.InputDialog)
        dialog.show()
        dialog.setContent(
            "1. 每个用户每天只能签到一次\n\n" +
                    "2. 连续签到可以得到更多金币，如果中间间断会重新计算连续签到天数\n\n" +
                    "3. 连续签到七天之后会重新计算天数\n\n" +
                    "4. 累计签到天数不会清除，后续会根据累计签到天数赠送勋章排名等福利\n\n" +
                    "5. 签到所得金币可以在全懒猪软件通用\n\n" +
                    "6. 签到福利正在更新完善中，如有更多建议可以随时反馈我们"
        )

        dialog.setOnConfirmClick { dialog.dismiss() }
    }

    /**
     * Creates the ad loader before any sign click can reach loadAd. It then starts the sign-in
     * data, rights and gift-list requests, whose results land in the observers.
     */
    override fun lazyLoadData() {
        initAd()
        treeViewModel.getSigningData()
        treeViewModel.getActiveRights()
        treeViewModel.getExchangeablList()
    }

    /**
     * Each observer passes a success handler and an error handler to parseState; every error path
     * only toasts the message.
     */
    override fun createObserver() {
        treeViewModel.signingDataResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                initSignState(it)
            }, {
                ToastUtils.showShort(it.message)
            })
        }
        treeViewModel.signingTodayResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                ToastUtils.showShort("签到成功+${it.signCoin}金币")
                // Pressed, selected and disabled together keep the button in its signed look, so a
                // second sign-in cannot be started.
                requireView().findViewById<TextView>(R.id.bt_singing_now).isPressed = true
                requireView().findViewById<TextView>(R.id.bt_singing_now).isSelected = true
                requireView().findViewById<TextView>(R.id.bt_singing_now).isEnabled = false
                updateSignState(it)
            }, {
                ToastUtils.showShort(it.message)
            })
        }

        treeViewModel.exchangeablList.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                exchangeableAdapter.setList(it)
            }, {
                ToastUtils.showShort(it.message)
            })
        }

        treeViewModel.activeRights.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Only the isNoAD flag of the rights result is kept; the sign button in this file
                // checks the review flag, not this one.
                CacheUtil.noAd = it.isNoAD
            }, {
                ToastUtils.showShort(it.message)
            })
        }
        treeViewModel.exchangeResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // A successful exchange only shows a toast; the coin count and the gift list are
                // not reloaded here.
                ToastUtils.showShort("兑换成功")
            }, {
                ToastUtils.showShort(it.message)
            })
        }
    }

}
