/*
 * Shows a paged list of foods for one category and lets the user pick a sort field and a sort
 * direction. The category comes from the navigation arguments. initView reads those arguments and
 * wires the list, its footer, pull-to-refresh and the retry screen so that each calls
 * getFoodCategory with the current categoryId, selectedPosition and selectedAscend. lazyLoadData
 * asks for the first page and adds the sort header once; the header and a bottom-sheet picker
 * change the two sort fields and ask for the first page again. createObserver hands every result
 * to loadListData, which fills the adapter and updates the loading, refresh and footer states.
 */
package com.stack.lazy.nutrition.ui.fragment.category

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aigestudio.wheelpicker.WheelPicker
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.init
import com.stack.lazy.nutrition.app.ext.initFloatBtn
import com.stack.lazy.nutrition.app.ext.initFooter
import com.stack.lazy.nutrition.app.ext.loadListData
import com.stack.lazy.nutrition.app.ext.loadServiceInit
import com.stack.lazy.nutrition.app.ext.showLoading
import com.stack.lazy.nutrition.app.weight.recyclerview.DefineLoadMoreView
import com.stack.lazy.nutrition.app.weight.recyclerview.SpaceItemDecoration
import com.stack.lazy.nutrition.databinding.FragmentFoodCategoryBinding
import com.stack.lazy.nutrition.ui.adapter.AriticleAdapter
import com.stack.lazy.nutrition.viewmodel.request.RequestHomeViewModel
import com.stack.lazy.nutrition.viewmodel.state.FoodDetailViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav

class FoodCategoryFragment : BaseFragment<FoodDetailViewModel, FragmentFoodCategoryBinding>() {


    /**
     * Set in initView and used by lazyLoadData and createObserver, so both must run after
     * initView.
     */
    private lateinit var loadsir: LoadService<Any>

    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    /**
     * Read from the "foodCategoryId" argument and stays 0 when there are no arguments.
     */
    private var categoryId = 0

    /**
     * Index into sortedList chosen in the picker; 0 is the first entry, and it hides the direction
     * control.
     */
    private var selectedPosition = 0

    /**
     * Direction flag sent with each request: 1 while the direction icon is unselected, 0 once it
     * is selected, and reset to 1 whenever a new sort field is confirmed.
     */
    private var selectedAscend = 1

    /**
     * These two point into the header and stay null until lazyLoadData inflates it, which is why
     * the dialog uses safe calls on them.
     */
    private var sortSizeTextView: TextView? = null

    private var sortSizeImageview: ImageView? = null

    /**
     * Order matters: the picker's item position becomes selectedPosition and is sent with the
     * request, so each label's index is the sort value the request uses.
     */
    private val sortedList = arrayListOf<String>(
        "默认排序",
        "按热量排序",
        "按蛋白质排序",
        "按钙排序",
        "按VA排序",
        "按VC排序",
        "按VE排序",
        "按脂肪排序",
        "按碳水化合物排序",
        "按胡萝卜素排序",
        "按VB1排序",
        "按核黄素VB2排序",
        "按尼克酸排序",
        "按膳食纤维排序",
        "按钾排序",
        "按镁排序",
        "按铜排序",
        "按铁排序",
        "按锌排序",
        "按磷排序",
        "按钠排序",
        "按硒排序",
        "按锰排序",
    )


    /**
     * Starts empty and is filled through loadListData.
     */
    private val articleAdapter: AriticleAdapter by lazy { AriticleAdapter(arrayListOf(), true) }


    private var footView: DefineLoadMoreView? = null

