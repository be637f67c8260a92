/*
 * Shows today's intake of six nutrients against daily reference amounts in a combined bar-and-line
 * chart, lets the user log an extra supplement or set body weight, and shows a recommended food
 * loaded by a request view model. onDataChange observes every stored record, sums the six
 * nutrients and hands them to updateChart, which rebuilds dataList and regenerates both chart data
 * sets from it. dataList is shared state: the bar builder, the line builder and the x-axis label
 * formatter all read it, so it must be filled before initChart runs. Logging a supplement goes
 * through showBottomSheetDialog, which sets selectTarget, then showInputDialog, which writes a
 * record on a background thread.
 */
package com.stack.lazy.nutrition.ui.fragment.project

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.aigestudio.wheelpicker.WheelPicker
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kingja.loadsir.core.LoadService
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.appViewModel
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.eventViewModel
import com.stack.lazy.nutrition.app.ext.init
import com.stack.lazy.nutrition.app.ext.loadServiceInit
import com.stack.lazy.nutrition.app.ext.setUiTheme
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.data.db.TodayRecordBean
import com.stack.lazy.nutrition.data.db.repository.TodayRecordDB
import com.stack.lazy.nutrition.data.model.bean.FoodDetailResponse
import com.stack.lazy.nutrition.data.model.bean.Nutrition
import com.stack.lazy.nutrition.databinding.FragmentViewpagerBinding
import com.stack.lazy.nutrition.ui.widget.InputDialog
import com.stack.lazy.nutrition.viewmodel.request.RequestProjectViewModel
import com.stack.lazy.nutrition.viewmodel.state.ProjectViewModel

import kotlin.concurrent.thread

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Implements the wheel listener so that scrolling the supplement picker updates selectTarget.
 */
class RecordFragment : BaseFragment<ProjectViewModel, FragmentViewpagerBinding>(), WheelPicker.OnItemSelectedListener {
    /**
     * Null until the first successful food fetch; until then tapping the food card does nothing.
     */
    var todayFoodInfo: FoodDetailResponse? = null
    /**
     * Body weight in kg, reloaded from the cache on every getPrStand call.
     */
    private var userWeight: Int = 0

    override fun layoutId() = R.layout.fragment_record

    /**
     * Six rows in a fixed order, where the list index is the x position of each bar and line
     * point. updateChart passes today's total as the first argument and the reference amount as
     * the third.
     */
    private val dataList = mutableListOf<DictModel>()
    /**
     * Assigned in initView; the theme callback in createObserver passes it, so that callback
     * relies on initView having run first.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        //初始化标题设置
        toolbar.init("今日饮食")
        toolbar.inflateMenu(R.menu.user_add_menu)
        // Every menu item opens the weight dialog; the clicked item is not checked.
        toolbar.setOnMenuItemClickListener {
            showUserSettingDialog()
            true
        }
        //初始化各项数据
        dataList.apply {
            // Today's amounts start at zero and are filled in once onDataChange sums the records.
            add(DictModel(0, "热量(kcal)", 2000))
            add(DictModel(0, "钙(mg)", 800))
            add(DictModel(0, "磷(mg)", 720))
            add(DictModel(0, "钾(mg)", 2000))
            add(DictModel(0, "钠(mg)", 1500))
            // The protein reference depends on body weight, unlike the fixed references above it.
            add(DictModel(0, "蛋白质(100mg)", getPrStand()))
        }
        initChart()
        // The load-state wrapper's retry refetches today's food, not the chart data.
        loadsir = requireView().findViewById<View>(R.id.vw_chart).loadServiceInit {
            lazyLoadData()
        }
        requireView().findViewById<TextView>(R.id.bt_action_eat).setOnClickListener {
            // Posts tab index 0 to the shared switchTabEvent.
            eventViewModel.switchTabEvent.value = 0
        }
        requireView().findViewById<TextView>(R.id.bt_action_extra).setOnClickListener {
            showBottomSheetDialog()
        }
        requireView().findViewById<TextView>(R.id.bt_action_record).setOnClickListener {
            nav().navigateAction(R.id.action_to_todayRecordFragment)
        }
        requireView().findViewById<RelativeLayout>(R.id.today_food_container).setOnClickListener {
            // Navigation happens only after a food has been loaded.
            todayFoodInfo?.let {
                nav().navigateAction(R.id.action_to_foodDetailFragment, Bundle().apply {
                    putLong("foodId", it.id)
                    putString("foodTitle", it.name)
                })
            }
        }
    }

    /**
     * Integer math on kg, in the same 100 mg unit as the protein row: 50 kg gives 1160*50/100 =
     * 580, and 55 kg gives 63800/100 = 638 after truncation. It also refreshes userWeight as a
     * side effect.
     */
    private fun getPrStand(): Int {
        userWeight = CacheUtil.getUserWeight()
        return 1160 * userWeight / 100
    }

