// Replaces the chart library's (com.github.mikephil.charting) BarDataSet: stacked bar entries with
// their stack labels.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class BarDataSet(yVals: List<BarEntry>, label: String) :
    DataSet<BarEntry>(yVals, label), IBarDataSet {

    var highLightAlpha = 120

    var stackLabels: Array<String> = emptyArray()
        private set

    fun setStackLabels(labels: Array<String>) {
        stackLabels = labels
    }
}
