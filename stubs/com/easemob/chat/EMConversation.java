// Stand-in for the Easemob 2.x conversation: its messages, unread count and extension field in memory.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here raises unread: addMessage only appends, so getUnreadMsgCount stays 0, whereas the
 * SDK counts received messages that are still unread.
 */
public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String userName;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unread;
    private String extField = "";

    EMConversation(String userName, EMConversationType type) {
        this.userName = userName;
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public EMConversationType getType() {
        return type;
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }

    public int getAllMsgCount() {
        return messages.size();
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMsgCount() {
        return unread;
    }

    public void markAllMessagesAsRead() {
        unread = 0;
    }

    public void addMessage(EMMessage message) {
        messages.add(message);
    }

    public String getExtField() {
        return extField;
    }
}
