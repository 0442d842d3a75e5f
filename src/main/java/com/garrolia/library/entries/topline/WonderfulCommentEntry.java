/*
 * Pairs a comment with a count, and the view type is 1 when comment is set and 0 when it is null.
 */
package com.garrolia.library.entries.topline;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class WonderfulCommentEntry implements ViewTypeItem {
    public CommentBean comment;
    public int count;

    @Override
    public int getItemType() {
        return comment == null ? 0 : 1;
    }
}
