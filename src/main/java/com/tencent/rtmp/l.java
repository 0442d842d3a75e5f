/*
 * Stops the same background check that k restarts. It calls the three publisher steps first, then
 * drops the handler's pending messages and quits its thread.
 */
package com.tencent.rtmp;

final class l implements Runnable {
  final i a;

  l(i publisher) {
    a = publisher;
  }

  @Override
  public final void run() {
    i.access$4600(a);
    i.access$4900(a);
    i.access$6200(a);
    if (a.E != null) {
      a.E.removeCallbacksAndMessages(null);
      a.E = null;
    }
    if (a.F != null) {
      a.F.quit();
      a.F = null;
    }
  }
}
