/*
 * Displays a fixed screen with a close-to-go-back toolbar and a single image. The image address
 * comes from CacheUtil when lazyLoadData runs, and Glide loads it into the ImageView found in the
 * fragment's view. No view model data is observed, so the image is the only content and the screen
 * never updates after that load.
 */
package com.stack.lazy.nutrition.ui.fragment.tree

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.databinding.FragmentViewpagerBinding
import com.stack.lazy.nutrition.viewmodel.state.TreeViewModel
import me.hgj.jetpackmvvm.ext.nav

class OfficialFragment : BaseFragment<TreeViewModel, FragmentViewpagerBinding>() {
    override fun layoutId() = R.layout.fragment_official

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.initClose("公众号"){
            nav().navigateUp()
        }
    }

    override fun lazyLoadData() {
        val imageUrl = CacheUtil.getWechatUrl()
        val imageWeChat = view?.findViewById<ImageView>(R.id.image_wechat)
        // Glide is bound to the ImageView itself, so the request follows that view's lifecycle.
        Glide.with(imageWeChat!!).load(imageUrl).into(imageWeChat)
    }

    override fun createObserver() {

    }
}
