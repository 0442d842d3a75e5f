/*
 * Holds three strings, img, phone and group_id, each read back unchanged through its own getter.
 */
package com.garrolia.library.entries.union;

public class UnionIndex {
    public String img;
    public String phone;
    public String group_id;

    public String getImg() {
        return img;
    }

    public String getPhone() {
        return phone;
    }

    public String getGroup_id() {
        return group_id;
    }
}
