package com.garrolia.library.component;

import android.support.multidex.MultiDexApplication;

import com.garrolia.library.api.Constants;
import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.rx.RxFactory;
import com.x91tec.appshelf.components.AppHook;

/**
 * Base of the app's Application: lets AppHook follow the activities and hands out the community
 * server's service.
 */
public abstract class AbstractAppContext extends MultiDexApplication {

    private static I500SocialService service;

    @Override
    public void onCreate() {
        super.onCreate();
        AppHook.get().hookApplication(this);
    }

    /** Built on first use against Constants.BASE_URL, then shared. */
    public static synchronized I500SocialService service() {
        if (service == null) {
            service = RxFactory.createService(I500SocialService.class, Constants.BASE_URL);
        }
        return service;
    }
}
