package com.garrolia.library.entries.supplyanddemand;

public class RewardSquareEntry {
    public boolean is_queshengye;
    public String id;
    public String price;
    public String content;
    public String title;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
