/*
 * Downloads an image URL through the app's HttpUtils into a public Pictures "i500" folder. On
 * success it asks the media scanner to index the file, and in both outcomes it reports the result
 * with a toast on the given activity.
 */
package com.i500m.i500social.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;

import java.io.File;

/**
 * 把网络图片保存到相册目录。
 */
public class FileDownloaderUtils {

    public static void download(String url, final Activity activity) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "i500");
        dir.mkdirs();
        // The URL's last path segment names the file, and a URL without one gets "<millis>.jpg".
        String name = Uri.parse(url).getLastPathSegment();
        File target = new File(dir, name == null ? System.currentTimeMillis() + ".jpg" : name);
        new HttpUtils().download(url, target.getAbsolutePath(), false, false, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                // The scan broadcast makes the saved file visible to gallery apps.
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(responseInfo.result)));
                ShowUtil.showToast(activity, "图片已保存到" + responseInfo.result.getParent());
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                ShowUtil.showToast(activity, "图片保存失败");
            }
        });
    }
}
