// Replaces the cookie-jar library's (com.franmontiel.persistentcookiejar)
// SharedPrefsCookiePersistor: keeps persistent cookies in SharedPreferences, one entry per cookie.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import android.content.SharedPreferences
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import okhttp3.Cookie
import org.json.JSONObject

class SharedPrefsCookiePersistor(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> {
        val cookies = ArrayList<Cookie>()
        for (value in sharedPreferences.all.values) {
            decode(value as? String ?: continue)?.let { cookies.add(it) }
        }
        return cookies
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = sharedPreferences.edit()
        for (cookie in cookies) {
            // Keys each entry by the cache identity and stores the cookie as JSON, unlike the
            // library, which keys by scheme, domain, path and name and stores the serialized
            // cookie as hex, so entries the library wrote fail to decode and are skipped.
            editor.putString(SetCookieCache.identity(cookie), encode(cookie))
        }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = sharedPreferences.edit()
        for (cookie in cookies) {
            editor.remove(SetCookieCache.identity(cookie))
        }
        editor.apply()
    }

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    private fun encode(cookie: Cookie): String {
        return JSONObject()
            .put("name", cookie.name())
            .put("value", cookie.value())
            .put("expiresAt", cookie.expiresAt())
            .put("domain", cookie.domain())
            .put("path", cookie.path())
            .put("secure", cookie.secure())
            .put("httpOnly", cookie.httpOnly())
            .put("hostOnly", cookie.hostOnly())
            .toString()
    }

    // A stored entry that cannot be read back is skipped.
    private fun decode(text: String): Cookie? {
        return try {
            val json = JSONObject(text)
            val builder = Cookie.Builder()
                .name(json.getString("name"))
                .value(json.getString("value"))
                .expiresAt(json.getLong("expiresAt"))
                .path(json.getString("path"))
            if (json.getBoolean("hostOnly")) {
                builder.hostOnlyDomain(json.getString("domain"))
            } else {
                builder.domain(json.getString("domain"))
            }
            if (json.getBoolean("secure")) builder.secure()
            if (json.getBoolean("httpOnly")) builder.httpOnly()
            builder.build()
        } catch (e: Exception) {
            null
        }
    }
}
