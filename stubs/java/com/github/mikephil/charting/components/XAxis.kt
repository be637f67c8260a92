// Replaces the chart library's (com.github.mikephil.charting) XAxis: its position on top of the
// shared axis settings.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {

    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}
