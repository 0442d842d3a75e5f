// Stand-in for the Tencent live video SDK base: holds the log listener the SDK writes to.
package com.tencent.rtmp;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    public ITXLiveBaseListener listener;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    static void log(int level, String message) {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.OnLog(level, "TXLivePlayer", message);
        }
    }
}
