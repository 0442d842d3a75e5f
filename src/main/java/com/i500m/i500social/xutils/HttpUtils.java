/*
 * Sends HTTP requests and file downloads through OkHttp and hands results to a RequestCallBack on
 * the main thread. Each call posts onStart, builds the final URL with requestUrl, and for GET may
 * answer from a static in-memory cache before any network use. Otherwise it enqueues an OkHttp
 * call, stores it in the returned HttpHandler for cancelling, and routes each outcome through
 * deliver, which reports a cancelled handler as onCancelled. Successful GET bodies enter the
 * shared cache stamped with an expiry time.
 */
package com.i500m.i500social.xutils;

import android.os.Handler;
import android.os.Looper;

import com.garrolia.library.rx.RxFactory;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.HttpHandler;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求工具：在 OkHttp 的线程上发送请求，回调都在主线程上调用。
 * GET 的响应体按 URL 缓存，在 configCurrentHttpCacheExpiry 给出的毫秒数内再次请求同一 URL 直接返回缓存。
 */
public class HttpUtils {

    /**
     * Each instance derives its own client from this one with newBuilder, so they share OkHttp's
     * connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** URL -> {响应体, 过期时刻} */
    private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<>();
    /**
     * Static, so configDefaultHttpCacheExpiry on any instance sets the starting expiry for
     * instances created afterwards; existing instances keep theirs. 60 * 1000 ms is one minute.
     */
    private static long defaultExpiry = 60 * 1000;

    private final OkHttpClient client;
    private long currentExpiry = defaultExpiry;

    public HttpUtils() {
        // 15,000 ms for both connecting and reading.
        this(15 * 1000);
    }

    /**
     * @param connTimeout 连接和读取的超时（毫秒）
     */
    public HttpUtils(int connTimeout) {
        // Only connect and read timeouts are changed; other settings come from the shared base
        // client.
        client = CLIENT.newBuilder().connectTimeout(connTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(connTimeout, TimeUnit.MILLISECONDS).build();
    }

    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        // Applies to GET responses this instance stores from now on. A value of 0 or less stores
        // nothing, but an entry already cached can still be served until its stamp passes.
        currentExpiry = expiry;
        return this;
    }

    public HttpUtils configDefaultHttpCacheExpiry(long expiry) {
        defaultExpiry = expiry;
        currentExpiry = expiry;
        return this;
    }

