package com.stack.lazy.nutrition.data.db

import androidx.room.Entity

// 签到统计
@Entity(tableName = "signing_general")
data class SigningGeneralBean(
    var userID: String,
    var signTotalDay: Int,
    var signSeries: Int,
    var userCoin: Int,
    var isSignToday: Boolean,
    var lastSignDate: String
) {
}
