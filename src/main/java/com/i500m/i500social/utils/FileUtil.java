/*
 * Returns the external storage root as a path ending in "/", ready to have file names appended.
 */
package com.i500m.i500social.utils;

import android.os.Environment;

/**
 * 文件路径。
 */
public class FileUtil {

    /**
     * 外部存储的根目录（以 / 结尾）。
     */
    public static String getSDcardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }
}
