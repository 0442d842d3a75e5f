/*
 * Holds user_id and user_sig strings and a numeric id, each with a read-only getter.
 */
package com.garrolia.library.entries.register;

public class registerInfoV11Entry {
    public String user_id;
    public String user_sig;
    public int id;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public int getId() {
        return id;
    }
}
