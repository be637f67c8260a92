// Replaces the chart library's (com.github.mikephil.charting) YAxis: a left or right axis with the
// shared axis settings.
package com.github.mikephil.charting.components

class YAxis(val axisDependency: AxisDependency = AxisDependency.LEFT) : AxisBase() {

    enum class AxisDependency { LEFT, RIGHT }
}
