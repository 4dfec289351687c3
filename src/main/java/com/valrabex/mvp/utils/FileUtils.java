/*
 * Reports whether external storage is mounted and the path of its public Downloads folder, which
 * callers can append a file name to directly.
 */
package com.valrabex.mvp.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    public static boolean isSDCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The public download folder, ending in a separator.
     */
    public static String getDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator;
    }
}
