/*
 * Plays one stream with the live player SDK and shows the streamer and room details taken from the
 * intent extras. The player is created and started in onCreate and bound to the video view.
 * onResume, onPause and onDestroy pass the lifecycle on to both, so playback pauses while hidden
 * and stops when the screen closes. Counts and names are shown as given and are not refreshed.
 */
package com.example.chatlib.zhibo.play;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.chatlib.R;
import com.example.chatlib.app.utils.GlideUtils;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 观看直播: plays "play_url" and shows the streamer ("pusher_name", "pusher_avatar"), the room
 * title and the member and heart counts. "play_type" 1 is a recorded (HLS) stream, any other a
 * live one.
 */
public class TestPlayActivity extends Activity {

    private TXLivePlayer player;
    private TXCloudVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_play);
        videoView = (TXCloudVideoView) findViewById(R.id.play_video_view);
        ((TextView) findViewById(R.id.play_pusher_name)).setText(getIntent().getStringExtra("pusher_name"));
        ((TextView) findViewById(R.id.play_room_title)).setText(getIntent().getStringExtra("room_title"));
        ((TextView) findViewById(R.id.play_member_count)).setText("观众 " + getIntent().getStringExtra("member_count"));
        ((TextView) findViewById(R.id.play_heart_count)).setText("点赞 " + getIntent().getStringExtra("heart_count"));
        String avatar = getIntent().getStringExtra("pusher_avatar");
        // Without an avatar URL, the layout's own image stays.
        if (avatar != null) {
            GlideUtils.display(this, avatar, (ImageView) findViewById(R.id.play_pusher_avatar));
        }
        findViewById(R.id.play_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String url = getIntent().getStringExtra("play_url");
        int type;
        if (getIntent().getIntExtra("play_type", 0) == 1) {
            type = TXLivePlayer.PLAY_TYPE_VOD_HLS;
        } else if (url != null && url.startsWith("rtmp://")) {
            type = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        } else {
            type = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        }
        player = new TXLivePlayer(this);
        // The view must be set before startPlay so the video has somewhere to render.
        player.setPlayerView(videoView);
        player.startPlay(url, type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onResume();
        player.resume();
    }

    @Override
    protected void onPause() {
        // The player is paused before the view, the reverse of onResume.
        player.pause();
        videoView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops playback before the view is destroyed, so the player does not render into a
        // released view.
        player.stopPlay(true);
        videoView.onDestroy();
        super.onDestroy();
    }
}
