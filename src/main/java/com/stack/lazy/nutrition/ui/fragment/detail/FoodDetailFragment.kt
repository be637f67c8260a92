/*
 * Shows one food's detail page and acts on it. initView reads the food id and title from the
 * arguments. lazyLoadData asks requestHomeViewModel for the detail, and the observer in
 * createObserver fills the page through refreshView. The observer also keeps the response in
 * foodDetailInfo and looks up the collection state on a background thread. The more button opens a
 * bottom sheet whose actions send feedback (logged-in users only), record an eaten amount, add
 * items to the fridge, share a fixed text or toggle the collection. The eat, fridge and collect
 * actions copy fields from foodDetailInfo, so they do nothing until a detail has loaded.
 */
package com.stack.lazy.nutrition.ui.fragment.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.data.db.CollectionBean
import com.stack.lazy.nutrition.data.db.FridgeBean
import com.stack.lazy.nutrition.data.db.TodayRecordBean
import com.stack.lazy.nutrition.data.db.repository.CollectionDB
import com.stack.lazy.nutrition.data.db.repository.FridgeDB
import com.stack.lazy.nutrition.data.db.repository.TodayRecordDB
import com.stack.lazy.nutrition.data.model.bean.FoodDetailResponse
import com.stack.lazy.nutrition.databinding.FragmentFoodDetailBinding
import com.stack.lazy.nutrition.ui.widget.FeedbackDialog
import com.stack.lazy.nutrition.ui.widget.InputDialog
import com.stack.lazy.nutrition.ui.widget.ProcessInputDialog
import com.stack.lazy.nutrition.ui.widget.TipsDialog
import com.stack.lazy.nutrition.viewmodel.request.RequestHomeViewModel
import com.stack.lazy.nutrition.viewmodel.state.FoodDetailViewModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.concurrent.thread
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

class FoodDetailFragment : BaseFragment<FoodDetailViewModel, FragmentFoodDetailBinding>() {
    /**
     * Collection state of the loaded food. It is written by the background lookup in
     * createObserver and by collectFood, and showDialog reads it only to label the collect button.
     */
    private var isCollected = false
    /**
     * Filled from the "foodId" argument. Bundle.getLong gives 0 for a missing key, so 0 stands for
     * "no id" in lazyLoadData. The id is also written into the feedback prefix.
     */
    private var foodId: Long = 0
    /**
     * Both view models are obtained with viewModels(), so they are scoped to this fragment.
     */
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    private val foodDetailViewModel: FoodDetailViewModel by viewModels()
    /**
     * Stays empty when no "foodTitle" argument is passed; it is only used in the prefilled
     * feedback text.
     */
    private var foodName = ""
    /**
     * The last detail delivered by the observer, or null before that. collectFood,
     * showProcessInputDialog and showInputDialog each check it before copying its fields.
     */
    var foodDetailInfo: FoodDetailResponse? = null

    override fun layoutId(): Int = R.layout.fragment_food_detail

