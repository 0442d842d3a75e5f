/*
 * Holds a list of CommentBean rows as a public field with no getter.
 */
package com.garrolia.library.entries.topline;

import java.util.List;

public class TopLineCommentEntry {
    public List<CommentBean> comment;
}
