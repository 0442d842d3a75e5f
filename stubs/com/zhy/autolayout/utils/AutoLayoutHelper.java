// Stand-in for AutoLayout's container helper: scales each child of its host once (see AutoUtils).
package com.zhy.autolayout.utils;

import android.view.ViewGroup;

public class AutoLayoutHelper {
    private final ViewGroup host;

    public AutoLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    public void adjustChildren() {
        for (int i = 0; i < host.getChildCount(); i++) {
            AutoUtils.auto(host.getChildAt(i));
        }
    }
}
