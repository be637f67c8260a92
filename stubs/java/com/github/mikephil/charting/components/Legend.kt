// Replaces the chart library's (com.github.mikephil.charting) Legend: only its enabled flag.
package com.github.mikephil.charting.components

class Legend : ComponentBase()
