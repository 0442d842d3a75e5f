package com.garrolia.library.entries.message;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class SystemMsgEntry implements ViewTypeItem {
    public String create_time;
    public String title;
    public String content;

    @Override
    public int getItemType() {
        // A message with content uses the layout that shows it (1), the others the plain one (0).
        return content != null && !content.equals("") ? 1 : 0;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
