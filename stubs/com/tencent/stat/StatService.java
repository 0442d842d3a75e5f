// Stand-in for the Tencent MTA page statistics service: nothing is reported from here.
package com.tencent.stat;

import android.content.Context;

public class StatService {
    public static void trackBeginPage(Context context, String page) {
    }

    public static void trackEndPage(Context context, String page) {
    }
}
