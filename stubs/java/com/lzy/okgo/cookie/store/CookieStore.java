/*
 * Stand-in for OkGo's cookie store (com.lzy.okgo.cookie.store.CookieStore): cookies in memory, by host and name.
 */
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Here this is a concrete in-memory class; in OkGo, CookieStore is an interface implemented by
 * memory and persistent stores.
 */
public class CookieStore {
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : list) {
            hostCookies.put(cookie.name(), cookie);
        }
    }

    /**
     * The unexpired cookies that match the url.
     */
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies != null) {
            for (Cookie cookie : hostCookies.values()) {
                if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }
}
