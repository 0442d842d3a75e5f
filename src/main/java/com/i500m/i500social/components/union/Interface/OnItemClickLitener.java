/*
 * Generic click callback that passes the clicked item together with its list position.
 */
package com.i500m.i500social.components.union.Interface;

public interface OnItemClickLitener <T> {
    void onItemClick(T data,int position);
}
