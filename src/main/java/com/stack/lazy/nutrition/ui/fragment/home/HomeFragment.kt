/*
 * Shows a home screen that lists food articles under a header with a search entry and eight food
 * category shortcuts. initView finds the views, sets up the retry page, the list and
 * pull-to-refresh, and registers article clicks. lazyLoadData then shows the loading page and asks
 * RequestHomeViewModel for the home data, plus a user refresh when logged in. createObserver sends
 * each data result into the adapter and the status views, adds the header the first time, and
 * stores a refreshed user. Both the article and the header taps leave through the navigation
 * controller with a Bundle of arguments.
 */
package com.stack.lazy.nutrition.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.appViewModel
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.init
import com.stack.lazy.nutrition.app.ext.loadListData
import com.stack.lazy.nutrition.app.ext.loadServiceInit
import com.stack.lazy.nutrition.app.ext.showLoading
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.app.weight.recyclerview.SpaceItemDecoration
import com.stack.lazy.nutrition.databinding.FragmentHomeBinding
import com.stack.lazy.nutrition.ui.adapter.AriticleAdapter
import com.stack.lazy.nutrition.viewmodel.request.RequestHomeViewModel
import com.stack.lazy.nutrition.viewmodel.state.HomeViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Built lazily and held by the fragment, not by its view, so the same adapter is reused if the
     * view is created again.
     */
    private val articleAdapter: AriticleAdapter by lazy { AriticleAdapter(arrayListOf(),true) }

    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    /**
     * Assigned in initView; lazyLoadData and the data observer both read it, so initView has to
     * run before either of them.
     */
    private lateinit var loadsir : LoadService<Any>

    private lateinit var swipeRefresh: SwipeRefreshLayout

    private lateinit var recyclerView: SwipeRecyclerView

    override fun layoutId(): Int = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        swipeRefresh = requireView().findViewById(R.id.swipeRefresh)
        recyclerView = requireView().findViewById(R.id.recyclerView)
        // The retry lambda refers to loadsir itself, which works because it only runs on a later
        // tap, after this assignment has finished.
        loadsir = swipeRefresh.loadServiceInit {
            //点击重试时触发的操作
            loadsir.showLoading()
            // Retry sends the same request as the first load, so the observer handles its result
            // in the usual way.
            requestHomeViewModel.getHomeData(true)
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).init("食品")
        //初始化recyclerView
        recyclerView.init(LinearLayoutManager(context), articleAdapter).addItemDecoration(
            SpaceItemDecoration(0, ConvertUtils.dp2px(8f), false)
        )
        //初始化FreshLayout
        swipeRefresh.init {
            // Pull-to-refresh sends the same request as the first load.
            requestHomeViewModel.getHomeData(true)
        }

        this.articleAdapter.setOnFoodClickListener(object : AriticleAdapter.FoodDetailClick{
            override fun onClick(id: Long, title: String) {
                    // The tapped article's id and title travel under the keys foodId and
                    // foodTitle.
                    nav().navigateAction(R.id.action_to_foodDetailFragment,bundleOf("foodId" to id, "foodTitle" to title))
            }

        })

    }

    /**
     * Only the home data is requested every time; the user profile is refreshed only if CacheUtil
     * reports a login.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()

        requestHomeViewModel.getHomeData(true)

        if(CacheUtil.isLogin()){
            requestHomeViewModel.updateUser()
        }
    }

    override fun createObserver() {
        requestHomeViewModel.mHomeDataState.observe(viewLifecycleOwner) {
            // This one extension gets the adapter, the load service, the list and the refresh
            // layout, so one state value updates them all.
            it.loadListData(articleAdapter, loadsir, recyclerView, swipeRefresh)
            // 首次返回数据后添加轮播图和分类头部
            if (recyclerView.headerCount == 0) {
                // Runs only while the list has no header. Every load and refresh emits
                // mHomeDataState again, so without the headerCount check each reload would stack
                // another banner.
                val headView = LayoutInflater.from(context).inflate(R.layout.include_banner, recyclerView, false)
                recyclerView.addHeaderView(headView)
                // Listeners are attached only here, so each header view gets its click handlers
                // once, together with the header itself.
                setHeadChildrenClick(headView)
            }
       }
        requestHomeViewModel.updateUserResult.observeInFragment(this) {
            // Only a success handler is passed. The user goes to the shared appViewModel and to
            // CacheUtil, so screens observing it and the cached login stay in step. An event: a
            // view made again (after a logout) does not put the old user back.
            parseState(it, { userInfo ->
                appViewModel.userInfo.value = userInfo
                CacheUtil.setUser(userInfo)
            })
        }
    }
    /**
     * Sends the category number as foodCategoryId and its label as foodCategory; for example,
     * tapping ll_food_3 sends 3 with its label.
     */
    private fun navigateToFoodCategory(id: Int, title: String) {
        nav().navigateAction(
            R.id.action_mainfragment_to_foodCategoryFragment,
            bundleOf("foodCategoryId" to id, "foodCategory" to title)
        )
    }

    /**
     * The search row opens the search screen. Each of the rows ll_food_1 to ll_food_8 passes its
     * own fixed number, from 1 to 8, with a matching label. A new category needs a row in
     * include_banner and a listener here.
     */
    private fun setHeadChildrenClick(parent: View) {

        parent.findViewById<LinearLayout>(R.id.ll_food_search).setOnClickListener {
            nav().navigateAction(R.id.action_mainfragment_to_searchFragment)
        }

        parent.findViewById<LinearLayout>(R.id.ll_food_1).setOnClickListener {
            navigateToFoodCategory(1, "水果")
        }

        parent.findViewById<LinearLayout>(R.id.ll_food_2).setOnClickListener {
            navigateToFoodCategory(2, "蔬菜")
        }

        parent.findViewById<LinearLayout>(R.id.ll_food_3).setOnClickListener {
            navigateToFoodCategory(3, "饮料")
        }

        parent.findViewById<LinearLayout>(R.id.ll_food_4).setOnClickListener {
            navigateToFoodCategory(4, "肉")
        }

        parent.findViewById<LinearLayout>(R.id.ll_food_5).setOnClickListener {
            navigateToFoodCategory(5, "零食")
        }

        parent.findViewById<LinearLayout>(R.id.ll_food_6).setOnClickListener {
            navigateToFoodCategory(6, "主食")
        }

        parent.findViewById<LinearLayout>(R.id.ll_food_7).setOnClickListener {
            navigateToFoodCategory(7, "干果")
        }

        parent.findViewById<LinearLayout>(R.id.ll_food_8).setOnClickListener {
            navigateToFoodCategory(8, "营养品")
        }

    }
}
