/*
 * Handles taps in the message page's title bar by view id. The contacts entry opens
 * ContactsActivity, the create-group entry opens GroupActivity with "1", and other ids do nothing.
 */
package com.i500m.i500social.components.home.envents;

import android.content.Context;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.ui.ContactsActivity;
import com.i500m.i500social.components.message.ui.GroupActivity;

/**
 * 消息: the title bar's entries, contacts and create group.
 */
public class MessageFragmentEvent {
    /**
     * Set once in the constructor and used to start both screens.
     */
    private Context context;

    public MessageFragmentEvent(Context context) {
        this.context = context;
    }

    public void messageJump(View view) {
        switch (view.getId()) {
            case R.id.message_contact_person:
                //通讯录
                ContactsActivity.jumpAllActy(context);
                break;
            case R.id.create_group:
                //创建群
                GroupActivity.jumpGroupActivity(context, "1");
                break;
        }
    }
}
