// Replaces the chart library's (com.github.mikephil.charting) Description (chart description text):
// only its enabled flag.
package com.github.mikephil.charting.components

class Description : ComponentBase()
