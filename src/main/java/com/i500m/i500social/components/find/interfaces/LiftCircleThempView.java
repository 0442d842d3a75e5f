/*
 * A view contract with two operations: refresh every item, or refresh one ItemBean's text.
 */
package com.i500m.i500social.components.find.interfaces;

import com.garrolia.library.entries.CircleLift.ItemBean;

public interface LiftCircleThempView {
    void refreshItem();
    void refreshItemText(ItemBean itemBean);
}
