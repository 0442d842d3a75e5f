/*
 * Cancellation handle shared between the caller and whatever code later attaches the live call.
 */
package com.i500m.i500social.xutils.http;

import okhttp3.Call;

/**
 * 一次进行中的请求；cancel 中止它，回调随后只收到 onCancelled。
 */
public class HttpHandler<T> {

    private volatile boolean cancelled;
    private volatile Call call;

    /**
     * If cancel ran before the call existed, the call is cancelled as soon as it is attached, so
     * an early cancel is not lost.
     */
    public void setCall(Call call) {
        this.call = call;
        if (cancelled) {
            call.cancel();
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }
}
