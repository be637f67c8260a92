package com.stack.lazy.nutrition.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The local database "本地数据库" of "今日记录", "冰箱" and "收藏", one file per user id (or
 * device id when logged out).
 */
@Database(
    entities = [TodayRecordBean::class, FridgeBean::class, CollectionBean::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun todayRecordDao(): TodayRecordDao

    abstract fun fridgeDao(): FridgeDao

    abstract fun collectionDao(): CollectionDao

    companion object {
        // Opened databases by name, so each user's database is built once and shared.
        private val databases = HashMap<String, AppDatabase>()

        fun getDatabase(context: Context, name: String): AppDatabase {
            synchronized(databases) {
                return databases.getOrPut(name) {
                    Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "nutrition_$name.db"
                    ).build()
                }
            }
        }
    }
}
