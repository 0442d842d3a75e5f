/*
 * Base class for request listeners. Only onSuccess and onFailure must be overridden; the start,
 * progress and cancel hooks do nothing unless a subclass fills them in.
 */
package com.i500m.i500social.xutils.http.callback;

import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.ResponseInfo;

/**
 * 请求回调，全部在主线程上调用：onStart 在请求开始前，onLoading 报告下载进度，
 * 然后 onSuccess 或 onFailure 之一；请求被取消时只调用 onCancelled。
 */
public abstract class RequestCallBack<T> {

    public void onStart() {
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);

    public void onCancelled() {
    }
}
