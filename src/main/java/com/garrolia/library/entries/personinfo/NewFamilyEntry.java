/*
 * Describes one family member record by real name, relation, status and uid, as a list item of
 * view type 0.
 */
package com.garrolia.library.entries.personinfo;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class NewFamilyEntry implements ViewTypeItem {
    public String realname;
    public String relation;
    public String status;
    public String uid;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getRealname() {
        return realname;
    }

    public String getRelation() {
        return relation;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is the only field with a setter, so it is the one value that changes after the entry
     * is created.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }
}
