package com.garrolia.library.api;

import java.util.List;

/**
 * The envelope of the community server's replies: {"code": "200", "message": "...", "data": [...]}.
 * code arrives as a string; "200" is success and "508" an expired login (see HttpAction).
 */
public class ApiResponseWraper<T> extends BaseEntity {

    public String code;
    public String message;

    public List<T> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApiResponseWraper{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", data=" + data +
                '}';
    }
}
