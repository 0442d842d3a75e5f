// Stand-in for the Tencent live video pusher. There is no camera or stream here: it keeps the view
// the preview would draw into and logs what it is asked through TXLiveBase's listener.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXCloudVideoView preview;

    public TXLivePusher(Context context) {
    }

    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
        TXLiveBase.log(3, "startCameraPreview");
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        preview = null;
        TXLiveBase.log(3, "stopCameraPreview");
    }

    /** 0 when started, -1 for an empty stream. */
    public int startPusher(String url) {
        if (url == null || url.isEmpty()) {
            TXLiveBase.log(1, "startPusher: empty url");
            return -1;
        }
        TXLiveBase.log(3, "startPusher " + url + (preview == null ? " without preview" : ""));
        return 0;
    }

    public void stopPusher() {
        TXLiveBase.log(3, "stopPusher");
    }
}
