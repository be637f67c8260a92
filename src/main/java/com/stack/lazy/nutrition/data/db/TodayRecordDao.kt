package com.stack.lazy.nutrition.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

// 今日食物数据库操作接口
@Dao
interface TodayRecordDao {

    // 插入今日食物
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFood(food: TodayRecordBean): Long

    // 删除今日食物
    @Query("DELETE FROM today_record WHERE cid = :id")
    fun deleteFoodById(id: Long): Int

    //查询指定时间间的所有食物
    @Query("SELECT * FROM  today_record WHERE time BETWEEN :start AND :end")
    fun loadAllFood(start: Long, end: Long): LiveData<List<TodayRecordBean>>

    //根据id更新
    @Query("UPDATE today_record SET name = :name WHERE cid = :id")
    fun updateFood(name: String, id: Long)
}
