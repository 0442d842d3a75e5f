// Stand-in for the Tencent IM SDK conversation: keeps its messages in memory; a sent message is
// stored here and handed to the registered message listeners.
package com.tencent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Messages are kept only in this in-memory list and are lost with the process, unlike the SDK,
 * which also stores them locally on the device.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();
    private int read;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        final String self = TIMManager.getInstance().getLoginUser();
        if (self == null) {
            TIMManager.post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(6014, "not logged in");
                }
            });
            return;
        }
        msg.setSender(self);
        msg.conversation = this;
        messages.add(msg);
        read = messages.size();
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(msg);
                TIMManager.getInstance().deliver(Collections.singletonList(msg));
            }
        });
    }

    /** Newest first, the count messages older than last (or the newest when last is null). */
    public void getMessage(int count, TIMMessage last, final TIMValueCallBack<List<TIMMessage>> cb) {
        int end = last == null ? messages.size() : messages.indexOf(last);
        final List<TIMMessage> out = new ArrayList<>();
        for (int i = end - 1; i >= 0 && out.size() < count; i--) {
            out.add(messages.get(i));
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(out);
            }
        });
    }

    public List<TIMMessage> getLastMsgs(long count) {
        List<TIMMessage> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && out.size() < count; i--) {
            out.add(messages.get(i));
        }
        return out;
    }

    public long getUnreadMessageNum() {
        return messages.size() - read;
    }

    public void setReadMessage() {
        read = messages.size();
    }
}
