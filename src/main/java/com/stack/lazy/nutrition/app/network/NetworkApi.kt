/*
 * Supplies the one ApiService instance used across the app. A lazily created NetworkApi overrides
 * hooks of BaseNetworkApi to configure the OkHttp client and the Retrofit builder, and getApi is
 * called with the serverUrl base.
 */
package com.stack.lazy.nutrition.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder

import java.io.File
import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * SYNCHRONIZED makes the first caller build the service exactly once. serverUrl is read only at
 * that moment, so changing the property later does not affect this instance.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
     NetworkApi.INSTANCE.getApi(ApiService::class.java, serverUrl)
}

/** The server's base URL: the setting nutrition.server.url, else ApiService.SERVER_URL. */
val serverUrl: String get() = System.getProperty("nutrition.server.url", ApiService.SERVER_URL)

/**
 * 描述　: 请求基类
 */
class NetworkApi : BaseNetworkApi() {

    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val cacheFile = File(appContext.cacheDir, "cxk_cache")
        // The cache size is 1024 × 1024 × 10 = 10,485,760 bytes, stored in the app's cache
        // directory.
        val cache = Cache(cacheFile, 1024L * 1024 * 10)
        builder.cache(cache)
        builder.cookieJar(cookieJar)
        // Application interceptors run in the order added, so CacheInterceptor and LogInterceptor
        // receive requests that already carry the sign header.
        builder.addInterceptor(MyHeadInterceptor())
        builder.addInterceptor(CacheInterceptor())
        builder.addInterceptor(LogInterceptor())
        // Connecting may take 10 s, while each read or write is limited to 5 s.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    // Created on first use at builder.cookieJar. Cookies are kept in SharedPreferences, so they
    // survive app restarts.
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }
}
