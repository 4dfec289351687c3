/*
 * Stand-in for OkGo (com.lzy.okgo), which no registry here serves: one shared okhttp3 client
 * whose cookie jar keeps the server's session cookies in memory.
 */
package com.lzy.okgo;

import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.CookieStore;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private final CookieJarImpl cookieJar = new CookieJarImpl(new CookieStore());
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder().cookieJar(cookieJar).build();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public CookieJarImpl getCookieJar() {
        return cookieJar;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
