/*
 * Shows and sends the text of one IM conversation. onCreate reads the extras, wires the buttons
 * and the "@" watcher, then sets the title, opens the SDK conversation, registers for live
 * messages and loads the last 20 messages of history. The shared messages list is filled from
 * three places: history is put in front, while live messages and sent messages go through show,
 * which appends and skips duplicates. The listener is removed in onDestroy, and textOf is also
 * used outside this screen to turn a message into its summary text.
 */
package com.example.chatlib.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.chatlib.R;
import com.example.chatlib.app.model.GroupInfo;
import com.example.chatlib.app.utils.TimeUtil;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMElem;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupManager;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天界面: the messages of one conversation, oldest first, and a box to send text. Extras:
 * "identify" (peer or group id), "type" (TIMConversationType) and "is_black" ("0" when the peer is
 * not blacklisted), which the settings button hands on to the chat settings.
 */
public class ChatActivity extends Activity implements TIMMessageListener {

    /**
     * Peer id or group id; it also names the conversation and the title until a better name
     * arrives.
     */
    private String identify;
    private TIMConversationType type;
    /**
     * Only passed on to the chat settings screen; nothing here reads it.
     */
    private String isBlack;
    private TIMConversation conversation;
    /**
     * Oldest first. The adapter reads it directly, so each change is followed by
     * notifyDataSetChanged.
     */
    private final List<TIMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private EditText input;
    private TextView title;
    /**
     * Request code for the member picker, matched in onActivityResult.
     */
    private static final int PICK_AT = 1;

    /**
     * isBlack should be "0" for a peer who is not blacklisted; it only reaches the settings
     * screen.
     */
    public static void navToChat(Context context, String identify, TIMConversationType type, String isBlack) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("type", type);
        intent.putExtra("is_black", isBlack);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        identify = getIntent().getStringExtra("identify");
        type = (TIMConversationType) getIntent().getSerializableExtra("type");
        isBlack = getIntent().getStringExtra("is_black");
        title = (TextView) findViewById(R.id.chat_title);
        // A placeholder until showName has something better.
        title.setText(identify);
        input = (EditText) findViewById(R.id.chat_input);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // count == 1 with the character at start being '@' means one '@' was typed or pasted.
            // For example, typing "hi @" gives start 3 and count 1, so the picker opens. A paste
            // of several characters never matches, and neither does a deletion, where count is 0.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In a group, a typed "@" opens the member list to pick whom to mention.
                if (type == TIMConversationType.Group && count == 1 && s.charAt(start) == '@') {
                    Intent intent = new Intent();
                    // The picker is named as a string, not imported, as openSetting does for its
                    // screens.
                    intent.setClassName(ChatActivity.this, "com.i500m.i500social.components.message.ui.GroupInfomationAtActivity");
                    intent.putExtra("group_id", identify);
                    startActivityForResult(intent, PICK_AT);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        adapter = new MessageAdapter();
        ((ListView) findViewById(R.id.chat_list)).setAdapter(adapter);

        findViewById(R.id.chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        findViewById(R.id.chat_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSetting();
            }
        });

