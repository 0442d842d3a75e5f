/*
 * A list item holding an action status and an error code, both as strings. It always reports item
 * type 0.
 */
package com.garrolia.library.entries.message;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class DeleteGroupEntry implements ViewTypeItem {

    public String actionStatus;
    /**
     * errorCode is a String here, unlike the int ErrorCode in LoginEntity.TxYunBean, so compare it
     * as text.
     */
    public String errorCode;


    @Override
    public int getItemType() {
        return 0;
    }

    public String getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
