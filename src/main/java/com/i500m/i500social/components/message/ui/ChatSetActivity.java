/*
 * Chat settings screen for a one-to-one conversation with the user whose id arrives as an intent
 * extra. onCreate reads the id and the blacklist flag, sets the blacklist switch, asks
 * UerInfoEvent for that user's profile and wires the buttons. The profile comes back through
 * singleInfo, which binds it to the layout. Blacklist changes go to ChatSetEvent.setBlack, and
 * EventMsg events carrying "on" or "off" later set the switch. Clearing history first asks for
 * confirmation in a popup, then deletes the conversation and its local messages and posts a notice
 * with the peer id on EventBus.
 */
package com.i500m.i500social.components.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.event.ChatSetEvent;
import com.i500m.i500social.components.message.event.UerInfoEvent;
import com.i500m.i500social.components.message.listener.UserInfoListener;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.databinding.ActivityChatSetBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMManager;
import com.tencent.TIMUserProfile;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class ChatSetActivity extends BaseRxActivity implements UserInfoListener {
    ActivityChatSetBinding binding;
    /**
     * Both values come from the launching intent; is_black is then overwritten with the value last
     * sent to setBlack.
     */
    private String id = null, is_black = null;
    private UerInfoEvent uerInfoEvent;
    private ChatSetEvent chatSetEvent;
    private Context context;

    /**
     * onCreate needs both extras, because it calls equals on is_black without a null check.
     */
    public static void jumpChatSetActivity(Context context, String id, String is_black) {
        Intent intent = new Intent(context, ChatSetActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("is_black", is_black);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = (ActivityChatSetBinding) getDataBinding(R.layout.activity_chat_set);
        setContentView(binding);
        uerInfoEvent = new UerInfoEvent(this);//个人资料
        chatSetEvent = new ChatSetEvent(this);//拉黑
        Intent intent = getIntent();
        id = intent.getExtras().getString("id");
        is_black = intent.getExtras().getString("is_black");
        // Only the exact string "0" leaves the switch off; "1" or any other value turns it on.
        if (is_black.equals("0")) {
            binding.isBlack.setChecked(false);
        } else {
            binding.isBlack.setChecked(true);
        }

        // The request list holds one id, so singleInfo is expected to receive a single profile.
        List<String> list = new ArrayList<>();
        list.add(id);
        uerInfoEvent.getUserInfo(list);

        binding.isBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The switch has already toggled when onClick runs, so this check reads the new
                // state: ending checked sends "0" and ending unchecked sends "1".
                if (binding.isBlack.isChecked()) {
                    is_black = "0";
                } else {
                    is_black = "1";
                }
                chatSetEvent.setBlack(is_black, id);
            }
        });
        RxViewEvent.rxEvent(binding.postDetailBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxViewEvent.rxEvent(binding.relativeLayout, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                PersonalCenterActivity.jumpPersonCenter(ChatSetActivity.this, id);
            }
        });
        RxViewEvent.rxEvent(binding.relativeLayoutClearChat, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The listener is handed to PopupWindowUtils before the popup is shown, so
                // confirming the popup runs onItemClick below.
                PopupWindowUtils.setOnClickListener(onClickListeners);
                PopupWindowUtils.initpopuStyle1(context, "确定清空聊天记录？");
            }
        });
        // Registering only when not yet registered avoids the exception EventBus throws when the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void initTitleBar() {
    }

    /**
     * Receives every EventMsg posted while this screen is registered; messages other than "on" and
     * "off" leave the switch unchanged.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String isBlack = event.getMsg();
        if (isBlack.equals("on")) {
            binding.isBlack.setChecked(true);
        } else if (isBlack.equals("off")) {
            binding.isBlack.setChecked(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
    }


    @Override
    public void singleInfo(List<TIMUserProfile> list) {
        binding.setTIMUserProfile(list.get(0));
    }

    @Override
    public void groupInfo(List<TIMGroupDetailInfo> list) {

    }

    PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {

        @Override
        public void onItemClick() {
            // Removes the C2C conversation with the peer id together with its locally stored
            // messages; the boolean reports whether the deletion succeeded.
            boolean sss = TIMManager.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C, id);
            if (sss) {
                ShowUtil.showToast(ChatSetActivity.this, "清除成功");
                List<String> list = new ArrayList<>();
                // Posts a two-entry list, a marker string followed by the peer id, to EventBus
                // subscribers of List; nothing is posted when the deletion fails.
                list.add("MESSAGEFRAGMENT_ONRESUME");
                list.add(id);
                EventBus.getDefault().post(list);
            } else {
                ShowUtil.showToast(ChatSetActivity.this, "清除失败");
            }
        }
    };


    /**
     * Uses the same mapping as the click handler (checked sends "0", unchecked sends "1") and
     * stores the value in is_black before the call.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                is_black = "0";
            } else {
                is_black = "1";
            }
            chatSetEvent.setBlack(is_black, id);
        }
    };
}
