// Replaces the chart library's (com.github.mikephil.charting) Entry: one point, x and y.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float)
