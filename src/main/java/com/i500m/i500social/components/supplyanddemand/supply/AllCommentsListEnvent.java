/*
 * Holds the context it is built with and has no methods.
 */
package com.i500m.i500social.components.supplyanddemand.supply;

import android.content.Context;

/**
 * 全部评论界面的事件对象，绑定到 activity_all_commentslist
 */
public class AllCommentsListEnvent {
    private Context context;

    public AllCommentsListEnvent(Context context) {
        this.context = context;
    }
}
