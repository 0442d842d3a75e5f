/*
 * Carries the detail of one entry: its name, text, contact fields, thumbs state and a list of
 * image URLs, each wrapped in an ImagesBean. It has no logic, and every getter returns its field
 * as stored.
 */
package com.garrolia.library.entries.Encyclopedias;

import java.util.List;

public class EncyclopediasDetailEntry {
    public String thumbs_is;
    public String id;
    /**
     * thumbs_num and headImage have no getters and are read through the public fields.
     */
    public String thumbs_num;
    public List<ImagesBean> images;
    public String headImage;
    public String name;
    public String content;
    public String address;
    public String tel;

    public String getThumbs_is() {
        return thumbs_is;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public static class ImagesBean {
        public String imgurl;

        public String getImgurl() {
            return imgurl;
        }
    }
}
