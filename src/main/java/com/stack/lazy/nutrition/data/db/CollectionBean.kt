package com.stack.lazy.nutrition.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

// 收藏的食物, id 为食物 id
@Entity(tableName = "collection")
data class CollectionBean(
    var tip: String = "",
    var content: String = "",
    var alias: String = "",
    var image: String = "",
    var category: Int = 0,
    var name: String = "",
    @PrimaryKey
    var id: Long = 0L,
    var coverImage: String = "",
    var time: Long = 0L
)
