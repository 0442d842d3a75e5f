/*
 * A list item that holds one community's ranking fields as public strings and ints, and picks its
 * own view type from its position and the list size it was given. Callers must set both position
 * and list_size before asking for the type, because getItemType reads nothing else and both start
 * at 0.
 */
package com.garrolia.library.entries.find;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class HappyIndexEntry implements ViewTypeItem {
    public String community_id;
    public String huanju;
    public String fenxiang;
    public String aixin;
    public String month_sort;
    public String community_name;
    public int sort_up;
    public int list_size;
    public int position;

    @Override
    public int getItemType() {
        // With at least four items the first and the next two get their own layouts
        if (getList_size() >= 4) {
            // Example: with list_size 5, position 0 gives 1, positions 1 and 2 give 3, and
            // position 3 or later gives 2.
            if (position == 0) {
                return 1;
            } else {
                // Any negative position also lands here and gets 3, since the only position
                // checked before this is 0.
                if (position <= 2) {
                    return 3;
                } else {
                    return 2;
                }
            }
        } else {
            // When list_size is 3 or less, including the default 0, every position gets 2.
            return 2;
        }
    }

    public int getList_size() {
        return list_size;
    }

    public void setList_size(int list_size) {
        this.list_size = list_size;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getHuanju() {
        return huanju;
    }

    public void setHuanju(String huanju) {
        this.huanju = huanju;
    }

    public String getFenxiang() {
        return fenxiang;
    }

    public void setFenxiang(String fenxiang) {
        this.fenxiang = fenxiang;
    }

    public String getAixin() {
        return aixin;
    }

    public void setAixin(String aixin) {
        this.aixin = aixin;
    }

    public String getMonth_sort() {
        return month_sort;
    }

    public void setMonth_sort(String month_sort) {
        this.month_sort = month_sort;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public int getSort_up() {
        return sort_up;
    }

    public void setSort_up(int sort_up) {
        this.sort_up = sort_up;
    }
}
