@file:JvmName("NetworkApiKt")

package com.stack.lazy.nutrition.app.network

val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
     NetworkApi.INSTANCE.getApi(ApiService::class.java, serverUrl)
}

/** The server's base URL: the setting nutrition.server.url, else ApiService.SERVER_URL. */
val serverUrl: String get() = System.getProperty("nutrition.server.url", ApiService.SERVER_URL)
