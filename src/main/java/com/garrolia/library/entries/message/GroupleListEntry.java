package com.garrolia.library.entries.message;

public class GroupleListEntry {
    public String group_id;

    public String getGroup_id() {
        return group_id;
    }
}
