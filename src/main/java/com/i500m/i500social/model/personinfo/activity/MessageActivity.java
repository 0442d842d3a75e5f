/*
 * Lists the chat conversations held by the EMChatManager singleton, newest first, and opens a chat
 * when one is chosen. onCreate binds the views and then calls init, which runs loadConversations
 * and hands the result to a MessageAdapter. loadConversations drops empty and chat-room
 * conversations, shows or hides the empty-state view, and sorts by last message time in descending
 * order. refresh repeats the load and notifies the adapter. The adapter gets this activity as its
 * MessageActivityInterface, through which lookMessageInfo opens ChatActivity for a conversation.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.i500m.i500social.R;
import com.i500m.i500social.SocialApplication;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.chat.activity.ChatActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.MessageAdapter;
import com.i500m.i500social.model.personinfo.interfaces.MessageActivityInterface;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

/**
 * Title：消息 页面
 *
 * @ClassName: MessageActivity
 */
public class MessageActivity extends BaseActivity implements MessageActivityInterface, View.OnClickListener {


    /**
     * The list last given to the adapter; refresh replaces it with a new list.
     */
    private List<EMConversation> conversationsList;//会话列表
    private MessageAdapter messageAdapter;
    private LinearLayout message_ll_NullDataPrompt;
    private ListView message_lv_SessionList;//消息会话列表
    private ImageButton MessageActivity_ib_back; //返回键
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        this.mContext = this;
        initView();
        // init must run after initView, because loadConversations sets the visibility of a view
        // that initView looks up.
        init();
    }






    @Override
    public void onResume() {
        super.onResume();


    }


    /**
     * 初始化页面视图
     */
    private void initView() {
        message_ll_NullDataPrompt = (LinearLayout) findViewById(R.id.message_ll_NullDataPrompt);
        message_lv_SessionList = (ListView) findViewById(R.id.message_lv_SessionList);

        MessageActivity_ib_back = (ImageButton) findViewById(R.id.MessageActivity_ib_back);

        //设置点击事件
        MessageActivity_ib_back.setOnClickListener(this);

    }

    /**
     * 初始化会话展示数据
     */
    private void init() {
        conversationsList = loadConversations();//获得聊天列表信息

        // The adapter is created once and receives this activity as its callback; later loads only
        // swap its list.
        if (messageAdapter == null) {
            messageAdapter = new MessageAdapter(getApplicationContext(), this);
        }

        messageAdapter.setList(conversationsList);
        message_lv_SessionList.setAdapter(messageAdapter);//会话信息适配器

        for (EMConversation emConversation : conversationsList) {
            String userName = emConversation.getUserName();//发送者id
            int allMsgCount = emConversation.getAllMsgCount();//消息总数
            int unreadMsgCount = emConversation.getUnreadMsgCount();//未读消息数
        }
    }


    /**
     * 获取会话列表
     */
    private List<EMConversation> loadConversations() {
        // Hashtable methods lock on the table itself, so holding that lock keeps other code that
        // uses its methods from changing it while values() is iterated.
        Hashtable<String, EMConversation> ht = EMChatManager.getInstance().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        synchronized (ht) {
            //排序
            for (EMConversation conversation : ht.values()) {
                // Only conversations with at least one message are kept, so getLastMessage has a
                // message to read; chat-room conversations are also left out.
                if (conversation.getAllMessages().size() != 0) {
                    if (conversation.getType() != EMConversation.EMConversationType.ChatRoom) {
                        // The last message time is read once and stored as the pair key, so the
                        // sort compares plain numbers.
                        sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(),
                                conversation));
                    }
                }
            }
        }

        //判断会话列表信息是否存在,存在显示数据,不存在显示空白图片
        int modelInfoDataSize = sortList.size();
        // The empty-state view depends on the filtered count, so a store that holds only empty or
        // chat-room conversations still shows it.
        if (modelInfoDataSize > 0) {
            message_ll_NullDataPrompt.setVisibility(View.GONE);
        } else {
            message_ll_NullDataPrompt.setVisibility(View.VISIBLE);
        }
        // If sorting throws, the error is logged and the list keeps the Hashtable's iteration
        // order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    /**
     * 根据最后一条消息的时间排序
     *
     * @param conversationList
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Descending by time: for keys 100 and 200, compare(100, 200) returns 1, so 200 sorts
        // first and the newest conversation leads.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                // longValue compares the numbers; == on two boxed Long objects would compare
                // references.
                if (con1.first.longValue() == con2.first.longValue()) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 数据刷新
     */
    public void refresh() {
        // The brace-less if guards only clear(). init sets both the adapter and the list, so the
        // list is non-null whenever the adapter exists.
        if (messageAdapter != null)
            conversationsList.clear();
        conversationsList = loadConversations();
        if (messageAdapter != null) {
            // The fresh list is handed to the adapter before the notify, so the redraw reads the
            // new data.
            messageAdapter.setList(conversationsList);
            messageAdapter.notifyDataSetChanged();//动态通知内容变化
        }
    }


    /**
     * 该会话点击事件
     */
    @Override
    public void lookMessageInfo(EMConversation emConversation) {
        String userId = emConversation.getUserName();
        String extField = emConversation.getExtField();
        // 进入聊天页面
        if (userId.equals(SocialApplication.getInstance().getUserName())) {//判断发送信息用户id是否是自己的
            String st = getResources().getString(R.string.Cant_chat_with_yourself);
            ShowUtil.showToast(mContext, st);
            return;
        }
        /**
         * 判断当前用户是否登录,未登录给予提示,并跳转到登录界面
         */
        if (VerificationUtils.isLogin(mContext)) {//用户未登录
            ShowUtil.showToast(mContext, this.getResources().getString(R.string.plase_login));
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {//跳转到聊天页面
            Intent intent = new Intent(mContext, ChatActivity.class);
            // The chat screen receives the conversation's user name and its ext field string under
            // these two keys.
            intent.putExtra("userId", userId);
            intent.putExtra("extFieldJSON", extField);
            startActivity(intent);
        }
    }

    /**
     * 实例化view的点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.MessageActivity_ib_back://返回按钮
                super.onBackPressed();

                break;


            default:
                break;
        }
    }


}
