// Replaces the cookie-jar library's (com.franmontiel.persistentcookiejar) SetCookieCache: the
// cookies in memory, one per name, domain, path, secure and host-only flag (a newer one replaces
// it).
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : Iterable<Cookie> {

    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) {
        for (cookie in newCookies) {
            cookies[identity(cookie)] = cookie
        }
    }

    fun clear() {
        cookies.clear()
    }

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()

    companion object {
        fun identity(cookie: Cookie): String {
            return cookie.name() + "|" + cookie.domain() + "|" + cookie.path() + "|" +
                    cookie.secure() + "|" + cookie.hostOnly()
        }
    }
}
