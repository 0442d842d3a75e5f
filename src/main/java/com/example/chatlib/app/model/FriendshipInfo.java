/*
 * Keeps one process-wide set of friend ids in a HashSet: isFriend is a membership lookup, and
 * clear, run by FriendshipEvent before each IM login, drops the previous user's friends.
 */
package com.example.chatlib.app.model;

import java.util.HashSet;
import java.util.Set;

/**
 * 好友关系: the identifiers of the user's friends.
 */
public class FriendshipInfo {

    private static final FriendshipInfo instance = new FriendshipInfo();

    private final Set<String> friends = new HashSet<>();

    public static FriendshipInfo getInstance() {
        return instance;
    }

    public boolean isFriend(String identify) {
        return friends.contains(identify);
    }

    public void clear() {
        friends.clear();
    }
}
