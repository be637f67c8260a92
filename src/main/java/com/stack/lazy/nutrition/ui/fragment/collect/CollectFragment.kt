/*
 * Shows the stored food collection in a three-column grid and lets the user open a food's detail
 * screen or remove it from the collection. initView sets up the toolbar, the load-state wrapper
 * around the refresh layout, the list and the item click hook. lazyLoadData then observes
 * CollectionDB, so the grid and its success or empty state follow what the database emits. A tap
 * on a food opens a two-item dialog whose choice is routed through onDialogClick. Removal only
 * touches the database, and the grid is never edited directly.
 */
package com.stack.lazy.nutrition.ui.fragment.collect

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.eventViewModel
import com.stack.lazy.nutrition.app.ext.init
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.ext.loadServiceInit
import com.stack.lazy.nutrition.app.ext.showEmpty
import com.stack.lazy.nutrition.app.weight.recyclerview.CollectionDecoration
import com.stack.lazy.nutrition.data.db.repository.CollectionDB
import com.stack.lazy.nutrition.databinding.FragmentCollectBinding
import com.stack.lazy.nutrition.ui.adapter.CollectionAdapter
import com.stack.lazy.nutrition.viewmodel.request.RequestCollectViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlin.concurrent.thread
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class CollectFragment : BaseFragment<RequestCollectViewModel, FragmentCollectBinding>() {

    /**
     * Created lazily with an empty list so initView and lazyLoadData share one instance; setList
     * later replaces its contents.
     */
    private val collectionAdapter: CollectionAdapter by lazy {
        CollectionAdapter(arrayListOf(), true)
    }
    /**
     * Assigned in initView, so lazyLoadData has to run after initView or reading it throws for an
     * uninitialized property.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun layoutId(): Int = R.layout.fragment_collect

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("收藏列表") {
            nav().navigateUp()
        }

        // Wraps the swipe-refresh view for the success and empty states; its callback leaves this
        // screen and sets the shared tab switch to index 0.
        loadsir = requireView().findViewById<View>(R.id.swipeRefresh).loadServiceInit {
            nav().navigateUp()
            eventViewModel.switchTabEvent.value = 0
        }

        // The decoration gets 20dp converted to pixels, so that spacing scales with screen
        // density.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .init(GridLayoutManager(context, 3), collectionAdapter)
            .addItemDecoration(CollectionDecoration(30, ConvertUtils.dp2px(20f), true))


        collectionAdapter.setOnFoodClickListener(object : CollectionAdapter.FoodDetailClick {
            override fun onClick(foodId: Long, name: String) {
                showListAlertDialog(foodId, name)
            }
        })

        // Pull-to-refresh and the floating button are turned off here; the list gets its data only
        // from the observer in lazyLoadData.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled = false
        requireView().findViewById<FloatingActionButton>(R.id.floatbtn).visibility = View.GONE
    }

    fun showListAlertDialog(foodId: Long, name: String) {
        val items = arrayOf("查看详情", "取消收藏")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("更多")
        builder.setPositiveButton("取消") { dialog, _ ->

        }
        builder.setItems(items) { dialog, which ->
            onDialogClick(which, foodId, name)
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun onDialogClick(which: Int, foodId: Long, name: String) {
        // The indexes follow the order of the items array in showListAlertDialog, so reordering that
        // array means updating these branches too.
        when (which) {
            0 -> {
                showDetail(foodId, name)
            }
            1 -> {
                deleteCollection(foodId)
            }
        }
    }

    private fun eatMore() {
    }

    private fun deleteCollection(foodId: Long) {
        // The delete runs off the main thread, and nothing here waits for it or changes the
        // adapter.
        thread {
            CollectionDB.deleteFoodById(foodId)
        }
    }

    private fun showDetail(foodId: Long, name: String) {
        // The destination has to read the values under the same keys, foodId and foodTitle.
        nav().navigateAction(
            R.id.action_to_foodDetailFragment,
            Bundle().apply {
                putLong("foodId", foodId)
                putString("foodTitle", name)
            }
        )
    }

    override fun createObserver() {

    }

    override fun lazyLoadData() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed. For
        // example, after the last food is deleted the observer receives an empty list, the size is
        // 0, and the empty state shows.
        CollectionDB.loadAllFood().observe(viewLifecycleOwner, Observer {
            collectionAdapter.setList(it)
            if (collectionAdapter.data.size > 0) {
                loadsir.showSuccess()
            } else {
                loadsir.showEmpty()
            }

        })
    }
}
