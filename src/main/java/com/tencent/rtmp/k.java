/*
 * Restarts the publisher's background check. It drops the old handler's pending messages and quits
 * its thread, calls three publisher steps, then starts a new HandlerThread whose fresh handler
 * receives message 1.
 */
package com.tencent.rtmp;

import android.os.HandlerThread;

final class k implements Runnable {
  final i a;

  k(i publisher) {
    a = publisher;
  }

  @Override
  public final void run() {
    if (a.E != null) {
      a.E.removeCallbacksAndMessages(null);
      a.E = null;
    }
    if (a.F != null) {
      a.F.quit();
      a.F = null;
    }
    i.access$4600(a);
    i.access$4900(a);
    i.access$6200(a);
    // restart the CPU/FPS check thread
    a.F = new HandlerThread("SWEncCheckCpuFps");
    a.F.start();
    a.E = a.new b(a.F.getLooper());
    a.E.sendEmptyMessage(1);
  }
}
