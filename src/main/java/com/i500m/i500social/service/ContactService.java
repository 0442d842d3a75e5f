/*
 * Returns a local file Uri for a network image, downloading it into the cache directory only when
 * no file of the derived name exists yet. A file at the final name is created only by renaming a
 * finished .part file, so a download that fails partway leaves nothing at that name.
 */
package com.i500m.i500social.service;

import android.net.Uri;

import com.i500m.i500social.utils.MD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 头像等网络图片的本地缓存（在后台线程调用）。
 */
public class ContactService {

    /**
     * 返回 path 的图片在 cacheDir 中的文件；没有缓存时先下载。文件名为地址的 MD5 加原扩展名。
     */
    public Uri getImageURI(String path, File cacheDir) throws Exception {
        String name = MD5.stringToMD5(path);
        int dot = path.lastIndexOf('.');
        // Keeps the extension only when the last dot follows the last slash and the extension,
        // with its dot, is at most five characters. "b.jpg" adds ".jpg", while "b.jpg?v=1" adds
        // nothing.
        if (dot > path.lastIndexOf('/') && path.length() - dot <= 5) {
            name += path.substring(dot);
        }
        File file = new File(cacheDir, name);
        if (file.exists()) {
            return Uri.fromFile(file);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        // Any status other than 200 returns null without writing anything.
        if (conn.getResponseCode() != 200) {
            conn.disconnect();
            return null;
        }
        File part = new File(cacheDir, name + ".part");
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            conn.disconnect();
        }
        // If the rename fails, the method returns null and the .part file stays in place.
        return part.renameTo(file) ? Uri.fromFile(file) : null;
    }
}
