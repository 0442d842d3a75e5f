/*
 * A data holder that extends BaseEntity with account, token, registration-location and profile
 * strings, plus a nested TxYunBean that holds a status, an error text and an error code. Every
 * field is public, and each also has a plain getter and setter that only read or assign it, with
 * no checks or conversion. No constructor sets anything, so every field starts null. The one
 * exception is TxYunBean's ErrorCode, which starts at 0.
 */
package com.garrolia.library.entries.login;

import com.garrolia.library.api.BaseEntity;

public class LoginEntity extends BaseEntity {
    /**
     * user_sig is declared apart from the main field block, but like every field here it is
     * public, and getUser_sig returns it unchanged.
     */
    public String user_sig;

    /**
     * These three accessors come before the fields they use. Java resolves field names inside
     * methods regardless of declaration order, so moving them changes nothing.
     */
    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getCommunity_address() {
        return community_address;
    }

    public void setCommunity_address(String community_address) {
        this.community_address = community_address;
    }

    public String getOpen_contact() {
        return open_contact;
    }

    public void setOpen_contact(String open_contact) {
        this.open_contact = open_contact;
    }

    /**
     * mobile, id and token are plain strings with no format checks here. Whatever a setter or
     * direct assignment writes is exactly what the getters later return.
     */
    public String mobile;
    public String id;
    public String token;
    public String group_id;
    public String community_address;
    public String open_contact;

    public String nickname;
    public String avatar;
    public String community_num;
    public String register_realname;
    public String register_address;
    public String register_community_id;
    public String register_province_id;
    public String register_city_id;
    public String register_area_id;
    /**
     * is_verification_code and the is_ flags below are Strings, not booleans, so any test on them
     * must compare text and allow for null.
     */
    public String is_verification_code;
    public String personal_sign;
    public String is_recruit;
    public String is_pioneer;
    public String step;
    /**
     * The register_*_name fields sit beside the matching register_*_id fields. Nothing here keeps
     * each name and id in step, so a caller that changes one must set the other.
     */
    public String register_community_name;
    public String register_province_name;
    public String register_city_name;
    public String register_area_name;
    public String create_time;
    /**
     * lng and lat are kept as text. Any numeric use needs parsing by the caller, who must cope
     * with null or unparsable values.
     */
    public String lng;
    public String lat;
    public String join_in;
    public String open_invitation_code;
    public String open_relation_community;

    /**
     * fmobile and fname are separate from mobile and nickname, and setting one never touches the
     * other.
     */
    public String fmobile;
    public String fname;

    public String mention;

    public String uploadcoor;

    /**
     * TxYun is the only nested object and stays null unless set, so callers must check it before
     * reading its status or error code.
     */
    public TxYunBean TxYun;

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPersonal_sign() {
        return personal_sign;
    }

    public void setPersonal_sign(String personal_sign) {
        this.personal_sign = personal_sign;
    }

    public String getIs_recruit() {
        return is_recruit;
    }

    public void setIs_recruit(String is_recruit) {
        this.is_recruit = is_recruit;
    }

    public String getIs_pioneer() {
        return is_pioneer;
    }

    public void setIs_pioneer(String is_pioneer) {
        this.is_pioneer = is_pioneer;
    }

    public String getCommunity_num() {
        return community_num;
    }

    public void setCommunity_num(String community_num) {
        this.community_num = community_num;
    }

    public String getRegister_realname() {
        return register_realname;
    }

    public void setRegister_realname(String register_realname) {
        this.register_realname = register_realname;
    }

    public String getRegister_address() {
        return register_address;
    }

    public void setRegister_address(String register_address) {
        this.register_address = register_address;
    }

    public String getRegister_community_id() {
        return register_community_id;
    }

    public void setRegister_community_id(String register_community_id) {
        this.register_community_id = register_community_id;
    }

    public String getRegister_province_id() {
        return register_province_id;
    }

    public void setRegister_province_id(String register_province_id) {
        this.register_province_id = register_province_id;
    }

    public String getRegister_city_id() {
        return register_city_id;
    }

    public void setRegister_city_id(String register_city_id) {
        this.register_city_id = register_city_id;
    }

    public String getRegister_area_id() {
        return register_area_id;
    }

    public void setRegister_area_id(String register_area_id) {
        this.register_area_id = register_area_id;
    }

    public String getRegister_community_name() {
        return register_community_name;
    }

    public void setRegister_community_name(String register_community_name) {
        this.register_community_name = register_community_name;
    }

    public String getRegister_province_name() {
        return register_province_name;
    }

    public void setRegister_province_name(String register_province_name) {
        this.register_province_name = register_province_name;
    }

    public String getRegister_city_name() {
        return register_city_name;
    }

    public void setRegister_city_name(String register_city_name) {
        this.register_city_name = register_city_name;
    }

    public String getRegister_area_name() {
        return register_area_name;
    }

    public void setRegister_area_name(String register_area_name) {
        this.register_area_name = register_area_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getJoin_in() {
        return join_in;
    }

    public void setJoin_in(String join_in) {
        this.join_in = join_in;
    }

    public String getOpen_invitation_code() {
        return open_invitation_code;
    }

    public void setOpen_invitation_code(String open_invitation_code) {
        this.open_invitation_code = open_invitation_code;
    }

    public String getOpen_relation_community() {
        return open_relation_community;
    }

    public void setOpen_relation_community(String open_relation_community) {
        this.open_relation_community = open_relation_community;
    }

    public TxYunBean getTxYun() {
        return TxYun;
    }

    public void setTxYun(TxYunBean TxYun) {
        this.TxYun = TxYun;
    }

    public String getIs_verification_code() {
        return is_verification_code;
    }

    public void setIs_verification_code(String is_verification_code) {
        this.is_verification_code = is_verification_code;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getMention() {
        return mention;
    }

    public void setMention(String mention) {
        this.mention = mention;
    }

    public String getUploadcoor() {
        return uploadcoor;
    }

    public void setUploadcoor(String uploadcoor) {
        this.uploadcoor = uploadcoor;
    }

    public String getFmobile() {
        return fmobile;
    }

    public void setFmobile(String fmobile) {
        this.fmobile = fmobile;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    /**
     * Static nested holder, so it can be created and filled without an outer LoginEntity.
     */
    public static class TxYunBean {
        /**
         * Unlike the outer class, these fields are private, so other code reaches them only
         * through the accessors below. Their names keep a leading capital.
         */
        private String ActionStatus;
        private String ErrorInfo;
        /**
         * ErrorCode is a primitive int, so an unset value reads as 0 rather than null and cannot
         * be told apart from an explicit 0.
         */
        private int ErrorCode;

        public String getActionStatus() {
            return ActionStatus;
        }

        public void setActionStatus(String ActionStatus) {
            this.ActionStatus = ActionStatus;
        }

        public String getErrorInfo() {
            return ErrorInfo;
        }

        public void setErrorInfo(String ErrorInfo) {
            this.ErrorInfo = ErrorInfo;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public void setErrorCode(int ErrorCode) {
            this.ErrorCode = ErrorCode;
        }
    }
}
