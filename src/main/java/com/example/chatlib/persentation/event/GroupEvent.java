package com.example.chatlib.persentation.event;

import com.example.chatlib.app.model.GroupInfo;

/**
 * 群组事件
 */
public class GroupEvent {

    private static final GroupEvent instance = new GroupEvent();

    public static GroupEvent getInstance() {
        return instance;
    }

    /**
     * Called before an IM login: the groups known from an earlier login are dropped.
     */
    public void init() {
        GroupInfo.getInstance().clear();
    }
}
