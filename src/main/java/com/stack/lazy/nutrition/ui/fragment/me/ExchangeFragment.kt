/*
 * Shows a paged list loaded by TreeViewModel.getGiftList inside a LoadSir-wrapped
 * SwipeRefreshLayout, with a toolbar that navigates back. initView builds the status layer, list
 * and load-more footer; lazyLoadData asks for the first page and createObserver passes each
 * giftResult state to loadListData, which updates the adapter, status layer and list. getGiftList
 * gets true on first load and retry, false from the footer. initView has to run before any result
 * arrives, because the observer reads loadsir.
 */
package com.stack.lazy.nutrition.ui.fragment.me

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.ext.init
import com.stack.lazy.nutrition.app.ext.initFooter
import com.stack.lazy.nutrition.app.ext.loadListData
import com.stack.lazy.nutrition.app.ext.loadServiceInit
import com.stack.lazy.nutrition.app.ext.showLoading
import com.stack.lazy.nutrition.app.weight.recyclerview.DefineLoadMoreView
import com.stack.lazy.nutrition.app.weight.recyclerview.SpaceItemDecoration
import com.stack.lazy.nutrition.databinding.FragmentExchangeBinding
import com.stack.lazy.nutrition.ui.adapter.ExchangeAdapter
import com.stack.lazy.nutrition.viewmodel.state.TreeViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.nav

/**
 *  签到
 */
class ExchangeFragment : BaseFragment<TreeViewModel, FragmentExchangeBinding>() {
    private val treeViewModel by viewModels<TreeViewModel>()
    private val exchangeAdapter by lazy { ExchangeAdapter(arrayListOf(), true) }
    /**
     * Assigned in initView from initFooter; reading it before then throws, since it is lateinit.
     */
    private lateinit var footView: DefineLoadMoreView
    private lateinit var loadsir: LoadService<Any>

    override fun layoutId()  = R.layout.fragment_exchange

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("签到记录") {
            nav().navigateUp()
        }


        // The retry lambda may use loadsir before the assignment finishes because it only runs
        // later, on a retry click.
        loadsir = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).loadServiceInit {
            //点击重试时触发的操作
            loadsir.showLoading()
            treeViewModel.getGiftList(true)
        }
        //初始化recyclerView
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context), exchangeAdapter).apply {
            // The 20dp spacing is converted to pixels, e.g. 40px at a density of 2.0.
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(20f), true))
            footView = initFooter {
                //触发加载更多时请求接口
                treeViewModel.getGiftList(false)
            }
        }
        // Pull-to-refresh is off, so data arrives only from lazyLoadData, the retry and the footer;
        // the layout is still passed to loadListData.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled = false
        requireView().findViewById<FloatingActionButton>(R.id.floatbtn).visibility = View.GONE //隐藏回到顶部按钮
    }

    override fun lazyLoadData() {
        treeViewModel.getGiftList(true)
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so states stop arriving once the view is destroyed; each
        // state looks up the views again through requireView.
        treeViewModel.giftResult.observe(viewLifecycleOwner, Observer { resultState ->
            resultState.loadListData(
                exchangeAdapter,
                loadsir,
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            )
        })
    }
}
