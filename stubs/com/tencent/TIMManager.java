// Stand-in for the Tencent IM SDK entry point: login state, conversations and listeners, all in
// memory; callbacks arrive on the main thread.
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private static Handler handler;
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMUserStatusListener userStatusListener;
    private TIMOfflinePushListener offlinePushListener;
    private String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    static void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public void init(Context context) {
    }

    /**
     * Always 0 here, the production value; the real SDK reports whichever environment it was set
     * to.
     */
    public int getEnv() {
        return 0;
    }

    public void login(final String identifier, String userSig, final TIMCallBack cb) {
        // Only emptiness is checked here, while the real SDK has the IM server verify the user
        // sig.
        final boolean ok = identifier != null && !identifier.isEmpty() && userSig != null && !userSig.isEmpty();
        if (ok) {
            loginUser = identifier;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    cb.onSuccess();
                } else {
                    cb.onError(70001, "empty identifier or user sig");
                }
            }
        });
    }

    public void logout(final TIMCallBack cb) {
        loginUser = null;
        conversations.clear();
        post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    cb.onSuccess();
                }
            }
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        offlinePushListener = listener;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    void deliver(List<TIMMessage> msgs) {
        for (TIMMessageListener l : new ArrayList<>(messageListeners)) {
            if (l.onNewMessages(msgs)) {
                break;
            }
        }
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation c = conversations.get(key);
        if (c == null) {
            c = new TIMConversation(type, peer);
            conversations.put(key, c);
        }
        return c;
    }

    public List<TIMConversation> getConversionList() {
        return new ArrayList<>(conversations.values());
    }

    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return conversations.remove(type + "/" + peer) != null;
    }
}
