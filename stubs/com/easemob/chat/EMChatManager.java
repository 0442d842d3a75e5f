// Stand-in for the Easemob 2.x chat manager. There is no Easemob server: a login with a user name and
// password succeeds, and the conversations (kept in memory) start empty; a logout drops them;
// callbacks arrive on the main thread.
package com.easemob.chat;

import android.os.Handler;
import android.os.Looper;

import com.easemob.EMCallBack;

import java.util.Hashtable;

public class EMChatManager {
    private static final EMChatManager INSTANCE = new EMChatManager();
    private final Hashtable<String, EMConversation> conversations = new Hashtable<>();
    private String currentUser;

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, final EMCallBack cb) {
        final boolean ok = userName != null && !userName.isEmpty() && password != null && !password.isEmpty();
        if (ok) {
            currentUser = userName;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    cb.onSuccess();
                } else {
                    cb.onError(-1005, "empty user name or password");
                }
            }
        });
    }

    public void logout(boolean unbindDeviceToken, final EMCallBack cb) {
        conversations.clear();
        currentUser = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess();
            }
        });
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /** The one-to-one conversation with userName, made empty when there is none yet. */
    public EMConversation getConversation(String userName) {
        EMConversation conversation = conversations.get(userName);
        if (conversation == null) {
            conversation = new EMConversation(userName, EMConversation.EMConversationType.Chat);
            conversations.put(userName, conversation);
        }
        return conversation;
    }

    /** No server to deliver to: a message with a receiver is sent, one without fails. */
    public void sendMessage(final EMMessage message, final EMCallBack cb) {
        final boolean ok = message.getTo() != null && !message.getTo().isEmpty();
        message.status = ok ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    cb.onSuccess();
                } else {
                    cb.onError(-1, "no receiver");
                }
            }
        });
    }

    public void loadAllConversations() {
    }

    public Hashtable<String, EMConversation> getAllConversations() {
        return conversations;
    }
}
