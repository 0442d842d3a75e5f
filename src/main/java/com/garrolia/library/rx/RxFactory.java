package com.garrolia.library.rx;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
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

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static <S> S createService(Class<S> service, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(baseUrl))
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
