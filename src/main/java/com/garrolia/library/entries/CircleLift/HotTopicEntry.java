/*
 * One hot topic as plain strings: id, name, description, image and discussion_nm. Counts stay
 * text, so they must be parsed before any arithmetic.
 */
package com.garrolia.library.entries.CircleLift;

public class HotTopicEntry {
    public String name;
    public String id;
    public String description;
    public String image;
    public String discussion_nm;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getDiscussion_nm() {
        return discussion_nm;
    }
}
