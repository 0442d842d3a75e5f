/*
 * Describes one family member row. getItemType chooses the layout from position, which the caller
 * sets, and the other fields are plain strings behind getters.
 */
package com.garrolia.library.entries.personinfo;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class MemberOfFamilyEntry implements ViewTypeItem {
    /**
     * Set this before the row is drawn, because left at 0 it gives type 0. For example, 3 gives 1,
     * and -1 also gives 1 because -1 % 2 is -1.
     */
    public int position;
    public String realname;
    public String avatar;
    public String mobile;
    public String relation;

    public String getRealname() {
        return realname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRelation() {
        return relation;
    }

    @Override
    public int getItemType() {
        // Members alternate left (even position) and right (odd position).
        return position % 2 == 0 ? 0 : 1;
    }
}
