/*
 * Sends requests through HttpUtils to a local HttpServer and checks both what arrives there and
 * what reaches the RequestCallBack. The handler records the method, URI and body in seen. It
 * replies with a status and a declared length taken from the status and cut fields, which tests
 * set before sending. send waits for a callback by idling the main looper, giving up after 10 s.
 * It sets the cache expiry to 0 on a fresh HttpUtils for each request.
 */
package com.i500m.i500social.xutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpUtilsTest {

    private HttpServer server;
    private String base;
    /**
     * These are volatile because the server's handler thread and the test thread both use them.
     */
    private volatile String seen;
    private volatile int status = 200;
    private volatile boolean cut;

    @Before
    public void startServer() throws Exception {
        System.clearProperty("i500.server"); // the code's own URLs: this test's server
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // The whole request body is read before the reply, so seen holds all of it; for a GET
            // it is empty.
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            seen = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body.toString("UTF-8");
            byte[] reply = ("reply to " + exchange.getRequestMethod()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, cut ? reply.length + 100 : reply.length); // cut: the body stops short
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // The port is the one the system picked for port 0 when the server was created.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Holds whichever callback arrives. done is volatile because send polls it while the callback
     * may run on another thread.
     */
    private static class Result extends RequestCallBack<String> {
        volatile boolean done;
        String body;
        HttpException error;

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            body = responseInfo.result;
            done = true;
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            this.error = error;
            done = true;
        }
    }

    private Result send(HttpRequest.HttpMethod method, String path, RequestParams params) throws Exception {
        Result result = new Result();
        new HttpUtils().configCurrentHttpCacheExpiry(0).send(method, base + path, params, result);
        long end = System.currentTimeMillis() + 10000;
        // Sleep first, then idle, so that callbacks the request posts to the main looper get to
        // run. The loop gives up after 10 s, and the assertion below then fails.
        while (!result.done && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("callback delivered", result.done);
        return result;
    }

    @Test
    public void sendsMethodUrlAndParamsAndHandsBodyToCallback() throws Exception {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("appId", "a b");
        params.addBodyParameter("mobile", "138");
        Result post = send(HttpRequest.HttpMethod.POST, "/v4/login?x=1", params);
        // For POST, query parameters are added to the path's own query with &, and the space is
        // encoded as %20. Body parameters travel in the body as mobile=138.
        assertEquals("POST /v4/login?x=1&appId=a%20b mobile=138", seen);
        assertEquals("reply to POST", post.body);

        Result get = send(HttpRequest.HttpMethod.GET, "/v4/list", params);
        // For GET, the body parameters join the query string after the query parameters, and the
        // body is empty, which leaves a trailing space in seen.
        assertEquals("GET /v4/list?appId=a%20b&mobile=138 ", seen);
        assertEquals("reply to GET", get.body);
    }

    @Test
    public void reportsServerErrorAndRefusedConnectionThroughOnFailure() throws Exception {
        // Set before sending; the handler reads it for its next reply.
        status = 500;
        Result failed = send(HttpRequest.HttpMethod.GET, "/v4/fail", new RequestParams());
        assertNull(failed.body);
        // The HTTP status, 500, becomes the exception code, and onSuccess is never reached.
        assertEquals(500, failed.error.getExceptionCode());

        // Once the server is stopped, the connection is refused and there is no HTTP status, so
        // the code is 0.
        server.stop(0);
        Result refused = send(HttpRequest.HttpMethod.POST, "/v4/fail", new RequestParams());
        assertEquals(0, refused.error.getExceptionCode());
    }

    @Test
    public void reportsABodyCutOffMidwayThroughOnFailure() throws Exception {
        // The handler then declares 100 bytes more than it writes, so the response ends early. The
        // failure has code 0 even though the status was 200.
        cut = true;
        Result cutOff = send(HttpRequest.HttpMethod.GET, "/v4/list", new RequestParams());
        assertNull(cutOff.body);
        assertEquals(0, cutOff.error.getExceptionCode());
    }
}
