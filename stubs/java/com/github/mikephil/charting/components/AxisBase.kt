// Replaces the chart library's (com.github.mikephil.charting) AxisBase: the axis settings the app
// gives, kept as given.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

abstract class AxisBase : ComponentBase() {

    var axisMinimum = 0f

    var axisMaximum = 0f

    var granularity = 1f

    var valueFormatter: ValueFormatter? = null

    var isDrawGridLinesEnabled = true
        private set

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }
}
