/*
 * Checked exception for request failures, carrying an optional status code.
 */
package com.i500m.i500social.xutils.exception;

/**
 * 网络请求失败：连接错误，或服务器返回的状态码不是 2xx（getExceptionCode 为该状态码，连接错误时为 0）。
 */
public class HttpException extends Exception {

    /**
     * The message-and-cause constructor leaves this at zero; only the code constructor sets it.
     */
    private int exceptionCode;

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
