/*
 * Holds one campaign record as public String fields plus a list of photo objects, readable
 * directly or through read-only getters. It acts as an item in a ViewTypeItem-based list and can
 * go through Java serialization, which is why the nested photo type is also Serializable.
 */
package com.garrolia.library.entries.personinfo;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.io.Serializable;
import java.util.List;

public class MyCampaignEntry implements ViewTypeItem, Serializable {
    public String active_time;
    public String is_on_line;
    public String address;
    public String participate;
    /**
     * Photos come in two forms: this list of objects and the plain string photos below; photos has
     * no getter, so code reads it only through the field.
     */
    public List<PhotoBean> photo;
    public String application;
    public String own;
    public String end_time;
    public String audit_status;
    public String remark;
    public String id;
    public String photos;
    public String active_type_id;
    /**
     * Coordinates are strings, so a caller that needs numbers must parse them and handle null or
     * malformed text itself.
     */
    public String lat;
    public String lng;
    public String title;
    public String introduction;
    public String name;
    public String sign_limit;
    public String is_fee;
    public String per_money;

    @Override
    public int getItemType() {
        // Each instance reports type 0, so all campaigns share one view type.
        return 0;
    }

    public String getActive_time() {
        return active_time;
    }

    public String getIs_on_line() {
        return is_on_line;
    }

    public String getAddress() {
        return address;
    }

    public String getParticipate() {
        return participate;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public String getApplication() {
        return application;
    }

    public String getOwn() {
        return own;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public String getRemark() {
        return remark;
    }

    public String getId() {
        return id;
    }

    public String getActive_type_id() {
        return active_type_id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getSign_limit() {
        return sign_limit;
    }

    public String getIs_fee() {
        return is_fee;
    }

    public String getPer_money() {
        return per_money;
    }

    /**
     * Must stay Serializable, because serializing the outer entry also writes each element of the
     * photo list.
     */
    public static class PhotoBean implements Serializable {
        public String image;

        public String getImage() {
            return image;
        }
    }
}
