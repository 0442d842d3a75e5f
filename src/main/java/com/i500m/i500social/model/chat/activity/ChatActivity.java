/*
 * Shows a one-to-one Easemob conversation and sends plain text messages into it. onCreate reads
 * the peer id and the title, opens the conversation from EMChatManager and hands it to an inner
 * adapter. The adapter reads the conversation's message list on every call, so it never holds its
 * own copy. Sending appends the message to the conversation first, redraws the list, then sends
 * it; the send callbacks are posted to the UI thread before they touch any view.
 */
package com.i500m.i500social.model.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.utils.ShowUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 环信单聊页面。extra：userId（对方环信账号，必填），nikeName / avatar 或会话扩展字段 extFieldJSON
 * （含 nickname、avatar）。显示与对方的会话消息，可发送文字消息；进入时会话记为已读。
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {

    private String userId;
    private EMConversation conversation;
    private ListView chat_lv_Messages;
    private EditText chat_et_Content;
    private MessageListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_em_chat);
        userId = getIntent().getStringExtra("userId");
        String nickname = getIntent().getStringExtra("nikeName");
        String extField = getIntent().getStringExtra("extFieldJSON");
        // The ext field JSON is parsed only when no nickname extra was passed; bad JSON is logged
        // and leaves the nickname empty.
        if (TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(extField)) {
            try {
                nickname = new JSONObject(extField).optString("nickname");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        TextView chat_tv_Title = (TextView) findViewById(R.id.chat_tv_Title);
        // Falls back to the peer id; for example, with neither a nickname extra nor an ext field,
        // the title shows userId.
        chat_tv_Title.setText(TextUtils.isEmpty(nickname) ? userId : nickname);
        chat_lv_Messages = (ListView) findViewById(R.id.chat_lv_Messages);
        chat_et_Content = (EditText) findViewById(R.id.chat_et_Content);
        ImageButton chat_ib_Back = (ImageButton) findViewById(R.id.chat_ib_Back);
        Button chat_btn_Send = (Button) findViewById(R.id.chat_btn_Send);
        chat_ib_Back.setOnClickListener(this);
        chat_btn_Send.setOnClickListener(this);

        conversation = EMChatManager.getInstance().getConversation(userId);
        // Every message is marked read as soon as the page opens, before the adapter is built.
        conversation.markAllMessagesAsRead();
        adapter = new MessageListAdapter();
        chat_lv_Messages.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_ib_Back:
                finish();
                break;
            case R.id.chat_btn_Send:
                sendText(chat_et_Content.getText().toString());
                break;
        }
    }

    private void sendText(String content) {
        // Whitespace-only input is ignored, but non-blank text is sent untrimmed; for example, "
        // hi " keeps its spaces.
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody(content));
        message.setReceipt(userId);
        // Adding the message locally before sending lets it show at once; the callbacks only
        // redraw, so a message whose send fails stays in the list.
        conversation.addMessage(message);
        chat_et_Content.setText("");
        refresh();
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                refreshOnUiThread();
            }

            @Override
            public void onError(int code, final String error) {
                // Shows the SDK's error text in a toast, then redraws so the row reflects the
                // message's current state.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowUtil.showToast(ChatActivity.this, error);
                        refresh();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void refreshOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        // Selects the last row so the newest message is visible after every redraw.
        chat_lv_Messages.setSelection(adapter.getCount() - 1);
    }

    /**
     * 会话中的消息，自己发的靠右，对方的靠左；文字消息显示内容，其他类型显示类型名。
     */
    private class MessageListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Each call asks the conversation for its current list, so notifyDataSetChanged picks
            // up messages that were added anywhere.
            return conversation.getAllMessages().size();
        }

        @Override
        public Object getItem(int position) {
            return conversation.getAllMessages().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are reused without a holder, so the content view is looked up on every
                // call.
                convertView = LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_em_chat_message, parent, false);
            }
            TextView content = (TextView) convertView.findViewById(R.id.itemChat_tv_Content);
            EMMessage message = conversation.getAllMessages().get(position);
            if (message.getType() == EMMessage.Type.TXT) {
                content.setText(((TextMessageBody) message.getBody()).getMessage());
            } else if (message.getType() == EMMessage.Type.IMAGE) {
                content.setText(R.string.picture);
            } else if (message.getType() == EMMessage.Type.VOICE) {
                content.setText(R.string.voice);
            } else if (message.getType() == EMMessage.Type.VIDEO) {
                content.setText(R.string.video);
            } else if (message.getType() == EMMessage.Type.LOCATION) {
                content.setText(R.string.location_prefix);
            } else {
                // Any other message type falls back to the raw name of its enum constant.
                content.setText(message.getType().name());
            }
            // Sent messages align to the end of the row and received ones to the start; this
            // relies on the row's root being a LinearLayout for the cast.
            boolean send = message.direct == EMMessage.Direct.SEND;
            ((LinearLayout) convertView).setGravity(send ? Gravity.END : Gravity.START);
            return convertView;
        }
    }
}