    /**
     * 更新各项数据
     */
    private fun updateChart(kal: Int, pr: Int, ca: Int, ph: Int, po: Int, so: Int) {
        // The rows are rebuilt in the same order as in initView so that each x index keeps its
        // label.
        dataList.clear()
        dataList.apply {
            add(DictModel(kal, "热量(kcal)", 2000))
            add(DictModel(ca, "钙(mg)", 800))
            add(DictModel(ph, "磷(mg)", 720))
            add(DictModel(po, "钾(mg)", 2000))
            add(DictModel(so, "钠(mg)", 1500))
            add(DictModel(pr, "蛋白质(100mg)", getPrStand()))
        }
        // A fresh CombinedData carries the new line and bar sets; assigning it and then
        // invalidating redraws the chart.
        val combinedData = CombinedData()
        combinedData.setData(generateLineData())
        combinedData.setData(generateBarData())
        requireView().findViewById<CombinedChart>(R.id.vw_chart).data = combinedData
        requireView().findViewById<CombinedChart>(R.id.vw_chart).invalidate()
    }

    private fun showInputDialog() {
        InputDialog(requireContext(), R.style.InputDialog).run {
            show()
            this.setTitle("要添加的营养")
            // selectTarget is read when the dialog is built, so it shows the nutrient confirmed in
            // the bottom sheet.
            this.setContent("请输入额外的${selectTarget}含量，单位(mg)")
            this.setOnConfirmClick {
                val extraIn = this.getInputValue()
                // Zero or negative input is ignored and the dialog stays open.
                if (extraIn > 0) {
                    dismiss()
                    val todayRecordBean = TodayRecordBean()
                    todayRecordBean.name = "额外补充:${selectTarget}"
                    // For extra records, weight holds the entered amount itself.
                    todayRecordBean.weight = extraIn
                    // isExtra makes onDataChange add the nutrient value as it is instead of
                    // scaling it per 100 units of weight.
                    todayRecordBean.isExtra = true
                    todayRecordBean.time = System.currentTimeMillis()
                    // Only the field that matches the chosen nutrient is set to the entered
                    // amount.
                    todayRecordBean.nutrition = getExtraNutrition(selectTarget, extraIn.toFloat())
                    //插入一条额外饮食记录
                    thread {
                        TodayRecordDB.insertFood(todayRecordBean)
                    }
                }
            }
        }

    }

    //获取额外的营养对应食用量的对象
    private fun getExtraNutrition(extra: String, weight: Float): Nutrition {
        // Each case must match a picker label exactly; a name with no case returns a Nutrition
        // with only its default values.
        return Nutrition().apply {
            when (extra) {
                "热量" -> cal = weight
                "碳水化合物" -> cho = weight
                "脂肪" -> fat = weight
                "尼克酸" -> nia = weight
                "膳食纤维" -> df = weight
                "蛋白质" -> pr = weight
                "维生素A" -> vitA = weight
                "维生素C" -> vitC = weight
                "维生素E" -> vitE = weight
                "胡萝卜素" -> car = weight
                "钠" -> na = weight
                "钾" -> k = weight
                "钙" -> ca = weight
                "镁" -> mg = weight
                "硫胺素VB1" -> vb1 = weight
                "硫胺素VB2" -> vb2 = weight
                "铁" -> fe = weight
                "铜" -> cu = weight
                "锌" -> zn = weight
                "磷" -> p = weight
                "硒" -> se = weight
                "锰" -> mn = weight
            }
        }
    }

