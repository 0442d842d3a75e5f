/*
 * One post of the circle feed, observable for data binding, serializable, and typed for a
 * multi-type list. Counters that can change in place (thumbs, is_thumbs, comments, share_num) have
 * @Bindable getters and setters that fire notifyPropertyChanged, so bound views redraw without
 * rebinding the row. The item type selects the video model when video_url is non-empty and the
 * post model otherwise. Nested category, comment, photo and user types carry the post's related
 * data.
 */
package com.garrolia.library.entries.CircleLift;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garrolia.library.BR;
import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemBean extends BaseObservable implements Serializable, ViewTypeItem {
    public String video_url;
    public ArrayList<PhotoBean> photo;
    public String mobile;
    public String id;
    public CategoryBean category;
    public String thumbs;
    public String is_thumbs;
    public UserBean user;
    public List<CommentsListBean> comments_list;
    public String comments;
    public String create_time;
    public String content;
    public String share_num;
    /**
     * player_state has no accessor here; it starts at 0 until the public field is set.
     */
    public int player_state;

    /**
     * Example: a video_url of null or "" gives 0, "a.mp4" gives 1. The null test comes first, so
     * equals is never called on null.
     */
    @Override
    public int getItemType() {
        // Rows with a video go to the video model (1), the rest to the post model (0).
        return video_url != null && !video_url.equals("") ? 1 : 0;
    }

    public String getVideo_url() {
        return video_url;
    }

    public ArrayList<PhotoBean> getPhoto() {
        return photo;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * The mobile and id setters do not notify, so views bound to these values keep the old ones
     * until the row is bound again.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CategoryBean getCategory() {
        return category;
    }

    @Bindable
    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
        // BR.thumbs is the generated id of the @Bindable getThumbs. The field is assigned before
        // notifying, so listeners read the new value.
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

    public UserBean getUser() {
        return user;
    }

    public List<CommentsListBean> getComments_list() {
        return comments_list;
    }

    @Bindable
    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
        notifyPropertyChanged(BR.comments);
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    @Bindable
    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
        notifyPropertyChanged(BR.share_num);
    }

    /**
     * The nested types implement Serializable because ItemBean does: serializing a post also
     * serializes these fields, and a field type that is not serializable would throw
     * NotSerializableException.
     */
    public static class CategoryBean implements Serializable {
        public String name;
        public String post_num;
        public String post_views;
        public String id;
        public String image;

        public String getName() {
            return name;
        }

        public String getPost_num() {
            return post_num;
        }

        public String getPost_views() {
            return post_views;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * One comment shown under a post: a type, the commenter's nickname, the text and a second
     * nickname, all strings.
     */
    public static class CommentsListBean implements Serializable {
        public String type;
        public String user_nickname;
        public String content;
        public String user_comment_nickname;

        public String getType() {
            return type;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getContent() {
            return content;
        }

        public String getUser_comment_nickname() {
            return user_comment_nickname;
        }
    }

    public static class PhotoBean implements Serializable {
        public String photo;

        public String getPhoto() {
            return photo;
        }
    }

    public static class UserBean implements Serializable {
        public String nickname;
        public String avatar;
        public String mobile;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
