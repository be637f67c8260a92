/*
 * Room access to the refrigerator table: rows are written, changed or removed by id, and all rows
 * are observed as LiveData ordered by category.
 */
package com.stack.lazy.nutrition.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FridgeDao {
    /**
     * An id of 0 gets a generated key; an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFood(food: FridgeBean): Long

    @Query("UPDATE refrigerator SET count=:count WHERE id =:id")
    fun updateFood(count: String,id:Long)

    @Query("DELETE FROM refrigerator WHERE id=:id ")
    fun deleteFoodById(id:Long):Int


    @Query("SELECT * FROM refrigerator ORDER BY category")
    fun loadAllFood(): LiveData<List<FridgeBean>>
}
