/*
 * Generic reply envelope with public status, msg and result fields; getCode/setCode,
 * getMessage/setMessage and getData/setData read and write those same fields under other names.
 */
package com.garrolia.library.api;

public class AplanResopnseWraper<T> extends BaseEntity {
 
    public String status;
    public String msg;
 
    public T result;

    public String getMessage() {
        return msg;
    }

    public void setMessage(String message) {
        this.msg = message;
    }

    public String getCode() {
        return status;
    }

    public void setCode(String code) {
        this.status = code;
    }

    public T getData() {
        return result;
    }

    public void setData(T data) {
        this.result = data;
    }

    @Override
    public String toString() {
        // Labels follow the accessor names.
        return "ApiResponseWraper{" +
                "message='" + msg + '\'' +
                ", code='" + status + '\'' +
                ", data=" + result +
                '}';
    }
}
