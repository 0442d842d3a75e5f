package com.example.chatlib.app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群组信息: the groups the user is in, by group type ("Public", "Private" ...).
 */
public class GroupInfo {

    private static final GroupInfo instance = new GroupInfo();

    private final Map<String, List<ProfileSummary>> groups = new HashMap<>();

    public static GroupInfo getInstance() {
        return instance;
    }

    /**
     * A new list each call, so the caller may add to it.
     */
    public List<ProfileSummary> getGroupListByType(String type) {
        List<ProfileSummary> list = groups.get(type);
        return list == null ? new ArrayList<ProfileSummary>() : new ArrayList<>(list);
    }

    public void clear() {
        groups.clear();
    }
}
