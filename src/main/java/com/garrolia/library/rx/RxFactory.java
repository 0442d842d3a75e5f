package com.garrolia.library.rx;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Builds the Retrofit services (OkHttp, Gson, RxJava 1 calls) and the schedulers every request is
 * composed with.
 */
public class RxFactory {

    /** Each request goes where baseUrl() says when it is sent, so a service built earlier follows the setting too. */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(baseUrl(request.url().toString())).build());
        }
    }).build();

    public static <S> S createService(Class<S> service, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * The one place a server's URL is decided: the configured URL, or, with the system property
     * i500.server (e.g. http://127.0.0.1:PORT/, the local stand-in server), that URL with the
     * property's scheme, host and port in place of its own.
     */
    public static String baseUrl(String configured) {
        HttpUrl server = HttpUrl.parse(System.getProperty("i500.server", ""));
        HttpUrl url = HttpUrl.parse(configured);
        return server == null || url == null ? configured
                : url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }

    /** Runs the request on the io scheduler and hands the results to the main thread. */
    public static <T> Observable.Transformer<T, T> callerSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
