/*
 * Broadcasts a shown-notification result with a title and content but no custom content to the
 * app's own package, then runs the main looper so the receiver handles it. The test passes as long
 * as nothing throws.
 */
package com.garrolia.library.receiver;

import android.app.Application;
import android.content.Intent;

import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Push results as the XG service hands them to the app's receiver. */
@RunWith(RobolectricTestRunner.class)
public class XGReceiverTest {

    @Test
    public void aShownNotificationWithoutCustomContentIsTakenQuietly() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(XGPushManager.ACTION).setPackage(app.getPackageName())
                .putExtra("op", "showed").putExtra("title", "i500").putExtra("content", "你有一条新消息"));
        ShadowLooper.idleMainLooper();
    }
}
