/*
 * Routes fridge reads and writes to a fridge DAO, taken from the database keyed by user id when
 * logged in and by device id otherwise. The DAO is held in a mutable field, so LiveData obtained
 * from loadAllFood before refreshDao keeps observing the old account's database.
 */
package com.stack.lazy.nutrition.data.db.repository

import androidx.lifecycle.LiveData
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.app.util.device.DeviceIdUtils
import com.stack.lazy.nutrition.data.db.AppDatabase
import com.stack.lazy.nutrition.data.db.FridgeBean
import me.hgj.jetpackmvvm.base.getAppContext

/**
 *冰箱数据库
 */
object FridgeDB {
    /**
     * Set on first access to FridgeDB and unchanged until refreshDao replaces it.
     */
    private var fridgeDao = AppDatabase.getDatabase(
        getAppContext(),
        if (CacheUtil.isLogin()) CacheUtil.getUser()?.id.toString() else DeviceIdUtils.getDeviceId(
            getAppContext()
        )
    ).fridgeDao()

    /**
     * Runs on each login change (CacheUtil.setIsLogin), so reads and writes go to the current
     * user's database.
     */
    fun refreshDao() {
        fridgeDao = AppDatabase.getDatabase(
            getAppContext(),
            if (CacheUtil.isLogin()) CacheUtil.getUser()?.id.toString() else DeviceIdUtils.getDeviceId(
                getAppContext()
            )
        ).fridgeDao()
    }

    fun loadAllFood(): LiveData<List<FridgeBean>> {
        return fridgeDao.loadAllFood()
    }

    fun updateFood(count: String, id: Long) {
        fridgeDao.updateFood(count, id)
    }

    fun insertFood(food: FridgeBean): Long {
        return fridgeDao.insertFood(food)
    }

    fun deleteFoodById(id: Long): Int {
        return fridgeDao.deleteFoodById(id)
    }
}
