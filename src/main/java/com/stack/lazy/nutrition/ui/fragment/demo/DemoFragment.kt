/*
 * Shows a demo menu screen whose toolbar goes back to the previous screen and whose click handlers
 * open two download demo screens. initView hands a ProxyClick to the data binding, so the layout's
 * click expressions call its methods, and each one fires a single navigation action.
 */
package com.stack.lazy.nutrition.ui.fragment.demo

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.databinding.FragmentDemoBinding
import com.stack.lazy.nutrition.viewmodel.state.DemoViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class DemoFragment : BaseFragment<DemoViewModel, FragmentDemoBinding>() {

    override fun layoutId(): Int = R.layout.fragment_demo

    override fun initView(savedInstanceState: Bundle?) {
        // This has to be set before the binding evaluates any click expression that refers to
        // click.
        mDatabind.click = ProxyClick()

        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("示例") {
            nav().navigateUp()
        }
    }

    /**
     * Declared inner so its methods can call nav() on this fragment.
     */
    inner class ProxyClick {

        fun download() {
            nav().navigateAction(R.id.action_demoFragment_to_downLoadFragment)
        }

        fun downloadLibrary() {
            nav().navigateAction(R.id.action_demoFragment_to_downLoadLibraryFragment)
        }
    }
}
