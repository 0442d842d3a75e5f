package com.garrolia.library.entries.personinfo;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public class MemberOfFamilyEntry implements ViewTypeItem {
    public int position;

    @Override
    public int getItemType() {
        // Members alternate left (even position) and right (odd position).
        return position % 2 == 0 ? 0 : 1;
    }
}