        // The title lookups are asynchronous, so they can finish after the history load started
        // below.
        showName();
        conversation = TIMManager.getInstance().getConversation(type, identify);
        // Registered before history is asked for, so a message that arrives in between is not
        // lost; the removeAll below then keeps it from showing twice.
        TIMManager.getInstance().addMessageListener(this);
        conversation.getMessage(20, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> list) {
                // The SDK gives the newest first; the list shows them oldest first.
                Collections.reverse(list);
                // Drops any history message that onNewMessages already appended, then puts the
                // rest in front of it. For example, if live message M arrives first, messages is
                // [M]; history [A, B, M] becomes [A, B] and the list ends as [A, B, M].
                list.removeAll(messages);
                messages.addAll(0, list);
                adapter.notifyDataSetChanged();
                // Marks the conversation read once the history is on screen.
                conversation.setReadMessage();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_AT && resultCode == RESULT_OK && data != null) {
            // Inserts at the cursor, which sits just after the typed '@', so "hi @" becomes "hi
            // @nick " with a trailing space to end the mention. A cancelled pick leaves the text
            // as it is.
            input.getText().insert(input.getSelectionStart(), data.getStringExtra("nickname") + " ");
        }
    }

    @Override
    protected void onDestroy() {
        // Without this the SDK would keep delivering messages to a finished activity.
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();
    }

    private void showName() {
        if (type == TIMConversationType.Group) {
            String name = GroupInfo.getInstance().getGroupName(identify);
            // GroupInfo's cached name is shown at once; the id is used if the group is not cached.
            title.setText(name == null ? identify : name);
            TIMGroupManager.getInstance().getGroupDetailInfo(Collections.singletonList(identify), new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<TIMGroupDetailInfo> list) {
                    // An empty SDK group name keeps the name that is already shown.
                    if (!list.isEmpty() && !list.get(0).getGroupName().equals("")) {
                        title.setText(list.get(0).getGroupName());
                    }
                }
            });
        } else {
            TIMFriendshipManager.getInstance().getUsersProfile(Collections.singletonList(identify), new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<TIMUserProfile> list) {
                    // A C2C title stays the peer id unless the profile has a nickname.
                    if (!list.isEmpty() && !list.get(0).getNickName().equals("")) {
                        title.setText(list.get(0).getNickName());
                    }
                }
            });
        }
    }

    /**
     * A single chat opens the chat settings (blacklist, profile, clearing); a group chat opens the
     * group's information. Both screens belong to the app, so they are named, not imported.
     */
    private void openSetting() {
        Intent intent = new Intent();
        if (type == TIMConversationType.Group) {
            intent.setClassName(this, "com.i500m.i500social.components.message.ui.GroupInfomationActivity");
            intent.putExtra("group_id", identify);
        } else {
            intent.setClassName(this, "com.i500m.i500social.components.message.ui.ChatSetActivity");
            intent.putExtra("id", identify);
            intent.putExtra("is_black", isBlack);
        }
        startActivity(intent);
    }

    private void send() {
        String text = input.getText().toString().trim();
        // Blank or whitespace-only input sends nothing.
        if (text.length() == 0) return;
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(ChatActivity.this, "发送失败 " + code + " " + desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                // The box is cleared only on success, so text that failed to send stays there to
                // retry.
                input.setText("");
                // The returned message is appended through show, which skips a copy that
                // onNewMessages may already have added.
                show(msg);
            }
        });
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage msg : list) {
            TIMConversation c = msg.getConversation();
            // Only messages for this screen's conversation are shown, matched on both type and
            // peer, since a C2C peer and a group can share an id. Messages with no conversation
            // are skipped.
            if (c != null && c.getType() == type && c.getPeer().equals(identify)) {
                show(msg);
                // Each matching message is marked read at once because the user is looking at it.
                conversation.setReadMessage();
            }
        }
        // Returning false leaves these messages for any other message listener as well.
        return false;
    }

    private void show(TIMMessage msg) {
        if (!messages.contains(msg)) {
            messages.add(msg);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins only the text elements, in order. A message with none, such as an image-only one,
     * gives "".
     */
    public static String textOf(TIMMessage msg) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            if (elem instanceof TIMTextElem) {
                text.append(((TIMTextElem) elem).getText());
            }
        }
        return text.toString();
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public TIMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions are the ids, since messages are only added and never reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Built-in two-line row: the first line is the sender and time, the second the
                // text.
                convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            TIMMessage msg = getItem(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(
                    (msg.isSelf() ? "我" : msg.getSender()) + "  " + TimeUtil.getTimeStr(msg.timestamp()));
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(textOf(msg));
            return convertView;
        }
    }
}
