// Replaces JetpackMvvm's me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor: when the network
// cannot be reached, answers from the HTTP cache if it holds the response.
package me.hgj.jetpackmvvm.network.interceptor

import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (e: IOException) {
            val cached = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
            if (cached.isSuccessful) {
                cached
            } else {
                cached.close()
                throw e
            }
        }
    }
}
