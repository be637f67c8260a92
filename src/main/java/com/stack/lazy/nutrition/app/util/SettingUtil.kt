package com.stack.lazy.nutrition.app.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import com.stack.lazy.nutrition.R
import me.hgj.jetpackmvvm.base.appContext

/**
 * 描述　: 设置
 * The user's settings: the list animation and the theme colour.
 */
object SettingUtil {

    private const val KEY_LIST_MODE = "listMode"
    private const val KEY_COLOR = "color"

    /**
     * List animation modes: 0 none, then 1 alpha in, 2 scale in, 3 slide in from the bottom,
     * 4 from the left, 5 from the right (the order of setAdapterAnimation).
     */
    private const val DEFAULT_LIST_MODE = 2

    private val sp: SharedPreferences
        get() = appContext.getSharedPreferences("nutrition_setting", Context.MODE_PRIVATE)

    /**
     * 获取列表动画模式
     */
    fun getListMode(): Int = sp.getInt(KEY_LIST_MODE, DEFAULT_LIST_MODE)

    /**
     * 设置列表动画模式
     */
    fun setListMode(mode: Int) {
        sp.edit().putInt(KEY_LIST_MODE, mode).apply()
    }

    /**
     * Gets the theme colour "获取主题颜色": the app's primary colour until the user picks another.
     */
    fun getColor(context: Context): Int {
        val defaultColor = ContextCompat.getColor(context, R.color.colorPrimary)
        return sp.getInt(KEY_COLOR, defaultColor)
    }

    /**
     * 设置主题颜色
     */
    fun setColor(context: Context, color: Int) {
        context.getSharedPreferences("nutrition_setting", Context.MODE_PRIVATE)
            .edit().putInt(KEY_COLOR, color).apply()
    }
}
