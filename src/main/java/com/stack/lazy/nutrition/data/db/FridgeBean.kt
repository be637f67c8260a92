package com.stack.lazy.nutrition.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

// 冰箱中的食物
@Entity(tableName = "refrigerator")
data class FridgeBean(
    var cid: Long = 0L,
    var tip: String = "",
    var content: String = "",
    var alias: String = "", // 多个 , 隔开
    var image: String = "", //图片路径
    var category: Int = 0,
    var name: String = "",
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var coverImage: String = "", // 封面图
    var count: Int = 0, // 数量
    var time: Long = 0
)
