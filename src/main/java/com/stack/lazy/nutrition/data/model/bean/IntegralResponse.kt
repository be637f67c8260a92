package com.stack.lazy.nutrition.data.model.bean

// 积分
data class IntegralResponse(
    var coinCount: Int,
    var rank: Int,
    var userId: Int,
    var username: String
)
