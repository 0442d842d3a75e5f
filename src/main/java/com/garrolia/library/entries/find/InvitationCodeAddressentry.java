/*
 * Holds a community's name, id and city as three strings. Each is exposed through a getter with no
 * checks or conversion.
 */
package com.garrolia.library.entries.find;

public class InvitationCodeAddressentry {
    public String community_name;
    public String community_id;
    public String community_city;

    public String getCommunity_name() {
        return community_name;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public String getCommunity_city() {
        return community_city;
    }
}
