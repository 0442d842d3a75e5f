/*
 * Builds a video config from the publisher, applies it to the given encoder together with the
 * publisher's A and B values, then sets the publisher's field s to 1 when mHardwareAccel is
 * nonzero, otherwise to 2.
 */
package com.tencent.rtmp;

import com.tencent.rtmp.video.aj;

final class o implements Runnable {
  final i b;
  final com.tencent.rtmp.video.e a;

  o(i publisher, com.tencent.rtmp.video.e encoder) {
    b = publisher;
    a = encoder;
  }

  @Override
  public final void run() {
    aj.b videoConfig = i.access$7500(b, false, false);
    a.a(videoConfig);
    a.a(b.A);
    a.b(b.B);
    com.tencent.rtmp.video.e.k();
    com.tencent.rtmp.video.e.j();
    b.s = (b.e_3.mHardwareAccel != 0) ? 1 : 2;
  }
}
