// Replaces the chart library's (com.github.mikephil.charting) ComponentBase: the enabled flag
// shared by chart parts.
package com.github.mikephil.charting.components

abstract class ComponentBase {
    var isEnabled = true
}
