/*
 * A feed item whose getItemType picks one of five view types from its banner, is_todays, is_ad and
 * cover_image fields. It extends BaseObservable, so data-bound views refresh when thumbs or
 * is_thumbs change through their setters. Both of those getters are marked @Bindable, which is
 * what gives the BR.thumbs and BR.is_thumbs ids the setters notify with.
 */
package com.garrolia.library.entries.topline;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garrolia.library.BR;
import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class TopLineItemBean extends BaseObservable implements ViewTypeItem {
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

    /**
     * The checks run in order and the first match wins, so an item with a banner list is type 0
     * even if is_todays or is_ad is "1". For example, banner null, is_todays "0" and is_ad "1"
     * gives 1, while all three unset with cover_image "" gives 2.
     */
    @Override
    public int getItemType() {
        // Banner row 0, ad row 1, the "today" marker 4; items with a cover image 3, without 2.
        if (banner != null) {
            return 0;
        }
        // "1".equals is null-safe, so a missing flag falls through to the next check.
        if ("1".equals(is_todays)) {
            return 4;
        }
        if ("1".equals(is_ad)) {
            return 1;
        }
        // A null cover_image and an empty one both count as having no image.
        return cover_image != null && !cover_image.equals("") ? 3 : 2;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Bindable
    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
        notifyPropertyChanged(BR.thumbs);
    }

    @Bindable
    public String getIs_thumbs() {
        return is_thumbs;
    }

    public void setIs_thumbs(String is_thumbs) {
        this.is_thumbs = is_thumbs;
        notifyPropertyChanged(BR.is_thumbs);
    }

    public List<TopLine.BannerBean> getBanner() {
        return banner;
    }

    /**
     * setBanner and setIs_todays send no change notification even though they can change
     * getItemType, so a bound view is not told when the type changes.
     */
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
