/*
 * Reads the post's extras in onCreate, shows the cover image and starts loading the video. The
 * cover hides when the video is prepared and returns when it completes. A tap on the cover plays
 * again, and the share button hands the post id and author to the static callback. Playback pauses
 * in onPause and is released in onDestroy.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityVideoPlayerBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import fm.jiecao.jcvideoplayer_lib.OnMediaPlayerCallback;
import rx.functions.Action1;

/**
 * 播放邻居说的视频。封面盖在视频上直到视频可以播放，分享按钮回调给打开它的页面。
 */
public class VideoPlayerActivity extends BaseRxActivity {
    /**
     * Static, so the page constructed last receives the share of any video played.
     */
    private static OnMediaPlayerCallback onMediaPlayerCallback;
    private ActivityVideoPlayerBinding binding;
    private String id, mobile;

    /**
     * Passing null stops shares from being forwarded.
     */
    public static void setOnMediaPlayerCallback(OnMediaPlayerCallback callback) {
        onMediaPlayerCallback = callback;
    }

    /**
     * The bundle carries "iamge" (cover), "videoUrl", "id" (post id) and "mobile" (author).
     */
    public static void jumpVideoPlayerActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // Copies the caller's bundle entries into the intent that onCreate reads.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Left empty; the back and share controls are wired in initComponents.
     */
    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getDataBinding(R.layout.activity_video_player);
        setContentView(binding);
        // Assumes extras are present, as jumpVideoPlayerActivity always supplies them.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        mobile = bundle.getString("mobile");
        // The key is read as "iamge", so callers must write it spelled the same way.
        String image = bundle.getString("iamge");
        // Without a cover URL the cover view keeps whatever its layout gives it.
        if (image != null) {
            GlideUtils.displayImage(this, binding.cover, image);
        }
        // Set before setVideoURI, so the listener is in place when preparation finishes.
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                binding.cover.setVisibility(View.GONE);
                binding.videoView.start();
            }
        });
        // Showing the cover again at the end turns it into the replay control.
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.cover.setVisibility(View.VISIBLE);
            }
        });
        // The "" default keeps Uri.parse from receiving null.
        binding.videoView.setVideoURI(Uri.parse(bundle.getString("videoUrl", "")));
    }

    /**
     * Reads binding, so it depends on onCreate having set it first.
     */
    @Override
    public void initComponents() {
        super.initComponents();
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // A tap on the cover after the video ended plays it again.
        RxViewEvent.rxEvent(binding.cover, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                binding.cover.setVisibility(View.GONE);
                binding.videoView.start();
            }
        });
        RxViewEvent.rxEvent(binding.share, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // When no page has set a callback, a tap on share does nothing.
                if (onMediaPlayerCallback != null) {
                    // Passes the post id and the author read from the extras.
                    onMediaPlayerCallback.onShare(id, mobile);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the playback position.
        binding.videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopPlayback releases the underlying MediaPlayer as the page goes away.
        binding.videoView.stopPlayback();
    }
}
