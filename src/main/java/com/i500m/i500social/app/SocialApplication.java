package com.i500m.i500social.app;

import com.garrolia.library.api.AplanSocialService;
import com.garrolia.library.api.Constants;
import com.garrolia.library.rx.RxFactory;

/**
 * The application the manifest names. Its parents each run their set-up in onCreate: the older
 * com.i500m.i500social.SocialApplication (local database, getInstance()), chatlib MyApplication
 * (IM, push and live SDKs) and AbstractAppContext (service(), the I500SocialService).
 */
public class SocialApplication extends com.i500m.i500social.SocialApplication {

    private static AplanSocialService aplanService;

    /** Built on first use against Constants.BASE_APLAN_URL, then shared. */
    public static synchronized AplanSocialService aplanService() {
        if (aplanService == null) {
            aplanService = RxFactory.createService(AplanSocialService.class, Constants.BASE_APLAN_URL);
        }
        return aplanService;
    }
}