    /**
     * Uses view!!, so the fragment's view must already exist when this runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            foodId = getLong("foodId")
            if (arguments != null) {
                val title = arguments?.getString("foodTitle")
                if (title != null) {
                    foodName = title
                    // The title from the arguments is shown at once, before the detail request
                    // returns.
                    view!!.findViewById<TextView>(R.id.tv_page_title).text = title
                }
            }
        }
        view!!.findViewById<ImageView>(R.id.img_back).setOnClickListener {
            nav().navigateUp()
        }

        view!!.findViewById<TextView>(R.id.tv_content_statement).setOnClickListener {
            showTipsDialog()
        }

        // The more button opens the action sheet built in showDialog.
        view!!.findViewById<ImageView>(R.id.tv_food_detail_more).setOnClickListener {
            showDialog()
        }
    }

    /**
     * foodId must already be set by initView; if it is still 0 here, no request is sent and only a
     * toast appears. A successful request delivers its result through foodDetailResult, which is
     * observed in createObserver.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        if (foodId != 0L) {
            requestHomeViewModel.getFoodDetail(foodId)
        } else {
            ToastUtils.showShort("食品id不能为空")
        }
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop receiving results once the fragment's
     * view is destroyed. parseState hands the loaded data to the first lambda and handles errors
     * in the second.
     */
    override fun createObserver() {
        requestHomeViewModel.foodDetailResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                refreshView(it)
                // Storing the response is what enables the collect, eat and fridge actions in the
                // sheet.
                foodDetailInfo = it
                // Look up in the background whether this food is already in the collection
                thread {
                    // Until this lookup finishes, isCollected keeps its previous value, so a sheet
                    // opened right after loading can still show the "not collected" label.
                    isCollected = CollectionDB.findFoodById(it.id) != null
                }
            }, {
                ToastUtils.showShort("当前网络故障")
            })
        })
        // Reports the outcome of the feedback request started in showFeedbackDialog.
        foodDetailViewModel.feedbackResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { ToastUtils.showShort("反馈成功") }, { ToastUtils.showShort("网络异常") })
        })
    }


    @SuppressLint("SetTextI18n")
    private fun showDialog() {
        val dialog =
            context?.let { BottomSheetDialog(it, R.style.AppBottomSheet) }
        if (dialog != null) {
            dialog.setContentView(R.layout.layout_food_datail_more_action)
            // The label is set only after a detail has loaded; before that the layout's own text
            // stays.
            if (foodDetailInfo != null) {
                dialog.findViewById<TextView>(R.id.tv_collect_state)!!.text =
                    if (isCollected) "已收藏" else "收藏"
            }

            dialog.findViewById<LinearLayout>(R.id.bt_error_correction)!!.setOnClickListener {
                dialog.dismiss()
                // Without a login the user is sent to the login screen, and the feedback dialog
                // does not open.
                if (CacheUtil.isLogin()) {
                    showFeedbackDialog()
                } else {
                    nav().navigateAction(R.id.action_to_loginFragment)
                }
            }

            dialog.findViewById<LinearLayout>(R.id.bt_eat)!!.setOnClickListener {
                dialog.dismiss()
                showProcessInputDialog()
            }

            dialog.findViewById<LinearLayout>(R.id.bt_refrigerator)!!.setOnClickListener {
                dialog.dismiss()
                showInputDialog()
            }

            dialog.findViewById<LinearLayout>(R.id.bt_share)!!.setOnClickListener {
                dialog.dismiss()
                share()
            }

            // The database change happens on a background thread after the sheet is dismissed.
            dialog.findViewById<LinearLayout>(R.id.bt_collection)!!.setOnClickListener {
                dialog.dismiss()
                collectFood()
            }

            dialog.findViewById<TextView>(R.id.bt_cancel)!!.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Hands a fixed plain-text message to an app that handles ACTION_SEND. The text is the same
     * for every food.
     */
    fun share() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT, "" +
                    "懒猪饮食，每天摄入营养看得见" +
                    "https://food-app.example/"
        )
        intent.type = "text/plain"
        startActivity(intent)
    }

    /**
     * Toggles the collection entry. The stored row decides the direction, not isCollected, so the
     * toggle follows the database even when the flag is stale. For example, if id 42 is already
     * stored, it is deleted and isCollected becomes false; otherwise a CollectionBean is built
     * from the detail, stamped with the current time and inserted.
     */
    private fun collectFood() {
        if (foodDetailInfo != null) {
            thread {
                if (CollectionDB.findFoodById(foodDetailInfo!!.id) == null) {
                    val collectionBean = CollectionBean()
                    collectionBean.id = foodDetailInfo!!.id
                    collectionBean.alias = foodDetailInfo!!.alias
                    collectionBean.category = foodDetailInfo!!.category
                    collectionBean.content = foodDetailInfo!!.content
                    collectionBean.coverImage = foodDetailInfo!!.coverImage
                    collectionBean.image = foodDetailInfo!!.image
                    collectionBean.name = foodDetailInfo!!.name
                    collectionBean.tip = foodDetailInfo!!.tip
                    collectionBean.time = System.currentTimeMillis()
                    CollectionDB.insertFood(collectionBean)
                    isCollected = true
                    ToastUtils.showShort("收藏成功")
                } else {
                    CollectionDB.deleteFoodById(foodDetailInfo!!.id)
                    isCollected = false
                    ToastUtils.showShort("已取消收藏")
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun showFeedbackDialog() {
        val dialog = FeedbackDialog(requireContext(), R.style.InputDialog)
        dialog.show()
        dialog.setTitle("纠错反馈")
        dialog.setInputContent("#$foodId - $foodName#\n错误描述:")
        dialog.setOnConfirmClick {
            if (dialog.getInputValue().isNotEmpty()) {
                dialog.dismiss()
                // Sends the entered text together with today's date from getTime.
                foodDetailViewModel.feedback(dialog.getInputValue(), getTime())
            } else {
                ToastUtils.showShort("请输入反馈内容")
            }
        }
    }

    /**
     * Formats the current moment as a year-month-day string, using the default locale and time
     * zone.
     */
    fun getTime(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(Date())
    }

    /**
     * Records an eaten amount. Only a positive value closes the dialog; zero or a negative value
     * leaves it open with no message. The detail, including nutrition, is copied into a
     * TodayRecordBean, which is then inserted on a background thread.
     */
    private fun showProcessInputDialog() {
        val dialog = ProcessInputDialog(requireContext(), R.style.InputDialog)
        dialog.show()
        dialog.setTitle("吃了多少")
        dialog.setOnConfirmClick {
            val amount = dialog.getInputValue()
            if (amount > 0 && foodDetailInfo != null) {
                dialog.dismiss()
                foodDetailInfo?.let {
                    ToastUtils.showShort("吃了一个${it.name}, 今天记录已更新")
                    val todayRecordBean = TodayRecordBean()
                    todayRecordBean.id = it.id
                    todayRecordBean.alias = it.alias
                    todayRecordBean.category = it.category
                    todayRecordBean.content = it.content
                    todayRecordBean.coverImage = it.coverImage
                    todayRecordBean.image = it.image
                    todayRecordBean.name = it.name
                    todayRecordBean.tip = it.tip
                    // The amount is stored as entered, with no conversion here.
                    todayRecordBean.weight = amount
                    todayRecordBean.time = System.currentTimeMillis()
                    todayRecordBean.nutrition = it.nutrition
                    thread {
                        TodayRecordDB.insertFood(todayRecordBean)
                    }
                }
            }
        }
    }

    /**
     * Returns early before any detail has loaded. The unit field is hidden and the input is read
     * as a count. Unlike the eat record, no nutrition data is copied.
     */
    private fun showInputDialog() {
        if (foodDetailInfo == null) {
            return
        }
        val dialog = InputDialog(requireContext(), R.style.InputDialog)
        dialog.show()
        dialog.setUnitVisible(false)
        dialog.setTitle(foodDetailInfo?.name + "数量")
        dialog.setContent("添加几个${foodDetailInfo?.name}到冰箱")
        dialog.setOnConfirmClick {
            val count = dialog.getInputValue()
            if (count > 0 && foodDetailInfo != null) {
                dialog.dismiss()
                ToastUtils.showShort("成功添加到冰箱")
                foodDetailInfo?.let {
                    val fridgeBean = FridgeBean()
                    fridgeBean.id = it.id
                    fridgeBean.alias = it.alias
                    fridgeBean.category = it.category
                    fridgeBean.content = it.content
                    fridgeBean.coverImage = it.coverImage
                    fridgeBean.image = it.image
                    fridgeBean.name = it.name
                    fridgeBean.tip = it.tip
                    // For example, an input of 3 stores a FridgeBean with count 3 and the current
                    // time.
                    fridgeBean.count = count
                    fridgeBean.time = System.currentTimeMillis()
                    thread {
                        FridgeDB.insertFood(fridgeBean)
                    }
                }
            }
        }
    }

    /**
     * Shows a fixed statement about where the content comes from; the confirm button only closes
     * the dialog.
     */
    private fun showTipsDialog() {
        val dialog = TipsDialog(requireContext(), R.style.InputDialog)
        dialog.show()
        dialog.setContent(
            "1、内容来源: 本文观点参考《中国居民膳食指南2016》、《中药学》、《中医药膳学》、《营养功能成分应用指南》、《营养与食品卫生学》等书籍。\n" +
                    "\n" +
                    "2、本文叙述观点基于食物本身营养成分和功效特点，适合大部分人群。对于不符合叙述观点的情况，跟个人状态(健康/生病)或食物卫生安全问题相关，建议详细咨询医生具体分析。\n" +
                    "\n" +
                    "3、文中中医理论观点借鉴专业书籍，部分观点与现代营养学派存在争议，本APP持中立态度，双方观点仅供大家参考选择。\n" +
                    "\n" +
                    "4、营养元素含量受品种、地域、质量、处理方式等影响，仅供参考。'-'表示暂未查询到该含量比例，不代表该食品不含该营养元素"
        )
        dialog.setOnConfirmClick {
            dialog.dismiss()
        }
    }

    /**
     * Fills the page from one response. Each of the 22 nutrient values is printed with a unit
     * suffix, so a cal of 52 shows as "52 kal". Glide.with(view) ties the cover image load to the
     * lifecycle that owns that view.
     */
    fun refreshView(data: FoodDetailResponse) {
        view!!.findViewById<TextView>(R.id.tv_name).text = data.name
        view!!.findViewById<TextView>(R.id.tv_alias).text = data.alias
        view!!.findViewById<TextView>(R.id.tv_content).text = data.content
        // Both branches set the visibility explicitly, so a later call with different data does
        // not keep the state of an earlier one.
        if (data.tip.isEmpty()) {
            view!!.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_tip).text = data.tip
        }
        // When nutrition is null the whole panel is hidden, so no nutrient labels are filled.
        if (data.nutrition != null) {
            view!!.findViewById<ConstraintLayout>(R.id.tv_nutrition_container).visibility =
                View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv1).text = "${data.nutrition.pr} mg"
            view!!.findViewById<TextView>(R.id.tv2).text = "${data.nutrition.vitA} mg"
            view!!.findViewById<TextView>(R.id.tv3).text = "${data.nutrition.vitE} mg"
            view!!.findViewById<TextView>(R.id.tv4).text = "${data.nutrition.cho} mg"
            view!!.findViewById<TextView>(R.id.tv5).text = "${data.nutrition.car} mg"
            view!!.findViewById<TextView>(R.id.tv6).text = "${data.nutrition.vb2} mg"
            view!!.findViewById<TextView>(R.id.tv7).text = "${data.nutrition.df} mg"
            view!!.findViewById<TextView>(R.id.tv8).text = "${data.nutrition.mg} mg"
            view!!.findViewById<TextView>(R.id.tv9).text = "${data.nutrition.fe} mg"
            view!!.findViewById<TextView>(R.id.tv10).text = "${data.nutrition.p} mg"
            view!!.findViewById<TextView>(R.id.tv11).text = "${data.nutrition.se} mg"
            view!!.findViewById<TextView>(R.id.tv12).text = "${data.nutrition.ca} mg"
            view!!.findViewById<TextView>(R.id.tv13).text = "${data.nutrition.vitC} mg"
            view!!.findViewById<TextView>(R.id.tv14).text = "${data.nutrition.fat} mg"
            view!!.findViewById<TextView>(R.id.tv15).text = "${data.nutrition.cal} kal"
            view!!.findViewById<TextView>(R.id.tv16).text = "${data.nutrition.vb1} mg"
            view!!.findViewById<TextView>(R.id.tv17).text = "${data.nutrition.nia} mg"
            view!!.findViewById<TextView>(R.id.tv18).text = "${data.nutrition.k} mg"
            view!!.findViewById<TextView>(R.id.tv19).text = "${data.nutrition.cu} mg"
            view!!.findViewById<TextView>(R.id.tv20).text = "${data.nutrition.zn} mg"
            view!!.findViewById<TextView>(R.id.tv21).text = "${data.nutrition.na} mg"
            view!!.findViewById<TextView>(R.id.tv22).text = "${data.nutrition.mn} mg"
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.tv_nutrition_container).visibility =
                View.GONE
        }
        Glide.with(view!!.findViewById<ImageView>(R.id.img_cover))
            .load(data.image)
            .into(view!!.findViewById<ImageView>(R.id.img_cover))
    }
}
