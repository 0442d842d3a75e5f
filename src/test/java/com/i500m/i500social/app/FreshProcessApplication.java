package com.i500m.i500social.app;

import org.greenrobot.eventbus.EventBus;

/**
 * The application each test runs (robolectric.properties): the app the manifest names, started as in a new
 * process, where no screen of an earlier test still hears the app's event bus. The host ends no screen a test
 * leaves open, and EventBus.getDefault() outlives the test; a new process starts with none.
 */
public class FreshProcessApplication extends SocialApplication {

    @Override
    public void onCreate() {
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
