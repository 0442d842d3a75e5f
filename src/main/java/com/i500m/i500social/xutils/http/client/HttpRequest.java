/*
 * Holds the request method enum. Only POST reports a body; GET and DELETE return false.
 */
package com.i500m.i500social.xutils.http.client;

/**
 * 请求方法。
 */
public class HttpRequest {

    public enum HttpMethod {
        GET, POST, DELETE;

        /** GET 与 DELETE 不带请求体，参数全部放进查询串。 */
        public boolean hasBody() {
            return this == POST;
        }
    }
}
