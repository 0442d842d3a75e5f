package com.garrolia.library.entries.find;

import java.util.List;

public class PostDetailsCommentListEntry {
    public String mobile;
    public String post_id;
    public String is_thumbs;
    public String id;
    public String thumbs;
    public ItemBean itemBean;
    public String type;
    public String user_comment_nickname;
    public String content;
    public List<ImgBean> img;
    public String author_mobile;
    public String create_time;
    public String user_nickname;
    public String user_avatar;
    public boolean nodate;
    public String ItemBean;

    public String getMobile() {
        return mobile;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getIs_thumbs() {
        return is_thumbs;
    }

    public void setIs_thumbs(String is_thumbs) {
        this.is_thumbs = is_thumbs;
    }

    public String getId() {
        return id;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public String getType() {
        return type;
    }

    public String getUser_comment_nickname() {
        return user_comment_nickname;
    }

    public String getContent() {
        return content;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public String getAuthor_mobile() {
        return author_mobile;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setNodate(boolean nodate) {
        this.nodate = nodate;
    }

    public static class ImgBean {
        public String photo;

        public String getPhoto() {
            return photo;
        }
    }
}
