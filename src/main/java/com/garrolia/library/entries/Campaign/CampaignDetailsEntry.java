/*
 * Holds one campaign's details as fields named in snake_case, plus a list of PhotoBean image
 * records, and reports a list item type through ViewTypeItem. Most fields are Strings, even those
 * whose sample values in the field comment are numbers, flags or times, so callers parse them
 * before doing any arithmetic or comparison. Every field is public and also has a getter and
 * setter, and both routes read and write the same value. The class is Serializable, so typeIndex
 * and the field values travel together when an entry is serialized.
 */
package com.garrolia.library.entries.Campaign;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.io.Serializable;
import java.util.List;

public class CampaignDetailsEntry implements Serializable, ViewTypeItem {

    /**
     * listnum : 3
     * user_id : 22
     * is_fee : 0
     * per_money : 0
     * sign_limit : 0
     * application : 报名备注：KKO LOVE LUCK
     * range : 商品分类：全部分类，身体部位：不限
     * lng : null
     * fee : 0
     * active_time : 1481097840000
     * id : 1
     * title : KKO LOVE LUCK
     * address : null
     * end_time : 1481097840000
     * name : 秀小猫联合仙黛秀给你礼物啦
     * participate : 1
     * audit_status : 1
     * lat : null
     * introduction : 细节当然就是魔鬼滴
     * active_type_id : 1
     * is_on_line : 0
     */
    int typeIndex=0;

    /**
     * photos is a single String, kept apart from the structured photo list below. Nothing here
     * keeps the two in sync.
     */
    public String photos;
    /**
     * listnum is the only primitive field, so it reads 0 until set rather than null.
     */
    public int listnum;
    public String user_id;
    /**
     * Flags such as is_fee are held as Strings, so "0" must be compared as text or parsed before
     * use.
     */
    public String is_fee;
    public String per_money;
    public String mobile;
    public String sign_limit;
    public String application;
    public String range;
    public String nickname;
    /**
     * The coordinates are Strings and may be null, as in the sample above, so check them before
     * parsing.
     */
    public String lng;
    public String avatar;
    public String fee;
    /**
     * Times are kept as Strings, so any ordering or formatting of active_time and end_time needs
     * parsing first.
     */
    public String active_time;
    public String id;
    public String title;
    public String address;
    public String end_time;
    public String name;
    public String participate;
    public String audit_status;
    public String lat;
    public String introduction;
    public String active_type_id;
    public String is_on_line;
    /**
     * The photo list stays null until set. getPhoto hands back this same list, so changes made
     * through it alter this entry.
     */
    public List<PhotoBean> photo;

    /**
     * typeIndex is package-private and has no setter, so only code in this package can make an
     * entry report a type other than 1.
     */
    @Override
    public int getItemType() {
        // The first call fixes the type (1 from a fresh object) and later calls give it again, so
        // an adapter asking twice for the same entry gets the same type; 0 is never returned.
        // typeIndex is not transient, so a deserialized copy keeps the stored type.
        if (typeIndex<1 || typeIndex>=6){
            // Values from 1 to 5 are kept as they are. For example, a typeIndex of 3 set from this
            // package is returned as 3, while 0 or 6 is replaced by 1.
            typeIndex=1;
        }
        return typeIndex;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public int getListnum() {
        return listnum;
    }

    public void setListnum(int listnum) {
        this.listnum = listnum;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_fee() {
        return is_fee;
    }

    public void setIs_fee(String is_fee) {
        this.is_fee = is_fee;
    }

    public String getPer_money() {
        return per_money;
    }

    public void setPer_money(String per_money) {
        this.per_money = per_money;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSign_limit() {
        return sign_limit;
    }

    public void setSign_limit(String sign_limit) {
        this.sign_limit = sign_limit;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getActive_time() {
        return active_time;
    }

    public void setActive_time(String active_time) {
        this.active_time = active_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParticipate() {
        return participate;
    }

    public void setParticipate(String participate) {
        this.participate = participate;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getActive_type_id() {
        return active_type_id;
    }

    public void setActive_type_id(String active_type_id) {
        this.active_type_id = active_type_id;
    }

    public String getIs_on_line() {
        return is_on_line;
    }

    public void setIs_on_line(String is_on_line) {
        this.is_on_line = is_on_line;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoBean> photo) {
        this.photo = photo;
    }

    /**
     * A static nested class, so a PhotoBean can be created without an entry. Each one pairs an
     * activity_id string with an image string.
     */
    public static class PhotoBean {
        /**
         * activity_id : 1
         */

        public String activity_id;
        public String image;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
