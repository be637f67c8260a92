/*
 * Routes every favourites read and write to the collection DAO of a per-account Room database. The
 * database key is the logged-in user's id, or the device id when no one is logged in. The DAO sits
 * in one mutable field shared by all callers, so refreshDao has to run before calls can reach a
 * newly selected account.
 */
package com.stack.lazy.nutrition.data.db.repository

import androidx.lifecycle.LiveData
import com.stack.lazy.nutrition.app.util.CacheUtil
import com.stack.lazy.nutrition.app.util.device.DeviceIdUtils
import com.stack.lazy.nutrition.data.db.AppDatabase
import com.stack.lazy.nutrition.data.db.CollectionBean
import me.hgj.jetpackmvvm.base.getAppContext

/**
 * 收藏
 */
object CollectionDB {

    /**
     * Set when CollectionDB is first touched, so it follows the login state at that moment; if
     * getUser() returns null while logged in, the key becomes the text "null".
     */
    private var collectionDao = AppDatabase.getDatabase(
        getAppContext(),
        if (CacheUtil.isLogin()) CacheUtil.getUser()?.id.toString() else DeviceIdUtils.getDeviceId(
            getAppContext()
        )
    ).collectionDao()


    /**
     * Runs on each login or logout (CacheUtil.setIsLogin), so the dao follows the current user.
     */
    fun refreshDao() {
        collectionDao = AppDatabase.getDatabase(
            getAppContext(),
            if (CacheUtil.isLogin()) CacheUtil.getUser()?.id.toString() else DeviceIdUtils.getDeviceId(
                getAppContext()
            )
        ).collectionDao()
    }


    fun loadAllFood(): LiveData<List<CollectionBean>> {
        return collectionDao.loadAllFood()
    }

    fun updateFood(name: String, id: Long) {
        collectionDao.updateFood(name, id)
    }

    fun insertFood(food: CollectionBean): Long {
        return collectionDao.insertFood(food)
    }

    fun deleteFoodById(id: Long): Int {
        return collectionDao.deleteFoodById(id)
    }

    fun findFoodById(id: Long): CollectionBean? {
        return collectionDao.findFoodById(id)
    }

}
