package com.garrolia.library.api;

/**
 * EventBus message carrying a text key and one value with it.
 */
public class EventBundle {
    private String msg;
    private String bundle;

    public EventBundle(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }
}
