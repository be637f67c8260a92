package com.stack.lazy.nutrition.data.db

import androidx.room.Entity

// 签到统计
@Entity(tableName = "signing_today")
data class SigningTodayBean(
    var signTotalDay: Int,
    var signSeries: Int,
    var signCoin:Int,
    var userCoin: Int,
) {
}
