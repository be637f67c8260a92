/*
 * Hosts the app's four main pages and its upgrade prompt. initView builds a ViewPager2 that
 * creates pages on demand by position and cannot be swiped, so the bottom navigation is the only
 * way to change pages; its listener maps a menu id to a page through tabIds. createObserver lets
 * other screens switch tabs through the shared event view model, and shows UpdateDialog when
 * MainViewModel posts a config. MainViewModel sends one config request when it is created, caches
 * values from the reply and posts the config only when the server enables upgrades.
 */
package com.stack.lazy.nutrition.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.eventViewModel
import com.stack.lazy.nutrition.app.network.apiService
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.data.model.bean.UpdateConfigInfo
import com.stack.lazy.nutrition.databinding.FragmentMainBinding
import com.stack.lazy.nutrition.ui.fragment.home.HomeFragment
import com.stack.lazy.nutrition.ui.fragment.me.MeFragment
import com.stack.lazy.nutrition.ui.fragment.project.RecordFragment
import com.stack.lazy.nutrition.ui.fragment.tree.RefrigeratorFragment
import com.stack.lazy.nutrition.ui.widget.UpdateDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The start screen: four tabs in a ViewPager2 that only the bottom navigation turns.
 */
class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    /** The bottom navigation's items, in the order of the pages. */
    private val tabIds = intArrayOf(R.id.menu_main, R.id.menu_record, R.id.menu_fridge, R.id.menu_me)

    override fun layoutId(): Int = R.layout.fragment_main

    override fun initView(savedInstanceState: Bundle?) {
        // With user input off, swipes cannot move the pager away from the item selected in the
        // bottom navigation.
        mDatabind.mainViewpager.isUserInputEnabled = false
        // The pages belong to the child fragment manager and the view's lifecycle, so they follow
        // this fragment's view, not the fragment itself.
        mDatabind.mainViewpager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = tabIds.size

            // Positions follow tabIds; position 3, the last one, falls to the else branch and gets
            // MeFragment.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> RecordFragment()
                2 -> RefrigeratorFragment()
                else -> MeFragment()
            }
        }
        // indexOf turns a menu id into a page, e.g. R.id.menu_fridge gives 2, and the page changes
        // without animation; returning true keeps the item shown as selected.
        mDatabind.mainBottom.setOnNavigationItemSelectedListener { item ->
            mDatabind.mainViewpager.setCurrentItem(tabIds.indexOf(item.itemId), false)
            true
        }
    }

    override fun createObserver() {
        // Selecting the item also turns the page, through the listener above.
        eventViewModel.switchTabEvent.observeInFragment(this, Observer {
            // The event carries a page index, which must lie in 0..3 or the array lookup throws.
            mDatabind.mainBottom.selectedItemId = tabIds[it]
        })
        mViewModel.upgrade.observeInFragment(this, Observer {
            showUpdateDialog(it)
        })
    }

    /**
     * A forced upgrade can only be confirmed; confirming opens the download page.
     */
    private fun showUpdateDialog(config: UpdateConfigInfo) {
        val dialog = UpdateDialog(requireContext(), R.style.InputDialog)
        // A forced upgrade cannot be dismissed with back or an outside tap, and the close and
        // cancel controls are hidden below.
        dialog.setCancelable(!config.isForce)
        dialog.show()
        dialog.setContent(config.upgradeContent)
        dialog.setCloseVisible(!config.isForce)
        dialog.setCancelVisible(!config.isForce)
        dialog.setOnCancelClick { dialog.dismiss() }
        dialog.setOnConfirmClick {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config.upgradeUrl)))
            // For a forced upgrade the dialog stays open after the download page starts, so it is
            // still there when the user comes back.
            if (!config.isForce) dialog.dismiss()
        }
    }
}

/**
 * Asks the server for the app's config once, when the main screen first comes up.
 */
class MainViewModel : BaseViewModel() {

    /** The config, when it offers an upgrade. */
    val upgrade = EventLiveData<UpdateConfigInfo>()

    /**
     * The request is sent from init, so it goes out once for each instance of this view model.
     */
    init {
        // The body is an empty JSON object sent as UTF-8 JSON.
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}")
        request({ apiService.requestConfig(body) }, { config ->
            CacheUtil.setWechatUrl(config.wxImage)
            // The image URL and the review flag are cached on every successful reply, whether or
            // not an upgrade is offered.
            CacheUtil.isHuaweiReview = config.isReview
            // Only configs with openUpgrade set reach the fragment; otherwise nothing is posted
            // and no dialog appears.
            if (config.openUpgrade) upgrade.value = config
        })
    }
}
