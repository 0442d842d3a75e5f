/*
 * Wraps a list of prize summaries; each is a list item of view type 0 with a title, start and end
 * times, status and id.
 */
package com.garrolia.library.entries.step;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class MyPrizesListEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements ViewTypeItem {
        public String ntitle;
        public String start_time;
        public String end_time;
        public String status;
        /**
         * id has no getter and is read through the public field.
         */
        public String id;

        @Override
        public int getItemType() {
            return 0;
        }

        public String getNtitle() {
            return ntitle;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
