package com.stack.lazy.nutrition.data.db

// 可兑换的礼物
data class ExchangeableBean(
    val id: Int,
    val title: String,
    val image: String,
    val price: Int, // 所需金币
    val number: Int // 库存
)
