/*
 * Reacts to one publisher event code and its Bundle of parameters. Codes 1005 and 1006 act only
 * when the publisher's o flag is set. 1005 pushes a new bitrate and resolution into the config and
 * into the first present of d, l and t; 1006 pushes a new bitrate into every present one. Codes
 * 1103 and 1106 can turn hardware acceleration off, and -1310 calls k(). Afterwards the event goes
 * to h.onPushEvent when h is set, unless 1005 returned early.
 */
package com.tencent.rtmp;

import android.os.Bundle;

import com.tencent.rtmp.video.aj;

final class q implements Runnable {
  final i c;
  final int a;
  final Bundle b;

  q(i publisher, int eventCode, Bundle params) {
    c = publisher;
    a = eventCode;
    b = params;
  }

  @Override
  public final void run() {
    int hardwareAccelOn = 1;
    boolean flag = false;
    if (a == 1005 && c.o) {
      // switch resolution and bitrate
      int bitrate = b.getInt("EVT_PARAM1", 0);
      int resolution = b.getInt("EVT_PARAM2", -1);
      // A missing or negative EVT_PARAM2 ends the run here, so the event is not forwarded at the
      // end either.
      if (resolution < 0) {
        return;
      }
      if (c.e_3 != null) {
        c.e_3.mVideoResolution = resolution;
      }
      if (c.e_3 != null) {
        c.e_3.mVideoBitrate = bitrate;
      }
      // M is posted only while J is 0, with a delay of j() multiplied by 1000 because postDelayed
      // takes milliseconds (for example, 5 becomes 5000). J then takes the new bitrate, so any
      // nonzero bitrate stops further posts.
      if (c.J == 0) {
        c.i_2.postDelayed(c.M,
            com.tencent.rtmp.net.a_2.a().j() * 1000);
      }
      c.J = bitrate;
      c.K = resolution;
      // Only one path is reconfigured, checked in order: d, then l (which also needs e_3), then t.
      if (c.d != null) {
        aj.b videoConfig = i.access$7500(c, false, false);
        // D is copied from d.b(), so the rebuilt config keeps the value d already reports.
        videoConfig.D = c.d.b();
        c.d.a(videoConfig);
        TXLog.w("TXLivePublisher", "switch mScreenCapture resolution to " + resolution + ",bitrate to " + bitrate);
      } else if (c.l != null && c.e_3 != null) {
        aj.b videoConfig = i.access$7500(c, false, true);
        c.l.a(videoConfig.e, videoConfig.f, resolution);
        c.l.d(bitrate);
        c.l.b(c.e_3.mBeautyLevel);
        c.l.c(c.e_3.mWhiteningLevel);
        com.tencent.rtmp.video.e.h();
        com.tencent.rtmp.video.e.i();
        TXLog.w("TXLivePublisher", "switch mBeautySurface resolution to " + resolution + ",bitrate to " + bitrate);
        // Same mapping as in o: 1 when mHardwareAccel is nonzero, else 2.
        c.s = (c.e_3.mHardwareAccel == 0) ? 2 : hardwareAccelOn;
      } else if (c.t != null) {
        aj.b videoConfig;
        // flag becomes true unless s is 3, and it is passed as the third argument when the config
        // is built.
        if (c.s != 3) {
          flag = true;
        }
        videoConfig = i.access$7500(c, true, flag);
        videoConfig.D = c.t.c();
        c.t.a(videoConfig);
        TXLog.w("TXLivePublisher", "switch mRawBufferPublisher resolution to " + resolution + ",bitrate to " + bitrate);
      }
    } else if (a == 1006 && c.o) {
      // change bitrate only
      int bitrate = b.getInt("EVT_PARAM1", 0);
      if (c.J == 0) {
        c.i_2.postDelayed(c.M,
            com.tencent.rtmp.net.a_2.a().j() * 1000);
      }
      c.J = bitrate;
      c.K = c.e_3.mVideoResolution;
      if (c.e_3 != null) {
        c.e_3.mVideoBitrate = bitrate;
      }
      // Unlike 1005, every present path receives the bitrate, not just the first.
      if (c.d != null) {
        c.d.a(bitrate);
        TXLog.w("TXLivePublisher", "change mScreenCapture bitrate to " + bitrate);
      }
      if (c.l != null) {
        c.l.d(bitrate);
        TXLog.w("TXLivePublisher", "change mBeautySurface bitrate to " + bitrate);
      }
      if (c.t != null) {
        c.t.a(bitrate);
        TXLog.w("TXLivePublisher", "change mRawBufferPublisher bitrate to " + bitrate);
      }
    } else if (a == -1310) {
      c.k();
    } else if (a != 1103) {
      if (a == 1106) {
        // The first path whose check returns true is rebuilt with D set to false. If none
        // qualifies, hardware acceleration is turned off and the config is reapplied through c.a.
        if (c.l != null && c.l.m()) {
          aj.b videoConfig = i.access$7500(c, false, false);
          videoConfig.D = false;
          c.l.b(videoConfig);
        } else if (c.d != null && c.d.b()) {
          aj.b videoConfig = i.access$7500(c, false, false);
          videoConfig.D = false;
          c.d.a(videoConfig);
        } else if (c.t != null && c.t.c()) {
          aj.b videoConfig = i.access$7500(c, false, false);
          videoConfig.D = false;
          c.t.a(videoConfig);
        } else {
          c.e_3.setHardwareAcceleration(0);
          c.a(c.e_3);
        }
      }
    } else {
      c.e_3.setHardwareAcceleration(0);
      c.a(c.e_3);
    }
    if (c.h != null) {
      // Only -1307 triggers this extra publisher step before forwarding.
      if (a == -1307) {
        i.access$9300(c);
      }
      c.h.onPushEvent(a, b);
    }
  }
}