    /**
     * Stores a new body weight and recomputes the chart, since the protein reference depends on
     * it.
     */
    private fun showUserSettingDialog() {
        InputDialog(requireContext(), R.style.InputDialog).run {
            show()
            this.setTitle("设置体重，单位kg")
            this.setContent("营养推荐值为每日每千克体重， 默认体重50kg")
            this.setInputContent(CacheUtil.getUserWeight().toString())
            this.setUnitVisible(false)
            this.setOnConfirmClick {
                // The dialog closes before validation, so invalid input only leaves a toast.
                dismiss()
                val inputWeight = this.getInputValue()
                // Inclusive range: 21 and 299 are accepted, while 20 or 300 are rejected.
                if (inputWeight in 21..299) {
                    //体重范围为21-299kg
                    CacheUtil.setUserWeight(inputWeight)
                    // Re-summing leads to updateChart, whose getPrStand call reads the newly saved
                    // weight.
                    onDataChange()
                } else {
                    ToastUtils.showShort("请输入正确的体重")
                }
            }
        }
    }

    /**
     * Starts true so that the first onResume loads the chart; a user-info change sets it again.
     */
    private var loginStateChanged = true
    /**
     * Default matches the first picker entry, which is used if the user confirms without
     * scrolling.
     */
    private var selectTarget: String = "蛋白质"

