/*
 * An RxJava subscriber base that sends the results of network calls to two abstract callbacks.
 * onNext reads a code from either of two response wrapper types. On the session code it opens the
 * login screen and finishes the hosting activity, then passes any non-null data to onHttpSuccess.
 * onError passes HTTP failures to onHttpError with their raw response, and every other failure
 * with null. The context given at construction is shared by the toasts, the connectivity check and
 * the login launch.
 */
package com.i500m.i500social.Http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.i500m.i500social.components.login.ui.LoginActivity;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.component.BaseRxActivity;

import java.net.UnknownHostException;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class HttpAction<T> extends Subscriber<T> {
    private Context context;

    public HttpAction(Context context) {
        super();
        this.context = context;

    }

    /**
     * Receives every non-null item, including responses whose code triggered the login redirect.
     */
    public abstract void onHttpSuccess(T data);

    /**
     * The argument is null for everything except HTTP status failures, so implementations must
     * handle a null response.
     */
    public abstract void onHttpError(Response<T> response);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable e) {

        try {
            e.printStackTrace();
            if (e instanceof HttpException) {
                HttpException responseException = (HttpException) e;
                // Unchecked cast: the response body type is assumed to match this subscriber's
                // type parameter, and the response carries the status code and error body.
                onHttpError((Response<T>) responseException.response());

            } else if (e instanceof JsonMappingException) {
                JsonMappingException jsonMappingException = (JsonMappingException) e;
                onHttpError(null);
            } else if (e instanceof UnknownHostException) {
                // An unknown host can mean the device is offline or that lookup failed with a
                // network present, so isConnect chooses which of the two toast texts to show.
                if (isConnect(context)) {
                    ShowUtil.showOnlyToast(context, "网络错误");
                } else {
                    ShowUtil.showOnlyToast(context, "当前没有网络，请检查网络连接");
                }
                onHttpError(null);

            } else {
                onHttpError(null);
            }
        } catch (Exception e1) {
            // Anything thrown by onHttpError or by the toast calls ends here and is not rethrown;
            // only an UnknownHostException produces user feedback.
            if (e1 instanceof UnknownHostException) {
                if (isConnect(context)) {
                    ShowUtil.showOnlyToast(context, "网络错误");
                } else {
                    ShowUtil.showOnlyToast(context, "当前没有网络，请检查网络连接");
                }
            } else if (e1 instanceof JsonMappingException) {

            } else if (e1 instanceof HttpException) {

            }

        }


    }

    @Override
    public void onNext(T data) {


        if(data!=null){

            String code=null;

            // For any other data type the code stays null, so no session check happens and the
            // data goes straight to onHttpSuccess.
            if(data instanceof ApiResponseNoDataWraper){
                ApiResponseNoDataWraper model=(ApiResponseNoDataWraper)data;
                code=model.getCode();
            }else if(data instanceof ApiResponseWraper){
                ApiResponseWraper model=(ApiResponseWraper)data;
                code=model.getCode();
            }

            // 508: 登录失效，跳转登录页
            if(code!=null&&code.equals("508")){

                // The cast below requires the context to be a BaseRxActivity whenever this code is
                // received.
                LoginActivity.launch(context);

                ((BaseRxActivity)context).finish();

            }

            // Still runs after the login redirect, so success handlers may execute while the
            // activity is finishing.
            onHttpSuccess(data);

        }

    }

    /**
     * 在事件处理前被调用。
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returns true only when an active network exists, reports connected, and its state is
     * CONNECTED; any exception, such as one from a null context, is logged and yields false.
     */
    public static boolean isConnect(Context context) {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                // 获取网络连接管理的对象
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    // 判断当前网络是否已经连接
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Log.v("error", e.toString());
        }
        return false;
    }
}
