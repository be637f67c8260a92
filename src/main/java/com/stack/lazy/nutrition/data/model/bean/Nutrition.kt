/*
 * A plain holder of float values tied to an integer foodID; every field defaults to zero, so an
 * instance can be built with no arguments and filled in by assignment, and data-class equality
 * compares all fields.
 */
package com.stack.lazy.nutrition.data.model.bean

data class Nutrition(
        var ca: Float = 0f,
        var cal: Float = 0f,
        var car: Float = 0f,
        var cho: Float = 0f,
        var cu: Float = 0f,
        var df: Float = 0f,
        var fat: Float = 0f,
        var fe: Float = 0f,
        var foodID: Int = 0,
        var k: Float = 0f,
        var mg: Float = 0f,
        var mn: Float = 0f,
        var na: Float = 0f,
        var nia: Float = 0f,
        var p: Float = 0f,
        var pr: Float = 0f,
        var se: Float = 0f,
        var vb1: Float = 0f,
        var vb2: Float = 0f,
        var vitA: Float = 0f,
        var vitC: Float = 0f,
        var vitE: Float = 0f,
        var zn: Float = 0f
)
