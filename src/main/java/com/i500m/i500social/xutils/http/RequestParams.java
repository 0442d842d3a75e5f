/*
 * Ordered parameter store that callers fill and request code reads through the three getters. The
 * getters hand out the internal lists themselves, and duplicate names are kept as separate
 * entries.
 */
package com.i500m.i500social.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求参数：查询串参数、请求体参数（文本或文件）和请求头，按加入的顺序保存。
 */
public class RequestParams {

    /**
     * Each entry is a two-element array of name and value.
     */
    private final List<String[]> queryParams = new ArrayList<>();
    /** {name, String 或 File} */
    private final List<Object[]> bodyParams = new ArrayList<>();
    private final List<String[]> headers = new ArrayList<>();

    public void addQueryStringParameter(String name, String value) {
        queryParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new Object[]{name, value});
    }

    public void addBodyParameter(String name, File file) {
        bodyParams.add(new Object[]{name, file});
    }

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public List<String[]> getQueryStringParams() {
        return queryParams;
    }

    public List<Object[]> getBodyParams() {
        return bodyParams;
    }

    public List<String[]> getHeaders() {
        return headers;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String[] p : queryParams) {
            sb.append(sb.length() == 0 ? "" : "&").append(p[0]).append('=').append(p[1]);
        }
        for (Object[] p : bodyParams) {
            sb.append(sb.length() == 0 ? "" : "&").append(p[0]).append('=').append(p[1]);
        }
        return sb.toString();
    }
}
