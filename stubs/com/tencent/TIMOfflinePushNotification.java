// Stand-in for the Tencent IM SDK offline push notification: the conversation and texts it is about.
package com.tencent;

/**
 * Conversation id and type are read live from the wrapped conversation, which must not be null.
 */
public class TIMOfflinePushNotification {
    private final TIMConversation conversation;
    private final String title;
    private final String content;
    private final TIMGroupReceiveMessageOpt opt;

    public TIMOfflinePushNotification(TIMConversation conversation, String title, String content, TIMGroupReceiveMessageOpt opt) {
        this.conversation = conversation;
        this.title = title;
        this.content = content;
        this.opt = opt;
    }

    public String getConversationId() {
        return conversation.getPeer();
    }

    public TIMConversationType getConversationType() {
        return conversation.getType();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public TIMGroupReceiveMessageOpt getGroupReceiveMsgOpt() {
        return opt;
    }
}
