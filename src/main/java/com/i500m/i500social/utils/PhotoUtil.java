/*
 * Compresses and uploads images, builds multipart parts, and extracts video thumbnails.
 * saveImage(Context, File) compresses with Luban into a cache folder on external storage and
 * uploads the result through the application's imageUpload service. It then passes the returned
 * URL, on the main thread, to the single static UrlListener. getMultipartBody packs files and
 * string parameters into parts for other requests. getVideoThumbnail writes one video frame to a
 * JPEG through the private bitmap saver.
 */
package com.i500m.i500social.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.util.Log;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.PhotoEntry;
import com.garrolia.library.rx.RxFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PhotoUtil {
    /**
     * One listener is shared by every upload. setUrlListener must be called before an upload
     * succeeds, and a later call replaces the listener even for uploads already running. A null
     * listener makes a successful upload throw when the URL is delivered.
     */
    private static UrlListener urlListener;

    public static void saveImage(final Context context, File file) {
        // ignoreBy(100) makes Luban leave files of about 100 KB or less uncompressed. The output
        // goes to the cache folder under external storage.
        Luban.with(context).load(file).ignoreBy(100).setTargetDir(Environment.getExternalStorageDirectory().getPath() + "/cache").setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // create RequestBody instance from file
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/jpeg"), file);
// MultipartBody.Part is used to send also the actual file name
                final MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                // The compressed file is sent as a single part named "file" with type image/jpeg.
                Observable<PhotoEntry> mHttp = SocialApplication.service().imageUpload(body);
                // Work is subscribed and unsubscribed on io threads and observed on the main
                // thread, so the toasts and dialog calls below run on the UI thread.
                mHttp.compose(RxFactory.<PhotoEntry>callerSchedulers())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpAction<PhotoEntry>(context) {
                            @Override
                            public void onHttpError(Response response) {
                                ShowUtil.showToast(context, "图片上传失败，请重试");
                                ProgressDialogUtils.dismissDialog();
                            }

                            @Override
                            public void onHttpSuccess(PhotoEntry blackListEntry) {
                                // Any HTTP success closes the dialog, but the listener is called
                                // only when the body's code is the string "200". Any other code
                                // ends without a message.
                                ProgressDialogUtils.dismissDialog();
                                if (blackListEntry.getCode().equals("200")) {
                                    Log.e("200", blackListEntry.getUrl());
                                    ShowUtil.showToast(context, "图片上传成功");
                                    urlListener.getUrl(blackListEntry.getUrl());
                                }
                            }
                        });
            }

            // Compression failures close the dialog and show a message; the listener is not called.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ShowUtil.showToast(context, "图片上传失败，请重试");
                ProgressDialogUtils.dismissDialog();
            }
        }).launch();
    }

    public interface UrlListener {
        void getUrl(String url);
    }

    public static void setUrlListener(UrlListener urlListeners) {
        urlListener = urlListeners;
    }

    private static boolean saveImage(Bitmap photo, String spath) {
        boolean saved = false;
        // The file is opened in overwrite mode and closed by try-with-resources. Any exception,
        // including a null bitmap at compress, makes the method return false.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(spath, false))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saved;
    }

    /**
     * Each file becomes a part named "file0" plus its index, so three files give file00, file01
     * and file02. A null or empty list adds no file parts. Every parameter is then appended as a
     * text field, and each value must be a String or the cast throws ClassCastException.
     */
    public static List<MultipartBody.Part> getMultipartBody(List<File> files, RequestParam param) {
        List<MultipartBody.Part> list = new ArrayList<>();
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                String filename = files.get(i).getName();
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file0" + i, files.get(i).getName(), requestFile);
                list.add(body);
            }
        }
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            Log.e("getMultipartBody", "Key = " + entry.getKey() + ", Value = " + entry.getValue() + "/" + list.size());
            MultipartBody.Part formbody =
                    MultipartBody.Part.createFormData(entry.getKey(), (String) entry.getValue());
            list.add(formbody);
        }
        return list;
    }

    /**
     * Single-file variant: the file part is named "file" and comes first. The parameters follow
     * under the same String-value rule.
     */
    public static List<MultipartBody.Part> getMultipartBody(File files, RequestParam param) {
        List<MultipartBody.Part> list = new ArrayList<>();
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), files);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", files.getName(), requestFile);
        list.add(body);
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            Log.e("getMultipartBody", "Key = " + entry.getKey() + ", Value = " + entry.getValue() + "/" + list.size());
            MultipartBody.Part formbody =
                    MultipartBody.Part.createFormData(entry.getKey(), (String) entry.getValue());
            list.add(formbody);
        }
        return list;
    }

    /**
     * 获取视频的缩略图
     */
    public static File getVideoThumbnail(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            // getFrameAtTime with no time returns a frame the retriever chooses, or null. Failures
            // are logged and leave bitmap null.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Release always runs in finally. Its declared IOException is caught together with
                // RuntimeException.
                retriever.release();
            } catch (RuntimeException | java.io.IOException e) {
                e.printStackTrace();
            }
        }
        //将缩略图保存到外部存储的cache目录
        File dir = new File(Environment.getExternalStorageDirectory(), "cache");
        File file=null;
        if (!dir.exists()){
            dir.mkdirs();
        }
        boolean saved = false;
        // The file is named after the current millisecond, so two calls in the same millisecond
        // write to the same file.
        file = new File(dir, System.currentTimeMillis() + ".jpg");
        saved = saveImage(bitmap, file.getAbsolutePath());
        // Returns null when no frame could be read or written, so callers must check the result
        // before using it.
        if(saved){
            return file;
        }else{
            return null;
        }
    }
}
