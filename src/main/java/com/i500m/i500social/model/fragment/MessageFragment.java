/*
 * Shows the signed-in user's chat conversations as a list that is rebuilt on every onResume.
 * loadConversations reads every conversation from EMChatManager, drops empty ones and chat rooms,
 * sorts the rest by last-message time and toggles the empty-state prompt. MessageAdapter receives
 * this fragment as its callback, and a tap comes back through lookMessageInfo, which opens either
 * the login screen or the chat screen. onCreateView must run before onResume and lookMessageInfo,
 * because it sets mContext, the views and the adapter they use.
 */
package com.i500m.i500social.model.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.i500m.i500social.R;
import com.i500m.i500social.SocialApplication;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.chat.activity.ChatActivity;
import com.i500m.i500social.model.fragment.adapter.MessageAdapter;
import com.i500m.i500social.model.fragment.interfaces.MessageFragmentInterface;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

/**
 * 消息页：环信会话列表，按最后一条消息的时间倒序；点一条会话进入聊天。每次回到本页时重新加载。
 */
public class MessageFragment extends BaseFragment implements MessageFragmentInterface {

    /**
     * Set in onCreateView; lookMessageInfo uses it for toasts and intents.
     */
    private Context mContext;
    private LinearLayout message_ll_NullDataPrompt;
    private ListView message_lv_SessionList;
    private MessageAdapter messageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        message_ll_NullDataPrompt = (LinearLayout) view.findViewById(R.id.message_ll_NullDataPrompt);
        message_lv_SessionList = (ListView) view.findViewById(R.id.message_lv_SessionList);
        // The adapter gets the application context for its own use and this fragment as the
        // MessageFragmentInterface that receives row taps.
        messageAdapter = new MessageAdapter(getActivity().getApplicationContext(), this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so messages that arrived while another screen was
        // open show up on return. setAdapter is called again after the list is replaced, which
        // makes the ListView redraw from the new data.
        messageAdapter.setList(loadConversations());
        message_lv_SessionList.setAdapter(messageAdapter);
    }

    /**
     * 单聊和群聊中有消息的会话，最近的在前；没有会话时显示空白提示。
     */
    private List<EMConversation> loadConversations() {
        Hashtable<String, EMConversation> ht = EMChatManager.getInstance().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // Hashtable's own methods lock on the table instance, so holding that lock while iterating
        // values() keeps other code that locks the same table from changing it mid-loop.
        synchronized (ht) {
            for (EMConversation conversation : ht.values()) {
                // Skipping conversations with no messages means getLastMessage is only called
                // where at least one message exists. Chat-room conversations are left out of the
                // list entirely.
                if (conversation.getAllMessages().size() != 0
                        && conversation.getType() != EMConversation.EMConversationType.ChatRoom) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // The prompt is set from the filtered count, so a table holding only empty or chat-room
        // conversations still shows the empty prompt.
        message_ll_NullDataPrompt.setVisibility(sortList.size() > 0 ? View.GONE : View.VISIBLE);
        Collections.sort(sortList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(Pair<Long, EMConversation> con1, Pair<Long, EMConversation> con2) {
                // Arguments are reversed to sort newest first. For example, times 100 and 200 give
                // 200, then 100.
                return con2.first.compareTo(con1.first);
            }
        });
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    @Override
    public void lookMessageInfo(EMConversation emConversation) {
        // The conversation's user name serves as the chat partner's id.
        String userId = emConversation.getUserName();
        // Tapping a conversation with the current user's own name shows a toast and stops here.
        if (userId.equals(SocialApplication.getInstance().getUserName())) {
            ShowUtil.showToast(mContext, getResources().getString(R.string.Cant_chat_with_yourself));
            return;
        }
        // When VerificationUtils.isLogin returns true, the user is sent to LoginActivity.
        // Otherwise the chat screen opens.
        if (VerificationUtils.isLogin(mContext)) {
            ShowUtil.showToast(mContext, getResources().getString(R.string.plase_login));
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            Intent intent = new Intent(mContext, ChatActivity.class);
            // The extras go out under the keys "userId" and "extFieldJSON". The receiving activity
            // has to read exactly these strings.
            intent.putExtra("userId", userId);
            intent.putExtra("extFieldJSON", emConversation.getExtField());
            startActivity(intent);
        }
    }
}
