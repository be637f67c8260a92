// Replaces the chart library's (com.github.mikephil.charting) CombinedChart: a plain stand-in that
// keeps the data and settings it is given and draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData

class CombinedChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    enum class DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    val description = Description()

    val legend = Legend()

    val xAxis = XAxis()

    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)

    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)

    var data: CombinedData? = null

    var drawOrder: Array<DrawOrder> =
        arrayOf(
            DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER
        )

    var isHighlightFullBarEnabled = false

    /**
     * Starts true here, while the library's chart starts with the grid background off.
     */
    var isDrawGridBackgroundEnabled = true
        private set

    var isDrawBarShadowEnabled = false
        private set

    fun setDrawGridBackground(enabled: Boolean) {
        isDrawGridBackgroundEnabled = enabled
    }

    fun setDrawBarShadow(enabled: Boolean) {
        isDrawBarShadowEnabled = enabled
    }
}
