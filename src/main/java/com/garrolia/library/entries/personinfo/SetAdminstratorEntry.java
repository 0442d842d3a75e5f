/*
 * Holds a person's avatar, nickname and mobile number as public fields with read-only getters.
 */
package com.garrolia.library.entries.personinfo;

public class SetAdminstratorEntry {
    public String avatar;
    public String nickname;
    public String mobile;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }
}
