// Replaces the chart library's (com.github.mikephil.charting) LineDataSet: line entries with the
// line's look.
package com.github.mikephil.charting.data

class LineDataSet(yVals: List<Entry>, label: String) : DataSet<Entry>(yVals, label) {

    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var mode = Mode.LINEAR

    var lineWidth = 1f

    var circleRadius = 8f

    var fillColor = 0xFF8CEAFF.toInt()

    var circleColors: List<Int> = listOf(0xFF8CEAFF.toInt())
        private set

    fun setCircleColor(color: Int) {
        circleColors = listOf(color)
    }
}
