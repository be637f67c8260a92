/*
 * Adds a sign header to every outgoing request. The header joins the current time in seconds, the
 * cached user id and the installed app version, with an MD5 hex digest tying the time to the id.
 */
package com.stack.lazy.nutrition.app.network

import android.text.TextUtils

import com.stack.lazy.nutrition.app.util.CacheUtil

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import me.hgj.jetpackmvvm.base.appContext

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the "sign" header to every request.
 */
class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so a request that already carries a sign header
        // ends up with both values.
        builder.addHeader("sign", getSignStr()).build()
        return chain.proceed(builder.build())
    }

    // Format: timestamp|md5(timestamp + salt + userId)|userId|4.2.0|LazypigNutrition|a|appVersion
    private fun getSignStr(): String {
        // With no cached user the id falls back to 0, so a signed-out request still gets a header,
        // with 0 used in both the digest input and the id field.
        val id = CacheUtil.getUser()?.id ?: 0
        // The time is in seconds, not milliseconds: 1700000000123 ms becomes 1700000000.
        val timestamp = System.currentTimeMillis() / 1000
        val sign: String = md5(timestamp.toString() + "YOUR_SIGN_SALT" + id.toString())
        val appVersion: String = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
        return "$timestamp|$sign|$id|4.2.0|LazypigNutrition|a|$appVersion"
    }


    /**
     * Returns the 32-character lowercase hex MD5 of the string's UTF-8 bytes. It returns an empty
     * string for empty input or when MD5 is unavailable.
     */
    private fun md5(string: String): String {
        if (TextUtils.isEmpty(string)) {
            return ""
        }
        var md5: MessageDigest? = null
        try {
            md5 = MessageDigest.getInstance("MD5")
            val bytes: ByteArray = md5.digest(string.toByteArray())
            val result = java.lang.StringBuilder()
            for (b in bytes) {
                // Masking with 0xff maps the signed byte to 0..255, so -1 gives ff rather than
                // ffffffff. The zero pad keeps a small value such as 0x0a two characters wide.
                var temp: String = Integer.toHexString(b.toInt() and 0xff)
                if (temp.length == 1) {
                    temp = "0$temp"
                }
                result.append(temp)
            }
            return result.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
}
