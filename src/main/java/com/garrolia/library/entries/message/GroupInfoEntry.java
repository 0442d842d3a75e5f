/*
 * Holds one group's data: owner, type id, member count, names, image and the member list. Each
 * MemberBean is a ViewTypeItem of type 0 with its own mobile and id, plus a nested UserBean for
 * avatar and nickname, so a member row reads display data one level down through getUser.
 */
package com.garrolia.library.entries.message;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class GroupInfoEntry {
    public List<MemberBean> member;
    public String owner_mobile;
    public String group_type_id;
    /**
     * members is a string count kept apart from the member list, and nothing here keeps the two in
     * step.
     */
    public String members;
    public String name;
    public String image;
    /**
     * name and group_name each have their own getter. group_id has no getter and is read through
     * the field.
     */
    public String group_name;
    public String group_id;

    public List<MemberBean> getMember() {
        return member;
    }

    public String getOwner_mobile() {
        return owner_mobile;
    }

    public String getGroup_type_id() {
        return group_type_id;
    }

    public String getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getGroup_name() {
        return group_name;
    }

    public static class MemberBean implements ViewTypeItem {
        public UserBean user;
        public String mobile;
        public String id;

        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * May return null, so check it before reading avatar or nickname.
         */
        public UserBean getUser() {
            return user;
        }

        public String getMobile() {
            return mobile;
        }

        public String getId() {
            return id;
        }

        public static class UserBean {
            public String avatar;
            public String nickname;
            /**
             * UserBean.mobile has no getter. MemberBean also carries a mobile of its own.
             */
            public String mobile;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
