package com.stack.lazy.nutrition.app.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.stack.lazy.nutrition.data.db.repository.CollectionDB
import com.stack.lazy.nutrition.data.db.repository.FridgeDB
import com.stack.lazy.nutrition.data.db.repository.TodayRecordDB
import com.stack.lazy.nutrition.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.appContext

/**
 * 描述　: 本地缓存
 * What the app keeps between runs: the signed-in user (as JSON), the login flag, the last account,
 * the body weight, the server's config answers and the search history.
 */
object CacheUtil {

    private const val KEY_USER = "user"
    private const val KEY_LOGIN = "login"
    private const val KEY_ACCOUNT = "account"
    private const val KEY_WEIGHT = "weight"
    private const val KEY_WECHAT_URL = "wechatUrl"
    private const val KEY_HUAWEI_REVIEW = "huaweiReview"
    private const val KEY_NO_AD = "noAd"
    private const val KEY_SEARCH_HISTORY = "searchHistory"

    /** Reference body weight in kg until the user sets one. */
    private const val DEFAULT_WEIGHT = 50

    private val gson = Gson()

    private val sp: SharedPreferences
        get() = appContext.getSharedPreferences("nutrition_cache", Context.MODE_PRIVATE)

    /**
     * 获取保存的账户信息
     */
    fun getUser(): UserInfo? {
        val userStr = sp.getString(KEY_USER, null) ?: return null
        return gson.fromJson(userStr, UserInfo::class.java)
    }

    /**
     * Sets the account "设置账户信息"; null signs the user out, so it also clears the login flag.
     */
    fun setUser(userResponse: UserInfo?) {
        if (userResponse == null) {
            sp.edit().remove(KEY_USER).apply()
            setIsLogin(false)
        } else {
            sp.edit().putString(KEY_USER, gson.toJson(userResponse)).apply()
        }
    }

    /**
     * 是否已经登录
     */
    fun isLogin(): Boolean = sp.getBoolean(KEY_LOGIN, false)

    /**
     * 设置是否已经登录; 收藏、冰箱和今日记录随之换到当前用户的数据库
     */
    fun setIsLogin(isLogin: Boolean) {
        sp.edit().putBoolean(KEY_LOGIN, isLogin).apply()
        CollectionDB.refreshDao()
        FridgeDB.refreshDao()
        TodayRecordDB.refreshDao()
    }

    /**
     * The account of the last successful login, "" before any.
     */
    fun getAccount(): String = sp.getString(KEY_ACCOUNT, "") ?: ""

    fun setAccount(account: String) {
        sp.edit().putString(KEY_ACCOUNT, account).apply()
    }

    /**
     * 体重(kg), 默认50
     */
    fun getUserWeight(): Int = sp.getInt(KEY_WEIGHT, DEFAULT_WEIGHT)

    fun setUserWeight(weight: Int) {
        sp.edit().putInt(KEY_WEIGHT, weight).apply()
    }

    /**
     * The WeChat image url "公众号图片地址" from the server's config; "" until it arrives.
     */
    fun getWechatUrl(): String = sp.getString(KEY_WECHAT_URL, "") ?: ""

    fun setWechatUrl(url: String) {
        sp.edit().putString(KEY_WECHAT_URL, url).apply()
    }

    /**
     * The server's review flag: while it is on, sign-in skips the ad.
     */
    var isHuaweiReview: Boolean
        get() = sp.getBoolean(KEY_HUAWEI_REVIEW, false)
        set(value) {
            sp.edit().putBoolean(KEY_HUAWEI_REVIEW, value).apply()
        }

    /**
     * The user's no-ad right, as the server last reported it.
     */
    var noAd: Boolean
        get() = sp.getBoolean(KEY_NO_AD, false)
        set(value) {
            sp.edit().putBoolean(KEY_NO_AD, value).apply()
        }

    /**
     * The search history "搜索历史", newest first as saved; empty when none.
     */
    fun getSearchHistoryData(): ArrayList<String> {
        val searchCacheStr = sp.getString(KEY_SEARCH_HISTORY, null) ?: return arrayListOf()
        return gson.fromJson(searchCacheStr, object : TypeToken<ArrayList<String>>() {}.type)
    }

    /**
     * Saves the search history, given as a JSON array of strings.
     */
    fun setSearchHistoryData(searchResponseStr: String) {
        sp.edit().putString(KEY_SEARCH_HISTORY, searchResponseStr).apply()
    }
}
