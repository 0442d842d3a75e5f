/*
 * A Runnable that dispatches one report job, chosen by an integer type, to the manager it was
 * built with. The work runs on whichever thread executes it.
 */
package com.tencent.android.tpush.service.c;

import android.content.Context;

/**
 * 按类型执行上报的任务
 */
class g implements Runnable {
    final a_2 c;
    Context b;
    int a;

    public g(a_2 manager, Context ctx, int reportType) {
        this.c = manager;
        this.b = ctx;
        this.a = reportType;
    }

    @Override
    public void run() {
        // Type 1 passes null as the extra argument and type 2 passes -1. Any other type is only
        // logged.
        switch (a) {
        case 1:
            a_2.access$4900(c, this.b, null);
            break;
        case 2:
            a_2.access$6200(c, this.b, -1L);
            break;

        default:
            com.tencent.android.tpush.a.a_2.h("SrvMessageManager", "unknown report type");
            break;
        }
    }

}
