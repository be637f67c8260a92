// Replaces the chart library's (com.github.mikephil.charting) BarEntry: a stacked bar at x; y is
// the sum of its stack values.
package com.github.mikephil.charting.data

class BarEntry(x: Float, val yVals: FloatArray) : Entry(x, yVals.sum())
