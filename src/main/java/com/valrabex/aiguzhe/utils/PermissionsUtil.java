package com.valrabex.aiguzhe.utils;

import android.content.pm.PackageManager;

import com.valrabex.mvp.network.ApiConfig;

public class PermissionsUtil {

    /**
     * True only when the array is non-empty and every entry is PERMISSION_GRANTED; an empty array
     * returns false.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }
        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares HOST by value. For any other host, isTaiWan and isChina are both false.
     */
    public static boolean isTaiWan(){
        return (ApiConfig.HOST.equals(ApiConfig.TAIWAN_HOST));
    }

    public static boolean isChina(){
        return (ApiConfig.HOST.equals(ApiConfig.CHINA_HOST));
    }
}
