/*
 * Callback that receives one service entity so its detail view can be opened.
 */
package com.i500m.i500social.model.home.interfaces;

import com.i500m.i500social.model.home.bean.NewServiceEntity;

public interface NewServicePiazzaServiceInterface {
    void	goTargetServiceDetail(NewServiceEntity mData);
}
