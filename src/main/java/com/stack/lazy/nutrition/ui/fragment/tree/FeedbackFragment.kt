/*
 * Shows the user's feedback entries in a list and lets them add or delete entries, with every
 * change ending in a reload of the list from the view model. initView wires the toolbar, the state
 * page and the adapter, lazyLoadData starts the first fetch, and createObserver turns the three
 * LiveData results into adapter updates, state pages and toasts. Submit and delete never touch the
 * adapter directly; the list only changes when a new result arrives on feedbackList.
 */
package com.stack.lazy.nutrition.ui.fragment.tree

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.ext.init
import com.stack.lazy.nutrition.app.ext.initFooter
import com.stack.lazy.nutrition.app.ext.loadServiceInit
import com.stack.lazy.nutrition.app.ext.showEmpty
import com.stack.lazy.nutrition.app.ext.showLoading
import com.stack.lazy.nutrition.databinding.FragmentViewpagerBinding
import com.stack.lazy.nutrition.ui.adapter.FeedbackAdapter
import com.stack.lazy.nutrition.ui.widget.FeedbackDialog
import com.stack.lazy.nutrition.viewmodel.state.TreeViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

class FeedbackFragment : BaseFragment<TreeViewModel, FragmentViewpagerBinding>() {

    /**
     * Fragment-scoped instance used for every request and every observer here, so results from
     * calls made in initView and the dialog reach the observers in createObserver.
     */
    private val treeViewModel: TreeViewModel by viewModels()

    /**
     * Set in initView; lazyLoadData and the observers use it, so initView must have run first or
     * the lateinit access throws.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Starts empty and is filled only by setList when a list result succeeds.
     */
    private val feedbackAdapter: FeedbackAdapter by lazy { FeedbackAdapter(arrayListOf()) }

    override fun layoutId() = R.layout.fragment_feedback


    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.initClose("建议反馈"){
            nav().navigateUp()
        }
        toolbar.inflateMenu(R.menu.feedback_menu)
        // The listener ignores which item was tapped, so any menu item opens the dialog.
        toolbar.setOnMenuItemClickListener{
            showFeedbackDialog()
            true
        }

        //状态页配置
        val swipeRefresh = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The retry callback of the state page runs the same loading path as the first load.
        loadsir = swipeRefresh!!.loadServiceInit {
            lazyLoadData()
        }
        //初始化 recyclerView
        val recyclerView = view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)
        recyclerView!!.init(LinearLayoutManager(context), feedbackAdapter).initFooter {

        }
        //初始化 SwipeRefreshLayout
        swipeRefresh.init {

        }
        //不允许下拉刷新
        swipeRefresh.isEnabled =false
        //设置删除反馈的点击监听
        feedbackAdapter.setOnFeedbackClickListener(object : FeedbackAdapter.FeedbackClick {
            override fun onClick(id: Int) {
                // A successful delete reloads the whole list.
                treeViewModel.deleteFeedback(id)
            }

        })
    }


    private fun showFeedbackDialog(){
        val dialog = FeedbackDialog(requireContext(), R.style.InputDialog)
        dialog.show()
        dialog.setTitle("纠错反馈")
        dialog.setOnConfirmClick {
            val value = dialog.getInputValue()
            // Blank input keeps the dialog open and only shows a toast; otherwise the dialog
            // closes before the request is sent with today's date.
            if (value.isNotEmpty()){
                dialog.dismiss()
                treeViewModel.feedback(value,getTime())
            }else{
                ToastUtils.showShort("请输入反馈内容")
            }

        }
    }

    fun getTime(): String {
        // Formats the current day as zero-padded year-month-day, always ten characters.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(Date())
    }

    override fun lazyLoadData() {
        // The loading page is shown only here; the reloads after submit or delete call
        // feedbackList directly and keep the current content visible.
        loadsir.showLoading()
        treeViewModel.feedbackList()
    }

    override fun createObserver() {
        treeViewModel.run {
            feedbackList.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, {
                    feedbackAdapter.setList(it)
                    loadsir.showSuccess()
                },{
                    // A failed fetch shows the empty page rather than an error page.
                    loadsir.showEmpty()
                })
            }
            feedbackResult.observe(viewLifecycleOwner){
                parseState(it, {
                    ToastUtils.showShort("反馈成功")
                    // Re-fetching the list is the only way the new entry appears.
                    treeViewModel.feedbackList()
                },{
                    ToastUtils.showShort("网络异常")
                })
            }
            deleteFeedbackResult.observe(viewLifecycleOwner){
                parseState(it, {
                    treeViewModel.feedbackList()
                },{
                    ToastUtils.showShort("网络异常")
                })
            }

        }
    }
}
