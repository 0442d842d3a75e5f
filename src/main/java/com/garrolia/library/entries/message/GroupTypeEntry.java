/*
 * Pairs a group type id with its name, both strings, behind getters.
 */
package com.garrolia.library.entries.message;

public class GroupTypeEntry {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