    /**
     * 请求 URL 只在这里生成：查询串参数接在 url 后；不带请求体的方法（GET、DELETE）把请求体参数也放进查询串。
     */
    public static String requestUrl(HttpMethod method, String url, RequestParams params) {
        url = RxFactory.baseUrl(url);
        HttpUrl parsed = HttpUrl.parse(url);
        // An unparsable url comes back without its parameters; send then fails in
        // Request.Builder.url with IllegalArgumentException and reports it as a failure.
        if (parsed == null || params == null) {
            return url;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (String[] p : params.getQueryStringParams()) {
            // A null value becomes an empty parameter, e.g. name=, rather than being dropped.
            builder.addQueryParameter(p[0], p[1] == null ? "" : p[1]);
        }
        if (!method.hasBody()) {
            for (Object[] p : params.getBodyParams()) {
                // Files cannot go into a query string and are left out; other values are cast to
                // String. Example: GET with query q=1 and body k=v gives url?q=1&k=v.
                if (!(p[1] instanceof File)) {
                    builder.addQueryParameter((String) p[0], p[1] == null ? "" : (String) p[1]);
                }
            }
        }
        return builder.build().toString();
    }

    public HttpHandler<String> send(HttpMethod method, String url, RequestCallBack<String> callBack) {
        return send(method, url, null, callBack);
    }

    public HttpHandler<String> send(final HttpMethod method, String url, RequestParams params,
                                    final RequestCallBack<String> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        final HttpHandler<String> handler = new HttpHandler<>();
        // Posted before the cache check, so on the main thread's FIFO queue onStart runs ahead of
        // a cached result, which deliver also posts.
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        final String fullUrl = requestUrl(method, url, params);
        // Captured now so a later change to the expiry does not affect the cache entry this
        // request writes.
        final long expiry = currentExpiry;
        // Keyed by the full URL with its query, so different parameters make separate entries.
        // Headers are not part of the key.
        Object[] cached = method == HttpMethod.GET ? CACHE.get(fullUrl) : null;
        // An expired entry is not removed; it stays until a later successful GET of the same URL
        // overwrites it.
        if (cached != null && (Long) cached[1] > System.currentTimeMillis()) {
            // A cached answer is reported with code 200. No call is made, so the handler holds
            // none.
            deliver(main, handler, callBack, new ResponseInfo<>((String) cached[0], 200), null, null);
            return handler;
        }
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(fullUrl);
            if (params != null) {
                for (String[] h : params.getHeaders()) {
                    builder.addHeader(h[0], h[1]);
                }
            }
            // OkHttp's method() rejects a null body for methods that need one and any body for
            // GET. That rejection, like a bad URL or header, is an IllegalArgumentException caught
            // below.
            builder.method(method.name(), method.hasBody() ? body(params) : null);
            request = builder.build();
        } catch (IllegalArgumentException e) {
            deliver(main, handler, callBack, null, new HttpException(e.getMessage(), e), e.getMessage());
            return handler;
        }
        Call call = client.newCall(request);
        // Stored so the handler can cancel the call while it is in flight.
        handler.setCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, handler, callBack, null, new HttpException(e.getMessage(), e), e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The whole body is read into memory before the status check, so error
                    // responses are consumed too.
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // A non-2xx status becomes an HttpException with the code and message; the body is
                // discarded.
                if (!response.isSuccessful()) {
                    deliver(main, handler, callBack, null,
                            new HttpException(response.code(), response.message()), response.message());
                    return;
                }
                if (method == HttpMethod.GET && expiry > 0) {
                    // Only successful GET bodies are cached, stamped with the current time plus
                    // the expiry captured at send time.
                    CACHE.put(fullUrl, new Object[]{body, System.currentTimeMillis() + expiry});
                }
                deliver(main, handler, callBack, new ResponseInfo<>(body, response.code()), null, null);
            }
        });
        return handler;
    }

    /**
     * 把 url 下载到 target；autoResume 时从已有文件的末尾续传，autoRename 时按响应头 Content-Disposition 的文件名保存。
     */
    public HttpHandler<File> download(String url, final String target, boolean autoResume,
                                      final boolean autoRename, final RequestCallBack<File> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        final HttpHandler<File> handler = new HttpHandler<>();
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        final File file = new File(target);
        // The resume offset is the current file length; a 4,000-byte partial file requests
        // bytes=4000-.
        final long existing = autoResume && file.exists() ? file.length() : 0;
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(requestUrl(HttpMethod.GET, url, null));
        } catch (IllegalArgumentException e) {
            deliver(main, handler, callBack, null, new HttpException(e.getMessage(), e), e.getMessage());
            return handler;
        }
        if (existing > 0) {
            builder.header("Range", "bytes=" + existing + "-");
        }
        Call call = client.newCall(builder.build());
        handler.setCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, handler, callBack, null, new HttpException(e.getMessage(), e), e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliver(main, handler, callBack, null,
                                new HttpException(response.code(), response.message()), response.message());
                        return;
                    }
                    // Only 206 means the range was honoured. Any other success rewrites the file
                    // from the start, since FileOutputStream without append truncates it.
                    boolean append = response.code() == 206;
                    // contentLength is -1 when unknown, making total -1 or existing - 1. Example:
                    // existing 4,000 and a 206 with 6,000 bytes gives total 10,000 and current
                    // starting at 4,000.
                    final long total = response.body().contentLength() + (append ? existing : 0);
                    long current = append ? existing : 0;
                    long lastReport = 0;
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file, append);
                    try {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            current += n;
                            long now = System.currentTimeMillis();
                            // Reports at most every 200 ms. lastReport starts at 0, so the first
                            // chunk always reports; the last value reported can be below total.
                            if (now - lastReport >= 200) {
                                lastReport = now;
                                final long done = current;
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!handler.isCancelled()) {
                                            callBack.onLoading(total, done, false);
                                        }
                                    }
                                });
                            }
                        }
                    } finally {
                        // Closes the file and response even when reading or writing throws.
                        out.close();
                        response.close();
                    }
                    File result = file;
                    String disposition = response.header("Content-Disposition");
                    if (autoRename && disposition != null && disposition.contains("filename=")) {
                        // Takes the text after filename=, strips quotes and trims, e.g.
                        // attachment; filename="a.zip" gives a.zip. getName drops any directory
                        // part, so the file stays beside target.
                        String name = disposition.substring(disposition.indexOf("filename=") + 9).replace("\"", "").trim();
                        File renamed = new File(file.getParentFile(), new File(name).getName());
                        // If the rename fails, the file keeps its original name and that file is
                        // reported.
                        if (file.renameTo(renamed)) {
                            result = renamed;
                        }
                    }
                    deliver(main, handler, callBack, new ResponseInfo<>(result, response.code()), null, null);
                } catch (IOException e) {
                    // An I/O failure leaves the partial file in place, so a later call with
                    // autoResume continues from its length.
                    deliver(main, handler, callBack, null, new HttpException(e.getMessage(), e), e.getMessage());
                }
            }
        });
        return handler;
    }

    private static RequestBody body(RequestParams params) {
        boolean hasFile = false;
        if (params != null) {
            for (Object[] p : params.getBodyParams()) {
                // A single File value switches the whole body to multipart.
                hasFile |= p[1] instanceof File;
            }
        }
        if (hasFile) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Object[] p : params.getBodyParams()) {
                if (p[1] instanceof File) {
                    File f = (File) p[1];
                    multipart.addFormDataPart((String) p[0], f.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), f));
                } else {
                    multipart.addFormDataPart((String) p[0], p[1] == null ? "" : (String) p[1]);
                }
            }
            return multipart.build();
        }
        // Null params still yield a form body with no fields, so a method that needs a body gets
        // an empty one.
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Object[] p : params.getBodyParams()) {
                form.add((String) p[0], p[1] == null ? "" : (String) p[1]);
            }
        }
        return form.build();
    }

    private static <T> void deliver(Handler main, final HttpHandler<T> handler, final RequestCallBack<T> callBack,
                                    final ResponseInfo<T> info, final HttpException error, final String msg) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Cancellation is checked when the post runs on the main thread, so a cancel after
                // the network finished but before delivery still yields onCancelled.
                if (handler.isCancelled()) {
                    callBack.onCancelled();
                } else if (info != null) {
                    callBack.onSuccess(info);
                } else {
                    callBack.onFailure(error, msg);
                }
            }
        });
    }
}
