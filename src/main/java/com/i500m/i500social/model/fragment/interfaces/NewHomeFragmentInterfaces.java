/*
 * Callback contract for a new home fragment: one method takes a category string, the other a
 * top-category entity item.
 */
package com.i500m.i500social.model.fragment.interfaces;

import com.i500m.i500social.model.fragment.bean.ServiceTopCategroyEntity;

public interface NewHomeFragmentInterfaces {
    //  底部点击事件
    void goTargetPage(String category);

    void goCategroyServiceDetail( ServiceTopCategroyEntity item);
}
