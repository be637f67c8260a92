// Replaces the chart library's (com.github.mikephil.charting) LineData: line data sets.
package com.github.mikephil.charting.data

class LineData(dataSets: List<LineDataSet> = emptyList()) : ChartData<LineDataSet>(dataSets)
