package com.stack.lazy.nutrition.data.model.bean

/**
 * A food's detail "食物详情"; nutrition is null when the food has no nutrition data.
 */
data class FoodDetailResponse(
    val id: Long,
    val name: String,
    val alias: String,
    val category: Int,
    val content: String,
    val tip: String,
    val image: String,
    val coverImage: String,
    val time: Long,
    val nutrition: Nutrition?
)
