package com.garrolia.library.api;

/**
 * The envelope of replies whose data is a single object instead of a list:
 * {"code": "200", "message": "...", "data": {...}}.
 */
public class ApiResponseNoDataWraper<T> extends BaseEntity {

    public String code;
    public String message;

    public T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ApiResponseNoDataWraper{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", data=" + data +
                '}';
    }
}
