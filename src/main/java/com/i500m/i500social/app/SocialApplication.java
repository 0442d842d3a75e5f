package com.i500m.i500social.app;

import com.garrolia.library.api.AplanSocialService;
import com.garrolia.library.api.Constants;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application the manifest names. Its parents each run their set-up in onCreate: the older
 * com.i500m.i500social.SocialApplication (local database, getInstance()), chatlib MyApplication
 * (IM, push and live SDKs) and AbstractAppContext (service(), the I500SocialService).
 */
public class SocialApplication extends com.i500m.i500social.SocialApplication {

    private static AplanSocialService aplanService;

    /**
     * The A计划 service at Constants.BASE_APLAN_URL, made on first use.
     */
    public static synchronized AplanSocialService aplanService() {
        if (aplanService == null) {
            aplanService = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_APLAN_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(AplanSocialService.class);
        }
        return aplanService;
    }
}
