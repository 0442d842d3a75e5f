// Stand-in for the Easemob 2.x message: type, direction, state, body, sender, time and attributes.
package com.easemob.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * Nothing in this stub writes to attributes, so getStringAttribute and getBooleanAttribute always
 * return def, while the SDK returns values stored with setAttribute.
 */
public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public Direct direct;
    public Status status = Status.CREATE;
    private final Type type;
    private MessageBody body;
    private String to;
    private final String from;
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, Object> attributes = new HashMap<>();

    EMMessage(Type type, Direct direct, MessageBody body, String from) {
        this.type = type;
        this.direct = direct;
        this.body = body;
        this.from = from;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, Direct.SEND, null, EMChatManager.getInstance().getCurrentUser());
    }

    public void addBody(MessageBody body) {
        this.body = body;
    }

    public void setReceipt(String to) {
        this.to = to;
    }

    public String getTo() {
        return to;
    }

    public Type getType() {
        return type;
    }

    public MessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getStringAttribute(String key, String def) {
        Object v = attributes.get(key);
        return v instanceof String ? (String) v : def;
    }

    public boolean getBooleanAttribute(String key, boolean def) {
        Object v = attributes.get(key);
        return v instanceof Boolean ? (Boolean) v : def;
    }
}
