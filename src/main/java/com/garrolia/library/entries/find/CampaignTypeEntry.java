/*
 * Pairs a name with an id, both strings, exposed through getters only.
 */
package com.garrolia.library.entries.find;

public class CampaignTypeEntry {
    public String name;
    public String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
