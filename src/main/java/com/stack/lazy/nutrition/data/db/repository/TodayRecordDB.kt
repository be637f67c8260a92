/*
 * Serves the today_record table of the per-account database and limits reads to the current local
 * day. loadAllFood turns today's start and end into epoch milliseconds and passes them to an
 * inclusive BETWEEN on the time column; the other calls pass straight to the DAO.
 */
package com.stack.lazy.nutrition.data.db.repository

import androidx.lifecycle.LiveData
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.app.util.device.DeviceIdUtils
import com.stack.lazy.nutrition.data.db.AppDatabase
import com.stack.lazy.nutrition.data.db.TodayRecordBean
import me.hgj.jetpackmvvm.base.getAppContext
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date

// 今日食物数据库对象
object TodayRecordDB {
    private var todayRecordDao = AppDatabase.getDatabase(
        getAppContext(),
        if (CacheUtil.isLogin()) CacheUtil.getUser()?.id.toString() else DeviceIdUtils.getDeviceId(
            getAppContext()
        )
    ).todayRecordDao()

    fun refreshDao() {
        todayRecordDao = AppDatabase.getDatabase(
            getAppContext(),
            if (CacheUtil.isLogin()) CacheUtil.getUser()?.id.toString() else DeviceIdUtils.getDeviceId(
                getAppContext()
            )
        ).todayRecordDao()
    }
    fun loadAllFood(): LiveData<List<TodayRecordBean>> {
        // The bounds are fixed at the moment of this call, so LiveData kept past midnight still
        // shows the earlier day until loadAllFood is called again.
        return todayRecordDao.loadAllFood(getStartOfDay().time, getEndOfDay().time)
    }

    fun updateFood(name: String, id: Long) {
        todayRecordDao.updateFood(name, id)
    }

    fun insertFood(food: TodayRecordBean): Long {
        // With the DAO's REPLACE rule, a row whose key already exists is overwritten, and the
        // returned value is its row id.
        return todayRecordDao.insertFood(food)
    }

    fun deleteFoodById(id: Long): Int {
        return todayRecordDao.deleteFoodById(id)
    }

    /**
     * 获取今天起始时间的Date时间
     * @return Date对象
     */
    fun getStartOfDay(): Date {
        return Date.from(LocalDateTime.of(LocalDate.now(), LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant())
    }

    /**
     *  获取今天结束时间的Date时间
     * @return Date对象
     */
    fun getEndOfDay(): Date {
        // LocalTime.MAX carries nanoseconds but Date keeps milliseconds, so the end becomes
        // 23:59:59.999 local time, which stays inside the BETWEEN range.
        return Date.from(LocalDateTime.of(LocalDate.now(), LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant())
    }
}
