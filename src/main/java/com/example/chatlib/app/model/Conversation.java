package com.example.chatlib.app.model;

import com.example.chatlib.app.ui.ChatActivity;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;

import java.util.List;

/**
 * 会话列表的一项: one IM conversation as the list shows it.
 */
public class Conversation {

    /**
     * false while the conversation holds an unread message that mentions the user (the row then
     * starts with "有人@我").
     */
    public boolean isReads = true;

    private final TIMConversation conversation;

    public Conversation(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public String getIdentify() {
        return conversation.getPeer();
    }

    public TIMConversationType getType() {
        return conversation.getType();
    }

    /**
     * A group's name (from the user's groups in GroupInfo), else the peer or group id; the list and
     * the chat title put a person's profile nickname in its place once they have it.
     */
    public String getName() {
        String name = getType() == TIMConversationType.Group ? GroupInfo.getInstance().getGroupName(getIdentify()) : null;
        return name == null ? conversation.getPeer() : name;
    }

    public String getLastMessageSummary() {
        TIMMessage last = lastMessage();
        return last == null ? "" : ChatActivity.textOf(last);
    }

    /**
     * Seconds, 0 when the conversation holds no message.
     */
    public long getLastMessageTime() {
        TIMMessage last = lastMessage();
        return last == null ? 0 : last.timestamp();
    }

    public long getUnreadNum() {
        return conversation.getUnreadMessageNum();
    }

    private TIMMessage lastMessage() {
        List<TIMMessage> last = conversation.getLastMsgs(1);
        return last.isEmpty() ? null : last.get(0);
    }
}
