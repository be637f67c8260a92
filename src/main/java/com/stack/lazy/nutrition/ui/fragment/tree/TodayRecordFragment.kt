/*
 * Shows today's recorded foods from the today-record database and opens a food's detail page on
 * tap. Unlike the fridge screen, it has a back arrow, loads in lazyLoadData rather than on resume,
 * and observes nothing in createObserver. The LoadSir wrapper set up in initView switches between
 * the list and an empty page on each database emission.
 */
package com.stack.lazy.nutrition.ui.fragment.tree

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.eventViewModel
import com.stack.lazy.nutrition.app.ext.init
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.ext.loadServiceInit
import com.stack.lazy.nutrition.app.ext.showEmpty
import com.stack.lazy.nutrition.app.weight.recyclerview.SpaceItemDecoration
import com.stack.lazy.nutrition.data.db.repository.TodayRecordDB
import com.stack.lazy.nutrition.databinding.FragmentViewpagerBinding
import com.stack.lazy.nutrition.ui.adapter.TodayRecordAdapter
import com.stack.lazy.nutrition.viewmodel.state.TreeViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class TodayRecordFragment : BaseFragment<TreeViewModel, FragmentViewpagerBinding>() {

    private lateinit var loadsir:LoadService<Any>
    private val todayRecordAdapter: TodayRecordAdapter by lazy { TodayRecordAdapter(arrayListOf(),true) }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().apply {
            findViewById<Toolbar>(R.id.toolbar).initClose(
                title = "今日记录",
                onBack = { nav().navigateUp() }
            )

            // Retry leaves this screen with navigateUp and then posts 0 to the shared
            // switchTabEvent, instead of reloading the list.
            loadsir=findViewById<View>(R.id.swipeRefresh).loadServiceInit {
                //点击重试
                nav().navigateUp()
                eventViewModel.switchTabEvent.value = 0
            }

            findViewById<SwipeRecyclerView>(R.id.recyclerView)
                .init(LinearLayoutManager(this@TodayRecordFragment.context), todayRecordAdapter)
                .addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10f), true))

            //跳转到详情
            todayRecordAdapter.setOnFoodClickListener(object : TodayRecordAdapter.FoodDetailClick {
                override fun onClick(id: Long, name: String) {
                    // An id of 0 is treated as a record without a detail page. A short toast says
                    // so, and the method returns before navigating.
                    if(id==0L){
                        ToastUtils.showShort("该食品没有详情")
                        return
                    }
                    // The detail screen receives the id as "foodId" and the display name as
                    // "foodTitle", the same keys the fridge list sends.
                    val bundle = Bundle().apply {
                        putLong("foodId", id)
                        putString("foodTitle", name)
                    }
                    nav().navigateAction(R.id.action_to_foodDetailFragment, bundle)
                }
            })

            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled = false
            findViewById<FloatingActionButton>(R.id.floatbtn).visibility = View.GONE
        }
    }

    override fun lazyLoadData() {
        //加载列表数据
        TodayRecordDB.loadAllFood().observe(viewLifecycleOwner){
            todayRecordAdapter.setList(it)
            if(todayRecordAdapter.data.size>0){
                loadsir.showSuccess()
            }else{
                loadsir.showEmpty()
            }
        }
    }

    override fun createObserver() {

    }

    /**
     * This layout must contain the toolbar, swipeRefresh, recyclerView and floatbtn ids looked up
     * in initView. Otherwise findViewById returns null and the calls on its result fail.
     */
    override fun layoutId(): Int = R.layout.fragment_today_record
}
