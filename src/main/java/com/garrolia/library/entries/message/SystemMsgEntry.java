package com.garrolia.library.entries.message;

public class SystemMsgEntry {
    public String create_time;
    public String title;
    public String content;

    public String getCreate_time() {
        return create_time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
