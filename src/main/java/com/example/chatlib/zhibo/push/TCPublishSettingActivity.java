/*
 * Lets the user enter a title and start a live push from the camera, then switches from the
 * settings panel to the live panel. The pusher only exists after a successful start, so onDestroy,
 * which runs when end or back finishes the screen, stops it only if it was created.
 */
package com.example.chatlib.zhibo.push;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.chatlib.R;
import com.tencent.TIMManager;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 直播设置: the title of the live; starting pushes the camera as the IM user's stream and shows the
 * live with its title until the user ends it.
 */
public class TCPublishSettingActivity extends Activity {

    /**
     * Null until start runs.
     */
    private TXLivePusher pusher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_setting);
        final EditText title = (EditText) findViewById(R.id.publish_title);
        findViewById(R.id.publish_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.publish_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank titles are refused; the trimmed title is the one that is shown.
                if (title.getText().toString().trim().length() == 0) {
                    Toast.makeText(TCPublishSettingActivity.this, "请输入直播标题", Toast.LENGTH_SHORT).show();
                } else {
                    start(title.getText().toString().trim());
                }
            }
        });
        findViewById(R.id.publish_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void start(String title) {
        pusher = new TXLivePusher(this);
        pusher.startCameraPreview((TXCloudVideoView) findViewById(R.id.publish_video));
        // startPusher is given the logged-in IM user as its target. A nonzero result counts as
        // failure: the preview is stopped and the settings panel stays, so the user can try again.
        if (pusher.startPusher(TIMManager.getInstance().getLoginUser()) != 0) {
            pusher.stopCameraPreview(true);
            Toast.makeText(this, "直播开启失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ((TextView) findViewById(R.id.publish_live_title)).setText(title);
        // The settings panel is swapped for the live panel only after a successful start.
        findViewById(R.id.publish_setting).setVisibility(View.GONE);
        findViewById(R.id.publish_live).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        if (pusher != null) {
            // The push is stopped before the camera preview.
            pusher.stopPusher();
            pusher.stopCameraPreview(true);
        }
        super.onDestroy();
    }
}
