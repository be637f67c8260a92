// Replaces the chart library's (com.github.mikephil.charting) ValueFormatter: turns an axis value
// into its label.
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {

    open fun getFormattedValue(value: Float): String? {
        return value.toString()
    }
}
