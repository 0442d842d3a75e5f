/*
 * One score record row with the score, a rule name and a creation time, all strings. Its item type
 * is always 0, so these rows share a single view type.
 */
package com.garrolia.library.entries.Campaign;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class NumberDetailEntry implements ViewTypeItem {
    public String score;
    public String rule_name;
    public String create_time;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getScore() {
        return score;
    }

    public String getRule_name() {
        return rule_name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
