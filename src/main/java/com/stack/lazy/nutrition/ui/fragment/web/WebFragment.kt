/*
 * Shows a web page in a WebView under a toolbar whose close action navigates up. The title and the
 * address come from a BannerResponse passed under the argument key "bannerdata".
 */
package com.stack.lazy.nutrition.ui.fragment.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.data.model.bean.BannerResponse
import com.stack.lazy.nutrition.databinding.FragmentWebBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 描述　: 网页：参数 "bannerdata" 给出标题和地址
 */
class WebFragment : BaseFragment<BaseViewModel, FragmentWebBinding>() {

    override fun layoutId(): Int = R.layout.fragment_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // With no argument the toolbar gets an empty title and nothing is loaded. The same happens
        // when the bean has no url.
        val bannerData = arguments?.getParcelable<BannerResponse>("bannerdata")
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose(bannerData?.title ?: "") {
            nav().navigateUp()
        }
        requireView().findViewById<WebView>(R.id.webView).apply {
            // JavaScript is switched on before loadUrl, so the page's scripts run from the first
            // load.
            settings.javaScriptEnabled = true
            // Links open inside this page rather than in another app.
            webViewClient = WebViewClient()
            bannerData?.url?.let { loadUrl(it) }
        }
    }
}
