// Replaces the chart library's (com.github.mikephil.charting) ChartData: the data sets of one chart
// type.
package com.github.mikephil.charting.data

abstract class ChartData<T>(dataSets: List<T>) {

    val dataSets: MutableList<T> = dataSets.toMutableList()

    fun addDataSet(dataSet: T) {
        dataSets.add(dataSet)
    }

    fun getDataSetByIndex(index: Int): T = dataSets[index]
}
