/*
 * Callback contract that delivers a single clicked item as a plain string.
 */
package com.i500m.i500social.components.union.Interface;

public interface OnItemClickListenerString {
    public void onItemClick(String data);
}
