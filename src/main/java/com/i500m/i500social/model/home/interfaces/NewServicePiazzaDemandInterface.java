/*
 * Callback that receives one demand entity so its detail view can be opened.
 */
package com.i500m.i500social.model.home.interfaces;

import com.i500m.i500social.model.home.bean.NewDemandEntity;

public interface NewServicePiazzaDemandInterface {
	 void	goTargetDemandDetail(NewDemandEntity mData);
}
