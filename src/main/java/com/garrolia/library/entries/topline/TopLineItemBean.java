package com.garrolia.library.entries.topline;

import java.util.List;

public class TopLineItemBean {
    public String id;
    public String content;
    public String title;
    public HeadspecialBean headspecial;
    public String thumbs;
    public String is_thumbs;
    public String cover_image;
    public List<TopLine.BannerBean> banner;
    public String is_todays;
    public String is_ad;
    public String link;
    public int position;
    public String create_time;
    public String share_num;
    public String comment_num;
    public String special_id;
    public String imageurl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public String getIs_thumbs() {
        return is_thumbs;
    }

    public void setIs_thumbs(String is_thumbs) {
        this.is_thumbs = is_thumbs;
    }

    public List<TopLine.BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<TopLine.BannerBean> banner) {
        this.banner = banner;
    }

    public String getIs_todays() {
        return is_todays;
    }

    public void setIs_todays(String is_todays) {
        this.is_todays = is_todays;
    }

    public String getLink() {
        return link;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getShare_num() {
        return share_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public String getImageurl() {
        return imageurl;
    }

    public static class HeadspecialBean {
        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
