// Stand-in for the Huawei push agent: there is no Huawei push service here, no token is issued.
package com.huawei.android.pushagent.api;

import android.content.Context;

public class PushManager {
    public static void requestToken(Context context) {
    }
}
