package com.garrolia.library.entries.royal_mall;

public class BuyItemBeen {
    public String id;
    public boolean is_check;
    public String g_id;
    public String error;
    public int num;
    public double total;
    public String image;
    public String title;
    public double price;
    public String s_id;

    public String getId() {
        return id;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public String getG_id() {
        return g_id;
    }

    public int getNum() {
        return num;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getS_id() {
        return s_id;
    }
}
