/*
 * Room data access for the collection table, keyed by food id. An insert replaces any row with the
 * same id, and loadAllFood returns LiveData that emits the whole list again, newest time first,
 * after changes to the table.
 */
package com.stack.lazy.nutrition.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

// 收藏数据库操作接口
@Dao
interface CollectionDao {

    // 收藏, 同一食物再次收藏时覆盖
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFood(food: CollectionBean): Long

    @Query("UPDATE collection SET name = :name WHERE id = :id")
    fun updateFood(name: String, id: Long)

    // 取消收藏
    @Query("DELETE FROM collection WHERE id = :id")
    fun deleteFoodById(id: Long): Int

    /**
     * Returns null when no row has the id.
     */
    @Query("SELECT * FROM collection WHERE id = :id LIMIT 1")
    fun findFoodById(id: Long): CollectionBean?

    // 最近收藏的在前
    @Query("SELECT * FROM collection ORDER BY time DESC")
    fun loadAllFood(): LiveData<List<CollectionBean>>
}
