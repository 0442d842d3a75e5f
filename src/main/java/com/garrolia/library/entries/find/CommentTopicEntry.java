package com.garrolia.library.entries.find;

public class CommentTopicEntry {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
