// Stand-in for Baidu Map's SDKInitializer (com.baidu.mapapi): the map service is not rebuilt, nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
