/*
 * Lists the foods stored in the fridge database and opens a food's detail page when one is tapped.
 * initView builds the toolbar, a LoadSir wrapper around the swipe-refresh area, and the list.
 * Reloading is driven by a flag that starts true and is set again whenever the app-wide userInfo
 * changes. onResume reloads only when the flag is set, then clears it. So the first resume always
 * loads, and a login change made while this screen is hidden takes effect on the next resume.
 */
package com.stack.lazy.nutrition.ui.fragment.tree

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.appViewModel
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.eventViewModel
import com.stack.lazy.nutrition.app.ext.init
import com.stack.lazy.nutrition.app.ext.loadServiceInit
import com.stack.lazy.nutrition.app.ext.showEmpty
import com.stack.lazy.nutrition.app.weight.recyclerview.SpaceItemDecoration
import com.stack.lazy.nutrition.data.db.repository.FridgeDB
import com.stack.lazy.nutrition.databinding.FragmentViewpagerBinding
import com.stack.lazy.nutrition.ui.adapter.FridgeAdapter
import com.stack.lazy.nutrition.viewmodel.state.TreeViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 描述　: 冰箱
 */
class RefrigeratorFragment : BaseFragment<TreeViewModel, FragmentViewpagerBinding>() {

    /**
     * Assigned in initView. onDataChange reads it, so running onDataChange before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadsir:LoadService<Any>
    private val fridgeAdapter: FridgeAdapter by lazy { FridgeAdapter(arrayListOf(), true) }

    override fun initView(savedInstanceState: Bundle?) {

        requireView().apply {
            findViewById<Toolbar>(R.id.toolbar).init("冰箱")

            // Retry from the error or empty page does not reload this list; it only posts 0 to the
            // shared switchTabEvent.
            loadsir=findViewById<View>(R.id.swipeRefresh).loadServiceInit {
                //点击重试
                eventViewModel.switchTabEvent.value = 0
            }

            findViewById<SwipeRecyclerView>(R.id.recyclerView)
                .init(LinearLayoutManager(this@RefrigeratorFragment.context), fridgeAdapter)
                .addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10f), true))

            fridgeAdapter.setOnFoodClickListener(object : FridgeAdapter.FoodDetailClick {
                // Hands the tapped food's id and name to the detail screen under the "foodId" and
                // "foodTitle" keys.
                override fun onClick(id: Long, name: String) {
                    val bundle = Bundle().apply {
                        putLong("foodId", id)
                        putString("foodTitle", name)
                    }
                    nav().navigateAction(R.id.action_to_foodDetailFragment, bundle)
                }
            })

            // Pull-to-refresh and the floating button are switched off, so the list changes only
            // through onDataChange.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled = false
            findViewById<FloatingActionButton>(R.id.floatbtn).visibility = View.GONE
        }
    }


    private fun onDataChange(){
        // Each call attaches a new observer to the returned LiveData, tied to the view lifecycle.
        // Every emission replaces the whole list and picks success or empty from the new size; for
        // example, 0 rows shows the empty page.
        FridgeDB.loadAllFood().observe(viewLifecycleOwner){
            fridgeAdapter.setList(it)
            if(fridgeAdapter.data.size>0){
                loadsir.showSuccess()
            }else{
                loadsir.showEmpty()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        if(loginStateChanged){
            onDataChange()
            // Clearing the flag after loading keeps later resumes from reloading until userInfo
            // changes again.
            loginStateChanged=false
        }
    }
    private var loginStateChanged=true
    override fun createObserver() {
        //监听登录状态
        appViewModel.userInfo.observeInFragment(this){
            loginStateChanged = true
        }
    }

    override fun layoutId(): Int = R.layout.fragment_refrigerator

    override fun lazyLoadData() = Unit
}
