package com.garrolia.library.entries.topline;

public class TopLineItemZhuantiBean {
    public String id;
    public String content;
    public String title;
    public String special_id;
    public String thumbs;
    public String is_thumbs;
    public String create_time;
    public String share_num;
    public String cover_image;
    public String comment_num;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public String getThumbs() {
        return thumbs;
    }

    public String getIs_thumbs() {
        return is_thumbs;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getShare_num() {
        return share_num;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getComment_num() {
        return comment_num;
    }
}
