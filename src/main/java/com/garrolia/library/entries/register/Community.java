/*
 * Holds a community's name, id and address as strings with read-only getters.
 */
package com.garrolia.library.entries.register;

public class Community {
    public String name;
    public String community_id;
    public String address;

    public String getName() {
        return name;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public String getAddress() {
        return address;
    }
}
