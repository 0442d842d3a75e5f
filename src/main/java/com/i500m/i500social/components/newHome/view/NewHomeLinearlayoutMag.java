/*
 * A LinearLayoutManager that passes its three arguments to the superclass and adds no behaviour.
 */
package com.i500m.i500social.components.newHome.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 广场列表的布局管理器.
 */
public class NewHomeLinearlayoutMag extends LinearLayoutManager {

    public NewHomeLinearlayoutMag(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
