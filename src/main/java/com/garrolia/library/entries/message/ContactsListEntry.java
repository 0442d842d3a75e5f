/*
 * Holds one contact: nickname, mobile, avatar and personal_sign. All are strings behind getters,
 * with no logic or checks.
 */
package com.garrolia.library.entries.message;

public class ContactsListEntry {
    public String nickname;
    public String mobile;
    public String avatar;
    public String personal_sign;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPersonal_sign() {
        return personal_sign;
    }
}
