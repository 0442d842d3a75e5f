package com.garrolia.library.entries.Encyclopedias;

import java.util.List;

public class EncyclopediasDetailEntry {
    public String thumbs_is;
    public String id;
    public String thumbs_num;
    public List<ImagesBean> images;
    public String headImage;

    public String getThumbs_is() {
        return thumbs_is;
    }

    public String getId() {
        return id;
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
