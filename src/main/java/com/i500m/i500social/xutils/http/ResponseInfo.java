/*
 * Immutable pair with public final fields; the result type follows the type parameter shared with
 * the callback.
 */
package com.i500m.i500social.xutils.http;

/**
 * 一次请求的结果：状态码和结果（字符串请求为响应体，下载为保存的文件）。
 */
public class ResponseInfo<T> {

    public final T result;
    public final int statusCode;

    public ResponseInfo(T result, int statusCode) {
        this.result = result;
        this.statusCode = statusCode;
    }
}
