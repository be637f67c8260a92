// Replaces the chart library's (com.github.mikephil.charting) DataSet: a labelled list of entries
// and its display settings.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.components.YAxis

abstract class DataSet<T : Entry>(val values: List<T>, val label: String) {

    var colors: List<Int> = listOf(0xFF8CEAFF.toInt())
        private set

    // A single colour; setting it replaces the colour list.
    var color: Int
        get() = colors[0]
        set(value) {
            colors = listOf(value)
        }

    var valueTextColor = 0xFF000000.toInt()

    var valueTextSize = 17f

    var axisDependency = YAxis.AxisDependency.LEFT

    var isDrawValuesEnabled = true
        private set

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}
