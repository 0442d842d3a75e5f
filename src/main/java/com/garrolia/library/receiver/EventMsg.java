package com.garrolia.library.receiver;

/**
 * EventBus message: a text key subscribers switch on.
 */
public class EventMsg<T> {
    private String msg;

    public EventMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
