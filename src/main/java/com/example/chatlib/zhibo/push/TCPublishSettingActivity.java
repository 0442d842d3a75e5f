package com.example.chatlib.zhibo.push;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.chatlib.R;

/**
 * 直播设置: the title of the live before it starts. The code holds no publisher (camera and push
 * stream), so starting only says that live publishing is not available.
 */
public class TCPublishSettingActivity extends Activity {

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
                if (title.getText().toString().trim().length() == 0) {
                    Toast.makeText(TCPublishSettingActivity.this, "请输入直播标题", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(TCPublishSettingActivity.this, "暂不支持发起直播", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
