/*
 * Holds a nickname and an avatar string for one person, with getters only.
 */
package com.garrolia.library.entries.find;

public class PeopleCountEntry {
    public String nickname;
    public String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
