package com.stack.lazy.nutrition.data.db

// 签到/兑换记录
data class ExchangeBean(
    val rewardTitle: String,
    val rewardIcon: String,
    val rewardTime: Long, // 秒
    val coin: Int // 正数为获得, 负数为花费
)
