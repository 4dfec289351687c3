// Stand-in for Baidu Push's PushManager (com.baidu.android.pushservice): push is not rebuilt, nothing is sent.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    public static boolean isPushEnabled(Context context) {
        return true;
    }

    public static void startWork(Context context, int loginType, String apiKey) {
    }
}
