// Stand-in for the Tencent live video player. There is no decoder or network stream here: it keeps
// the view it would draw into and logs what it is asked through TXLiveBase's listener.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    private TXCloudVideoView view;

    public TXLivePlayer(Context context) {
    }

    public static int[] getSDKVersion() {
        return new int[]{0, 0, 0};
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    /** 0 when started, -1 for an empty url. */
    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) {
            TXLiveBase.log(1, "startPlay: empty url");
            return -1;
        }
        TXLiveBase.log(3, "startPlay " + url + " type " + type + (view == null ? " without view" : ""));
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        TXLiveBase.log(3, "stopPlay");
        return 0;
    }

    public void pause() {
        TXLiveBase.log(3, "pause");
    }

    public void resume() {
        TXLiveBase.log(3, "resume");
    }
}
