/*
 * Carries two contact lists, one of NeiberBean entries and one of phone-book entries, and each
 * element holds a mobile number and a display name. Both element types share the is_first, is_last
 * and mun fields. Only those fields have setters, so they are the values callers rewrite after the
 * lists are built; the other fields keep what was assigned.
 */
package com.garrolia.library.entries.personinfo;

import java.util.List;

public class MyPhoneListEntry {
    /**
     * Either list may be null if it was never assigned, and the getter returns this same list
     * instance, so changes made through it show up in this entry.
     */
    public List<NeiberBean> neiber;
    public List<PhoneBookBean> phone_book;

    public List<NeiberBean> getNeiber() {
        return neiber;
    }

    public List<PhoneBookBean> getPhone_book() {
        return phone_book;
    }

    public static class NeiberBean {
        /**
         * The first/last flags and mun are the mutable part of this element; every other field has
         * only a getter.
         */
        public boolean is_first;
        public String mun;
        public boolean is_last;
        public String invite;
        public String mobile;
        public String invited;
        public String avatar;
        public String nickname;
        public String name;

        public boolean is_first() {
            return is_first;
        }

        public boolean is_last() {
            return is_last;
        }

        public void setIs_first(boolean is_first) {
            this.is_first = is_first;
        }

        public String getMun() {
            return mun;
        }

        public void setMun(String mun) {
            this.mun = mun;
        }

        public void setIs_last(boolean is_last) {
            this.is_last = is_last;
        }

        public String getInvite() {
            return invite;
        }

        public String getMobile() {
            return mobile;
        }

        public String getInvited() {
            return invited;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Has the same flag pair and mun as NeiberBean, but none of the invite, avatar or nickname
     * fields.
     */
    public static class PhoneBookBean {
        public boolean is_first;
        public boolean is_last;
        public String mobile;
        public String mun;
        public String name;

        public boolean is_first() {
            return is_first;
        }

        public boolean is_last() {
            return is_last;
        }

        public void setIs_first(boolean is_first) {
            this.is_first = is_first;
        }

        public void setIs_last(boolean is_last) {
            this.is_last = is_last;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMun() {
            return mun;
        }

        public void setMun(String mun) {
            this.mun = mun;
        }

        public String getName() {
            return name;
        }
    }
}
