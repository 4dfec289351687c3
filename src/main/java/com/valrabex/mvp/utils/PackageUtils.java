package com.valrabex.mvp.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {

    /**
     * The installed package, or null where it is not installed.
     */
    public static PackageInfo getPackageInfo(String packageName) {
        try {
            return UIUtils.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
