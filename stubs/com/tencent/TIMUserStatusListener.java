// Stand-in for the Tencent IM SDK listener of the login state (kicked off, signature expired).
package com.tencent;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
