/*
 * Shows the invite screen with four share buttons and a back button. The title, content and type
 * come from the intent, and jumpInviteFriend fills them with a fixed invite text and type "5".
 * Each share tap records a number from 1 to 4 in the static sign, then calls
 * friendSharePersent.invitation with the same title, content and type and an empty last argument.
 * The back button is handled both by the shared click listener and by an Rx handler in
 * initComponents; both simply finish.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.listener.FriendShareView;
import com.i500m.i500social.components.personals.persent.FriendSharePersent;
import com.i500m.i500social.databinding.ActivityInviteFriendsBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class InviteFriendsActivity extends BaseRxActivity implements FriendShareView {

    ActivityInviteFriendsBinding binding;
    private Context context;
    private ImageView wechat_share;
    private ImageView wechat_qq;
    private ImageView wechat_friend_share;
    private ImageView weibo_share;
    private String urls = "";
    private String content;
    private String title;
    private ImageView iv_back;
    private FriendSharePersent friendSharePersent;
    private String type;
    /**
     * Starts at 0 and is set to 1, 2, 3 or 4 by the share buttons just before invitation is
     * called. Being static, it keeps the last tap's value across instances of this activity.
     */
    public static int sign = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityInviteFriendsBinding) getDataBinding(R.layout.activity_invite_friends));
        context = this;
        // The presenter receives this activity twice, as the context and as the FriendShareView
        // callback.
        friendSharePersent = new FriendSharePersent(this, this);
        content = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        init();
    }

    /**
     * Views are looked up with findViewById rather than through the binding, and all five share
     * the one click listener.
     */
    private void init() {

        wechat_share = (ImageView) findViewById(R.id.wechat_share);
        wechat_qq = (ImageView) findViewById(R.id.wechat_qq);
        wechat_friend_share = (ImageView) findViewById(R.id.wechat_friend_share);
        weibo_share = (ImageView) findViewById(R.id.weibo_share);
        wechat_share.setOnClickListener(onClickListener);
        wechat_qq.setOnClickListener(onClickListener);
        wechat_friend_share.setOnClickListener(onClickListener);
        weibo_share.setOnClickListener(onClickListener);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(onClickListener);
    }

    @Override
    public void PlatformAction(int type) {
    }

    @Override
    public void initTitleBar() {

    }

    public static void jumpInviteFriend(Context context) {
        Intent intent = new Intent(context, InviteFriendsActivity.class);
        intent.putExtra("content", "快来咪邻了解你的邻居吧，从陌生到熟悉！");
        intent.putExtra("title", "邀请你加入咪邻社区");
        intent.putExtra("type", "5");
        context.startActivity(intent);
    }

    @Override
    public void initComponents() {
        super.initComponents();
        // iv_back also gets the shared click listener in init, so a tap reaches two handlers that
        // both finish.
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the four platform buttons differ in the sign value they set. Each then makes
            // the same invitation call, so the presenter must read sign to know the target.
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.wechat_share:     //微信好友分享
                    sign = 1;
                    Log.e("sss", "aaa");
                    friendSharePersent.invitation(title, content, type, "");   //分享到微信
                    break;
                case R.id.wechat_qq:     //QQ分享
                    sign = 2;
                    Log.e("sss", "bbb");
                    friendSharePersent.invitation(title, content, type, "");
                    break;
                case R.id.wechat_friend_share:      //微信朋友圈分享
                    sign = 3;
                    Log.e("sss", "ccc");
                    friendSharePersent.invitation(title, content, type, "");
                    break;
                case R.id.weibo_share:      //新浪微博分享
                    sign = 4;
                    Log.e("sss", "ddd");
                    friendSharePersent.invitation(title, content, type, "");
                    break;

            }
        }
    };


}
