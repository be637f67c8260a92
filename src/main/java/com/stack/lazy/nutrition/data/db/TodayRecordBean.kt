package com.stack.lazy.nutrition.data.db

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.stack.lazy.nutrition.data.model.bean.Nutrition

/**
 * Nutrition is stored embedded, one column per field. A cid of 0 lets insertion generate the key;
 * id is the food id, 0 for an extra record.
 */
@Entity(tableName = "today_record")
data class TodayRecordBean(
    @PrimaryKey(autoGenerate = true)
    var cid: Long = 0L,
    var tip: String = "",
    var content: String = "",
    var alias: String = "",
    var image: String = "",
    var category: Int = 0,
    var name: String = "",
    var id: Long = 0L,
    var isExtra: Boolean = false,
    var coverImage: String = "",
    var weight: Int = 0,
    var time: Long = 0L,
    @Embedded
    var nutrition: Nutrition? = null,
)
{
}
