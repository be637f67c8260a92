// Replaces the chart library's (com.github.mikephil.charting) CombinedData: the line data and bar
// data shown in one chart.
package com.github.mikephil.charting.data

class CombinedData {

    var lineData: LineData? = null
        private set

    var barData: BarData? = null
        private set

    fun setData(data: LineData) {
        lineData = data
    }

    fun setData(data: BarData) {
        barData = data
    }
}
