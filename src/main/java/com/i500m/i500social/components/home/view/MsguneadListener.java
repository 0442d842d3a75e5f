/*
 * Callback interface that hands one unread-message entry to its implementer.
 */
package com.i500m.i500social.components.home.view;

import com.garrolia.library.entries.home.msg.MsgUnreadEntry;

public interface MsguneadListener {
    void msgunread(MsgUnreadEntry entry);

}
