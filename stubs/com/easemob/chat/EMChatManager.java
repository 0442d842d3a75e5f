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

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, final EMCallBack cb) {
        final boolean ok = userName != null && !userName.isEmpty() && password != null && !password.isEmpty();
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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess();
            }
        });
    }

    public void loadAllConversations() {
    }

    public Hashtable<String, EMConversation> getAllConversations() {
        return conversations;
    }
}
