/*
 * One row of a post-detail comment list: the post head, an empty-state row or a comment.
 * getItemType chooses among four layouts from itemBean and nodate. The class extends
 * BaseObservable, so a bound layout redraws the thumbs count when setThumbs runs. Comment images
 * come as ImgBean entries, each holding one photo string.
 */
package com.garrolia.library.entries.find;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garrolia.library.BR;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class PostDetailsCommentListEntry extends BaseObservable implements ViewTypeItem {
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
    /**
     * Set through setNodate. With no itemBean, true gives type 2 and false gives the comment type
     * 0.
     */
    public boolean nodate;

    /**
     * itemBean wins over nodate: an itemBean of type 1 gives 4 even if nodate is true, any other
     * itemBean type gives 3, and no itemBean with nodate false gives 0.
     */
    @Override
    public int getItemType() {
        // The head row wraps the post (video head 4, picture head 3), nodate marks the empty row.
        if (itemBean != null) {
            return itemBean.getItemType() == 1 ? 4 : 3;
        }
        return nodate ? 2 : 0;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getIs_thumbs() {
        return is_thumbs;
    }

    /**
     * Unlike setThumbs, this sends no change notice, so a bound view of is_thumbs does not refresh
     * from this call alone.
     */
    public void setIs_thumbs(String is_thumbs) {
        this.is_thumbs = is_thumbs;
    }

    public String getId() {
        return id;
    }

    /**
     * Bindable makes thumbs a data binding property, which is where the BR.thumbs id used in
     * setThumbs comes from.
     */
    @Bindable
    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
        // This call comes after the assignment so that listeners read the new value.
        notifyPropertyChanged(BR.thumbs);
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
