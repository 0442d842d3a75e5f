// Stand-in for the Tencent live video SDK log listener (levels 1 error .. 4 debug).
package com.tencent.rtmp;

public interface ITXLiveBaseListener {
    void OnLog(int level, String module, String message);
}
