// Replaces the chart library's (com.github.mikephil.charting) BarData: bar data sets and the bar
// width.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class BarData(dataSets: List<IBarDataSet> = emptyList()) : ChartData<IBarDataSet>(dataSets) {

    var barWidth = 0.85f
}
