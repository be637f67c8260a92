/*
 * Shows the user agreement screen. The toolbar's back action pops the navigation stack. Each of
 * the two text buttons opens the shared web fragment with a BannerResponse that holds a policy
 * page address and its title. No data is loaded or observed, so lazyLoadData and createObserver do
 * nothing.
 */
package com.stack.lazy.nutrition.ui.fragment.tree

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.data.model.bean.BannerResponse
import com.stack.lazy.nutrition.databinding.FragmentViewpagerBinding
import com.stack.lazy.nutrition.viewmodel.state.TreeViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class PrivacyFragment : BaseFragment<TreeViewModel, FragmentViewpagerBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // requireView() throws if the fragment has no view yet, so this setup depends on running
        // after the layout from layoutId has been inflated.
        requireView().apply {
            findViewById<Toolbar>(R.id.toolbar).initClose(
                "用户协议",
                onBack = {
                    nav().navigateUp()
                })

            findViewById<TextView>(R.id.bt_register).setOnClickListener {
                // Both buttons pass a BannerResponse under the same "bannerdata" key. They differ
                // only in the page address and the title, user agreement here and privacy
                // agreement below.
                nav().navigateAction(
                    R.id.action_to_webFragment,
                    Bundle().apply {
                        putParcelable(
                            "bannerdata",
                            BannerResponse(
                                url = "https://www.policy-site.example/policy/#/nutrition_android_agreement",
                                title = "用户协议"
                            )
                        )
                    }
                )
            }

            findViewById<TextView>(R.id.bt_privacy).setOnClickListener {
                nav().navigateAction(
                    R.id.action_to_webFragment,
                    Bundle().apply {
                        putParcelable(
                            "bannerdata",
                            BannerResponse(
                                url = "https://www.policy-site.example/policy/#/nutrition_android",
                                title = "隐私协议"
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * The inflated layout must provide the toolbar, bt_register and bt_privacy ids that initView
     * looks up.
     */
    override fun layoutId(): Int = R.layout.fragment_privacy

    override fun lazyLoadData() = Unit

    override fun createObserver() = Unit
}
