/*
 * Eight public string fields for message categories, all null until set. Only the first five have
 * a getter and setter.
 */
package com.garrolia.library.entries.home.msg;

public class MsgUnreadEntry {
    public String message;
    public String friend;
    public String family;
    public String interaction;
    public String visitors;
    /**
     * interactions, messages_count and interaction_count have no accessors, so code that uses them
     * reads or writes these public fields directly.
     */
    public String interactions;
    public String messages_count;
    public String interaction_count;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFriend() {
        return friend;
    }

    public void setFriend(String friend) {
        this.friend = friend;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getInteraction() {
        return interaction;
    }

    public void setInteraction(String interaction) {
        this.interaction = interaction;
    }

    public String getVisitors() {
        return visitors;
    }

    public void setVisitors(String visitors) {
        this.visitors = visitors;
    }
}
