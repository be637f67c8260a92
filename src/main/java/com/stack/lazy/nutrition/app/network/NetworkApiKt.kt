@file:JvmName("NetworkApiKt")

package com.stack.lazy.nutrition.app.network

val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
     NetworkApi.INSTANCE.getApi(ApiService::class.java, System.getProperty("nutrition.server.url", ApiService.SERVER_URL))
}