    override fun layoutId(): Int = R.layout.fragment_food_category

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            categoryId = it.getInt("foodCategoryId")
        }

        arguments?.getString("foodCategory")?.let {
            view!!.findViewById<TextView>(R.id.tv_page_title).text = it
        }

        view!!.findViewById<ImageView>(R.id.img_back).setOnClickListener {
            nav().navigateUp()
        }


        // Retry action: shows the loading screen again and reloads the first page with the current
        // sort.
        loadsir = view!!.findViewById<View>(R.id.swipeRefresh).loadServiceInit {
            loadsir.showLoading()
            requestHomeViewModel.getFoodCategory(true, categoryId, selectedPosition, selectedAscend)
        }

        val listView = view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(context),
            articleAdapter,
        )
        listView.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f), false))

        // The footer's load-more passes false where every refresh path passes true, and it keeps
        // the current category and sort.
        footView = listView.initFooter {
            //获取列表数据
            requestHomeViewModel.getFoodCategory(false, categoryId, selectedPosition, selectedAscend)
        }

        val floatActionBtn = view!!.findViewById<FloatingActionButton>(R.id.floatbtn)

        listView.initFloatBtn(floatActionBtn)

        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            requestHomeViewModel.getFoodCategory(true,categoryId, selectedPosition, selectedAscend)
        }

        // Opens the detail screen with the tapped food's id and name under "foodId" and
        // "foodTitle".
        articleAdapter.setOnFoodClickListener(object : AriticleAdapter.FoodDetailClick {
            override fun onClick(id: Long, name: String) {
                nav().navigateAction(R.id.action_to_foodDetailFragment, Bundle().apply {
                    putLong("foodId", id)
                    putString("foodTitle", name)
                })
            }

        })
    }

    /**
     * Builds a new dialog on each call; its views are looked up after show(), and the wheel gets
     * sortedList so wheel positions match list indexes.
     */
    private fun showBottomSheetDialog() {
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_extra_supplement)

        dialog.show()

        val tvConfirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val wheelPicker = dialog.findViewById<WheelPicker>(R.id.wheel_picker)

        wheelPicker?.data = sortedList

        tvConfirm?.setOnClickListener {
            // Confirming a field always resets the direction: the flag goes back to 1, the icon is
            // unselected and the matching label is shown, even if the previous field was sorted
            // the other way.
            selectedPosition = wheelPicker!!.currentItemPosition
            selectedAscend = 1
            sortSizeTextView?.text = "由小到大"
            sortSizeImageview?.isSelected = false
            // The direction control is visible for every field except the default at index 0.
            if (selectedPosition == 0) {
                view!!.findViewById<LinearLayout>(R.id.container_sort_size).visibility = View.INVISIBLE
            } else {
                view!!.findViewById<LinearLayout>(R.id.container_sort_size).visibility = View.VISIBLE
            }
            dialog.dismiss()

            view!!.findViewById<TextView>(R.id.tv_sort_type).text = sortedList[selectedPosition]

            // Reloads from the first page so the list is rebuilt in the new order.
            requestHomeViewModel.getFoodCategory(true,categoryId, selectedPosition, selectedAscend)
        }
        tvCancel?.setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * The first-page request runs before the header check, so it happens on every call, even when
     * the header already exists.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        requestHomeViewModel.getFoodCategory(true,categoryId, selectedPosition, selectedAscend)

        // The header holds the sort controls and is added to the adapter, so it scrolls with the
        // list. The adapter outlives the view, so a view made again keeps its header.
        if (articleAdapter.hasHeaderLayout()) return
        val headerView = layoutInflater.inflate(R.layout.layout_food_category_header,null)

        val containerSortType = headerView.findViewById<LinearLayout>(R.id.container_sort_type)
        containerSortType.setOnClickListener {
            showBottomSheetDialog()
        }

        sortSizeTextView = headerView.findViewById(R.id.tv_sort_size)
        sortSizeImageview = headerView.findViewById(R.id.image_ascend)

        val containerSortSize = headerView.findViewById<LinearLayout>(R.id.container_sort_size)
        // Each tap flips the icon and derives both the flag and the label from its new state: an
        // unselected icon with flag 1 becomes selected with flag 0 and the label switches. The
        // first page is then requested again.
        containerSortSize.setOnClickListener {
            sortSizeImageview?.isSelected = !(sortSizeImageview!!.isSelected)
            selectedAscend = if (sortSizeImageview!!.isSelected) 0 else 1
            sortSizeTextView?.text = if (sortSizeImageview!!.isSelected)"由大到小" else "由小到大"
            requestHomeViewModel.getFoodCategory(true,categoryId, selectedPosition, selectedAscend)
        }

        articleAdapter.addHeaderView(headerView)
    }

    /**
     * Observes with the view lifecycle, so updates stop when the view is destroyed; every state is
     * handed to loadListData together with the list, the refresh layout and loadsir.
     */
    override fun createObserver() {
        requestHomeViewModel.getFoodCategoryResult().observe(viewLifecycleOwner, Observer { state ->
            state.loadListData(
                articleAdapter,
                loadsir,
                view!!.findViewById<SwipeRecyclerView>(R.id.recyclerView),
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            )
        })
    }
}
