// Replaces the chart library's (com.github.mikephil.charting) IBarDataSet: the type BarData holds
// (BarDataSet implements it).
package com.github.mikephil.charting.interfaces.datasets

interface IBarDataSet
