// Replaces JetpackMvvm's me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor: logs each
// request and its answer, passing both through unchanged.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {

    /**
     * Logs only method, URL, status and time; JetpackMvvm's also prints headers and bodies.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(TAG, "--> ${request.method()} ${request.url()}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        Log.d(TAG, "<-- ${response.code()} ${response.message()} ${request.url()} (${tookMs}ms)")
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
    }
}
