/*
 * Handles actions on the help and complaint screens. jumpSuggest routes a tap either to the
 * suggestions screen or, for the customer-service row, to a call prompt once the CALL_PHONE
 * permission is requested. addComplaintsSuggestions submits a complaint as one multipart request.
 * In it, getMap turns the stored token and mobile plus the text into form parts, getFile turns
 * photo paths into files, and getMyFile wraps those files as upload parts. A "200" reply shows a
 * success toast and closes the current activity.
 */
package com.i500m.i500social.components.personals.events;

import android.Manifest;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.activity.HelpActivity;
import com.i500m.i500social.components.personals.uis.activity.SuggestionsActivity;
import com.i500m.i500social.utils.BitmapUtils;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import i500social.i500m.com.component.PermissUtils;
import i500social.i500m.com.component.photo.CompressUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * 功能：投诉跟帮助
 */

public class SuggestEvent {
    private Context context;
    private List<MultipartBody.Part> myFile;
    private Object map;
    /**
     * Reused across submissions; addComplaintsSuggestions clears it before adding the new photos,
     * so files from an earlier submission are not uploaded again.
     */
    private List<File> fileList = new ArrayList<>();

    public SuggestEvent(Context mContext) {
        this.context = mContext;
    }

    public void jumpSuggest(View view) {
        switch (view.getId()) {
            //投诉建议
            case R.id.relative_suggess:
                SuggestionsActivity.jumpSuggest(context);
                break;
            case R.id.custom_service_phone:
                List<String> permissionsList = new ArrayList<>();
                permissionsList.add(Manifest.permission.CALL_PHONE);
                // The context must be a HelpActivity here, since it is cast to one for the
                // permission request; any other context throws ClassCastException. The call prompt
                // is shown only when questPermission returns false.
                if (!PermissUtils.questPermission((HelpActivity) context, permissionsList)) {
                    showPop();
                }
                break;
        }
    }

    public void showPop() {
        PopupWindowUtils.initpopuCall(context, "你确定打电话吗");
    }

    /**
     * 发布意见跟建议
     */
    public void addComplaintsSuggestions(String content, String phone, ArrayList<String> photoList) {
        String mobile = SharedPreferencesUtil.getMobile(context);
        String token = SharedPreferencesUtil.getToken(context);
        RequestParam params = new RequestParam();
        params.put("token", token);
        params.put("mobile", mobile);
        params.put("content", content);
        // getMap returns a raw HashMap holding token, mobile and content as text parts. That map
        // is what is sent, next to the file parts.
        HashMap<String, RequestBody> fields = getMap(content);
        // The contact phone becomes an extra form field only when it is not the empty string.
        if (!("").equals(phone)) {
            params.put("contract_mobile", phone);
            fields.put("contract_mobile", RequestBody.create(MediaType.parse("multipart/form-data"), phone));
        }
        fileList.clear();
        fileList.addAll(getFile(photoList));

        Observable<ApiResponseWraper<List>> personinfo = SocialApplication.service()
                .complain1(fields, getMyFile(fileList));
        // The map step only logs the reply and passes it on unchanged.
        personinfo.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
            @Override
            public ApiResponseWraper<List> call(ApiResponseWraper<List> personinfo) {
                System.out.println("xxxpersoninfo1 = " + personinfo);
                return personinfo;
            }
        })
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        // This callback only logs, and only when a response object is present.
                        if (response != null) {
                            Log.e("response", response.toString() + "/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> personinfo) {
                        System.out.println("xxxpersoninfo2 = " + personinfo);
                        // The code is compared as a string. On "200" the activity AppHook reports
                        // as current is finished; any other code shows the same limit-exceeded
                        // toast.
                        if (personinfo.getCode().equals("200")) {
                            Toast.makeText(context, "投诉成功！", Toast.LENGTH_SHORT).show();
                            AppHook.get().currentActivity().finish();
                        } else {
                            ShowUtil.showToast(context, "超出限制");
                        }
                    }
                });
    }

    /**
     * Builds token, mobile and content as a single multipart form body, rather than as a map of
     * separate parts like getMap.
     */
    private RequestBody getMap1(String content) {
        String mobile = SharedPreferencesUtil.getMobile(context);
        String token = SharedPreferencesUtil.getToken(context);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("mobile", mobile)
                .addFormDataPart("content", content)
                .build();
        return requestBody;
    }

    /**
     * 把File数组转换成MultipartBody的requestBody
     */
    public static RequestBody  filesToMultipartBody(List<File> files) {
        // Every file goes under the same field name "file", with its own name as the filename. An
        // empty list makes build throw IllegalStateException, because OkHttp requires at least one
        // part.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        RequestBody requestBody = builder.setType(MultipartBody.FORM).build();
        return requestBody;

    }

    public List<File> getFile(List<String> photoList) {
        // Order follows photoList. A path containing ".gif" anywhere is used as given; any other
        // path goes through BitmapUtils.saveBitmap, and the path it returns is used. So b.gif is
        // kept as is, while a.jpg is replaced by saveBitmap's result. The check is case-sensitive,
        // so ".GIF" takes the saveBitmap branch.
        List<File> listfile = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            Log.e("gif", photoList.get(i));
            File fileDir;
            if (!photoList.get(i).contains(".gif")) {
                Log.e("jpg", photoList.get(i));
                String photoPath = photoList.get(i);
                fileDir = new File(BitmapUtils.saveBitmap(context, photoPath));
            } else {
                Log.e(".gif", photoList.get(i) + "size" + CompressUtils.getFileSizeS(photoList.get(i)));
                fileDir = new File(photoList.get(i));
            }
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            listfile.add(fileDir);
        }
        return listfile;
    }

    public HashMap getMap(String content) {
        String mobile = SharedPreferencesUtil.getMobile(context);
        String token = SharedPreferencesUtil.getToken(context);
        // Each value becomes a text part typed multipart/form-data, and the map keys token, mobile
        // and content name the form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), mobile);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), content);

        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("token", requestBody);
        map.put("mobile", requestBody1);
        map.put("content", requestBody2);
        return map;
    }

    public List<MultipartBody.Part> getMyFile(List<File> fileList) {
        //有图片的时候
        List<MultipartBody.Part> parts = new ArrayList<>();
        // A null or empty list yields an empty part list, so the request then carries only the
        // text fields.
        if (fileList != null && fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
                // Part names are "file0" followed by the index, so the first two files are
                // "file00" and "file01", and an eleventh would be "file010".
                MultipartBody.Part part = MultipartBody.Part.createFormData("file0" + i, fileList.get(i).getName(), requestBody);
                parts.add(part);
            }
        }
        return parts;
    }
}
