package com.stack.lazy.nutrition.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.stack.lazy.nutrition.data.model.bean.Nutrition

/**
 * Room can only store nutrition through a registered type converter. An id of 0 lets insertion
 * generate the key.
 */
@Entity(tableName = "today_record")
data class TodayRecordBean(
    var cid: Long = 0L,
    var tip: String = "",
    var content: String = "",
    var alias: String = "",
    var image: String = "",
    var category: Int = 0,
    var name: String = "",
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var isExtra: Boolean = false,
    var coverImage: String = "",
    var weight: Int = 0,
    var time: Long = 0L,
    var nutrition: Nutrition? = null,
)
{
}
