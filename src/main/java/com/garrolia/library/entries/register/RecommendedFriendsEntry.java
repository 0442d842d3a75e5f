/*
 * Describes one recommended friend as a list item of view type 0, with profile strings, a
 * selection flag, a friend flag and labels nested two levels deep.
 */
package com.garrolia.library.entries.register;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class RecommendedFriendsEntry implements ViewTypeItem {
    public String avatar;
    public String nickname;
    public String personal_sign;
    public String sex;
    public List<LabelBean> label;
    /**
     * is_check has no accessor, so code reads and writes it through the public field.
     */
    public boolean is_check;
    public String mobile;
    public boolean is_friend;

    @Override
    public int getItemType() {
        return 0;
    }

    public boolean is_friend() {
        return is_friend;
    }

    public String getNickname() {
        return nickname;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * The label text sits one level down: read it as getLabelName().getLabel(), and check
     * labelName for null first.
     */
    public static class LabelBean {
        public LabelNameBean labelName;

        public LabelNameBean getLabelName() {
            return labelName;
        }

        public static class LabelNameBean {
            public String label;

            public String getLabel() {
                return label;
            }
        }
    }
}