    /**
     * Reads dataList.size for the axis range, so dataList must already hold its rows.
     */
    private fun initChart() {
        requireView().findViewById<CombinedChart>(R.id.vw_chart).description.isEnabled = false
        requireView().findViewById<CombinedChart>(R.id.vw_chart).setBackgroundColor(Color.WHITE)
        requireView().findViewById<CombinedChart>(R.id.vw_chart).setDrawGridBackground(false)
        requireView().findViewById<CombinedChart>(R.id.vw_chart).setDrawBarShadow(false)
        requireView().findViewById<CombinedChart>(R.id.vw_chart).isHighlightFullBarEnabled = false
        // 获取x轴线
        val xAxis = requireView().findViewById<CombinedChart>(R.id.vw_chart).xAxis
        //设置x轴的位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //是否绘制网格线
        xAxis.setDrawGridLines(false)
        // With six rows the x range is -0.5 to 5.5, which puts each bar centred on an integer from
        // 0 to 5 with half a unit of margin.
        xAxis.axisMinimum = -0.5f
        //设置最大的x轴坐标
        xAxis.axisMaximum = dataList.size - 0.5f
        //设置x轴坐标差值
        xAxis.granularity = 1f
        //设置图表数据之后会自动绘制，调用此方法主要是控制绘制的层次，这里将折线图放在上层
        requireView().findViewById<CombinedChart>(R.id.vw_chart).drawOrder =
            arrayOf(
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.BUBBLE,
                CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE,
                CombinedChart.DrawOrder.SCATTER
            )
        // Shows the legend, which lists the line label and both stack labels.
        val legend = requireView().findViewById<CombinedChart>(R.id.vw_chart).legend
        //设置显示Legend,如果设置false.则不会绘制Legend
        legend.isEnabled = true
        // Both the bar set and the line set are bound to the right axis, so they share one scale
        // starting at 0.
        val rightAxis = requireView().findViewById<CombinedChart>(R.id.vw_chart).axisRight
        //不绘制右侧Y轴网格线
        rightAxis.setDrawGridLines(false)
        //Y轴右侧数值最小值
        rightAxis.axisMinimum = 0f
        // Nothing is bound to the left axis; it only gets a floor of 0.
        val leftAxis = requireView().findViewById<CombinedChart>(R.id.vw_chart).axisLeft
        //设置不绘制左侧Y轴网格线
        leftAxis.setDrawGridLines(false)
        leftAxis.axisMinimum = 0f
        //自定义x轴显示内容
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                // Maps an x value to a row title, e.g. 3f gives index 3, the potassium row; values
                // at or past the row count get an empty label.
                return if (value < dataList.size) dataList[value.toInt() % dataList.size].title else ""
            }
        }
        val combinedData = CombinedData()
        combinedData.setData(generateLineData())
        combinedData.setData(generateBarData())
        requireView().findViewById<CombinedChart>(R.id.vw_chart).data = combinedData
        requireView().findViewById<CombinedChart>(R.id.vw_chart).invalidate()
    }

    //为柱状图提供数据
    private fun generateBarData(): BarData {
        //柱状图的数据
        val barEntries = ArrayList<BarEntry>()
        // Each bar stacks the reference amount with (today - reference). For example, calcium of
        // 1000 against 800 gives [800, 200], a bar of total height 1000; when intake is below the
        // reference, the second value is negative.
        for (i in dataList.indices) {
            barEntries.add(
                BarEntry(
                    i.toFloat(),
                    floatArrayOf(
                        dataList[i].standCnt.toFloat(),
                        dataList[i].realCnt - dataList[i].standCnt.toFloat()
                    )
                )
            )
        }
        //柱状图的一个数据集合
        val barDataSet = BarDataSet(barEntries, "")
        //当我们点击某根柱子的时候，这根柱子其他信息会以透明度高亮显示
        barDataSet.highLightAlpha = 0
        //堆叠柱子各段的标签
        barDataSet.setStackLabels(arrayOf("RNI/AI 摄入量", "超出量"))
        //为堆叠柱子的各段设置颜色
        barDataSet.setColors(Color.rgb(147, 217, 163), Color.rgb(255, 160, 160))
        //设置所有BarEntry值文本颜色
        barDataSet.valueTextColor = Color.rgb(147, 217, 163)
        //控制表示柱子顶部数字的字体大小
        barDataSet.valueTextSize = 10f
        //绘制柱子上的数值
        barDataSet.setDrawValues(true)
        // Shares the right axis with the line so that the bar tops and the line points line up.
        barDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)
        val barData = BarData(dataSets)
        //控制柱子宽度
        barData.barWidth = 0.45f
        return barData
    }

    //为折线图提供数据
    private fun generateLineData(): LineData {
        val lineData = LineData()
        val lineEntries = ArrayList<Entry>()
        for (i in dataList.indices) {
            // The line traces today's actual amount for each row, at the same x as its bar.
            lineEntries.add(Entry(i.toFloat(), dataList[i].realCnt.toFloat()))
        }
        val lineDataSet = LineDataSet(lineEntries, "今日摄入量")
        //设置折线的颜色
        lineDataSet.color = Color.rgb(255, 0, 0)
        //设置折线宽度
        lineDataSet.lineWidth =1.5f
        lineDataSet.setCircleColor(Color.rgb(22, 145, 196))
        //设置每个坐标点的小圆圈大小
        lineDataSet.circleRadius = 4f
        //设置填充颜色
        lineDataSet.fillColor = Color.rgb(22, 145, 196)
        //设置折现样式，是圆润的曲线还是正常的折线效果
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        //数值字号为0，坐标点数值不可见
        lineDataSet.setDrawValues(true)
        lineDataSet.valueTextSize = 0f
        //设置拆线文字的颜色
        lineDataSet.valueTextColor = Color.rgb(22, 145, 196)
        // On the right axis, like the bars, so both sets use one y scale.
        lineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        lineData.addDataSet(lineDataSet)
        return lineData
    }

    /**
     * Fills the food card with the name, the text content and the cover image; called from the
     * todayFoodDetail observer.
     */
    fun refreshTodayFood(foodDetailResponse: FoodDetailResponse) {
        requireView().findViewById<TextView>(R.id.tv_name).text = foodDetailResponse.name
        requireView().findViewById<TextView>(R.id.tv_detail).text = foodDetailResponse.content
        Glide.with(requireView().findViewById<ImageView>(R.id.image_main)).load(foodDetailResponse.coverImage)
            .into(requireView().findViewById<ImageView>(R.id.image_main))
    }

    private fun showBottomSheetDialog() {
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_extra_supplement)
        dialog.show()
        // These lookups run after setContentView and show(), and each may return null, hence the
        // safe calls below.
        val tvConfirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val wheelPicker = dialog.findViewById<WheelPicker>(R.id.wheel_picker)

        // This local list hides the dataList field, and its strings must match the cases in
        // getExtraNutrition.
        val dataList = arrayListOf(
            "蛋白质",
            "钙",
            "维生素A",
            "维生素C",
            "维生素E",
            "脂肪",
            "碳水化合物",
            "热量",
            "胡萝卜素",
            "硫胺素VB1",
            "硫胺素VB2",
            "尼克酸",
            "膳食纤维",
            "钾",
            "镁",
            "铜",
            "铁",
            "锌",
            "磷",
            "钠",
            "硒",
            "锰"
        )
        wheelPicker?.setData(dataList)
        // Scrolling also sets selectTarget through onItemSelected.
        wheelPicker?.setOnItemSelectedListener(this)

        tvConfirm?.setOnClickListener {
            // The input dialog reads selectTarget: the nutrient the wheel shows.
            selectTarget = dataList[wheelPicker!!.currentItemPosition]
            showInputDialog()
            // The bottom sheet is closed after the input dialog opens.
            dialog.dismiss()
        }
        tvCancel?.setOnClickListener {
            dialog.dismiss()
        }
    }

    //当有数据需要刷新时调用这个方法来完成所有的刷新
    fun onDataChange() {
        // Each emission re-sums every record. A normal record stores its nutrition per 100 units,
        // so it adds value/100*weight; e.g. 250 kcal per 100 at weight 200 adds 500. An extra
        // record adds its value directly.
        TodayRecordDB.loadAllFood().observe(viewLifecycleOwner) {
            var kal = 0f
            var ca = 0f
            var pr = 0f
            var p = 0f
            var k = 0f
            var na = 0f
            it.forEach { beanTemp ->
                beanTemp.nutrition?.let { kal += if (beanTemp.isExtra) it.cal else it.cal / 100 * beanTemp.weight }
                // Protein is also divided by 100 to match the row's 100 mg unit: an extra record
                // of 5000 mg adds 50.
                beanTemp.nutrition?.let { pr += (if (beanTemp.isExtra) it.pr else (it.pr / 100) * beanTemp.weight) / 100 }
                beanTemp.nutrition?.let { ca += if (beanTemp.isExtra) it.ca else (it.ca / 100) * beanTemp.weight }
                beanTemp.nutrition?.let { p += if (beanTemp.isExtra) it.p else (it.p / 100) * beanTemp.weight }
                beanTemp.nutrition?.let { k += if (beanTemp.isExtra) it.k else (it.k / 100) * beanTemp.weight }
                beanTemp.nutrition?.let { na += if (beanTemp.isExtra) it.na else (it.na / 100) * beanTemp.weight }
            }
            //更新图表显示
            updateChart(
                kal.toInt(),
                pr.toInt(),
                ca.toInt(),
                p.toInt(),
                k.toInt(),
                na.toInt()
            )
        }
    }

    /**
     * The records are reloaded only on the first resume or after a user-info change, not on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        if (loginStateChanged) {
            onDataChange()
            loginStateChanged = false
        }
    }


    /**
     * Scoped to this fragment, so the fetched food lives as long as the fragment.
     */
    private val requestProjectViewModel: RequestProjectViewModel by viewModels()

    /**
     * Starts the fetch of today's food; the result arrives through the todayFoodDetail observer.
     */
    override fun lazyLoadData() {
        requestProjectViewModel.getTodayFoodData()
    }

    override fun createObserver() {
        //应用主题色变化时更新界面颜色
        appViewModel.appColor.observeInFragment(this, Observer {
            // Recolours the container and the load-state wrapper whenever the app colour changes.
            setUiTheme(
                it, view?.findViewById<View>(R.id.viewpager_linear), loadsir
            )

        })

        // parseState sends success to the first lambda and failure to the second, which shows a
        // network-error toast.
        requestProjectViewModel.todayFoodDetail.observe(viewLifecycleOwner) {
            parseState(it, { todayFood ->
                refreshTodayFood(todayFood)
                // Kept so that tapping the food card can pass its id and name to the detail page.
                todayFoodInfo = todayFood
            }, {
                ToastUtils.showShort("当前网络故障")
            })
        }

        appViewModel.userInfo.observeInFragment(this, Observer {
            // Only flags the change; the reload happens on the next onResume.
            loginStateChanged = true
        })
    }

    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        // Picker data arrive as Any, so toString turns them into the label that the input dialog
        // and getExtraNutrition use.
        selectTarget = data.toString()
    }

}
