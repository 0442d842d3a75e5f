package com.example.chatlib.persentation.event;

import com.example.chatlib.app.model.FriendshipInfo;

/**
 * 好友关系事件
 */
public class FriendshipEvent {

    private static final FriendshipEvent instance = new FriendshipEvent();

    public static FriendshipEvent getInstance() {
        return instance;
    }

    /**
     * Called before an IM login: the friends known from an earlier login are dropped.
     */
    public void init() {
        FriendshipInfo.getInstance().clear();
    }
}
