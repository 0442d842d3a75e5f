/*
 * Holds one page of team ranking rows and a hasmore string that callers can overwrite through
 * setHasmore. Each row has a name and nums, both strings, and every row reports view type 0, so
 * they share one layout.
 */
package com.garrolia.library.entries.step;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class StepRankTeamEntry {
    public String hasmore;
    public List<ListBean> list;

    public String getHasmore() {
        return hasmore;
    }

    public void setHasmore(String hasmore) {
        this.hasmore = hasmore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements ViewTypeItem {
        public String name;
        public String nums;

        @Override
        public int getItemType() {
            return 0;
        }

        public String getName() {
            return name;
        }

        public String getNums() {
            return nums;
        }
    }
}
