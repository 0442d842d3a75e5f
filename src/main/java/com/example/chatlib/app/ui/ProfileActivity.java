/*
 * Shows one IM user's profile: name and id are set to the identifier straight away, then a single
 * profile request replaces the name with the nickname and loads the avatar when they are not
 * empty. The chat button opens a C2C chat with that user, passed as not blacklisted. Nothing is
 * refreshed after the first answer, and errors leave the placeholders as they are.
 */
package com.example.chatlib.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.chatlib.R;
import com.example.chatlib.app.utils.GlideUtils;
import com.tencent.TIMConversationType;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import java.util.Collections;
import java.util.List;

/**
 * 好友资料: a friend's avatar, name and id from the IM profile, and a button to chat.
 */
public class ProfileActivity extends Activity {

    private String identify;

    public static void navToProfile(Context context, String identify) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("identify", identify);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        identify = getIntent().getStringExtra("identify");
        final TextView name = (TextView) findViewById(R.id.profile_name);
        final ImageView avatar = (ImageView) findViewById(R.id.profile_avatar);
        // The id stands in as the name until the nickname arrives.
        name.setText(identify);
        ((TextView) findViewById(R.id.profile_id)).setText(identify);
        findViewById(R.id.profile_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.profile_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" marks the peer as not blacklisted for the chat settings.
                ChatActivity.navToChat(ProfileActivity.this, identify, TIMConversationType.C2C, "0");
            }
        });
        TIMFriendshipManager.getInstance().getUsersProfile(Collections.singletonList(identify), new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> list) {
                // Only one id was asked for, so the first profile is the one for that id.
                TIMUserProfile profile = list.get(0);
                // An empty nickname or face URL keeps what is already shown: the id for the name
                // and the layout's image for the avatar.
                if (!profile.getNickName().equals("")) name.setText(profile.getNickName());
                if (!profile.getFaceUrl().equals("")) GlideUtils.display(ProfileActivity.this, profile.getFaceUrl(), avatar);
            }
        });
    }
}
