/*
 * Callback that hands back the service list entry that was clicked.
 */
package com.i500m.i500social.model.home.interfaces;

import com.i500m.i500social.model.home.bean.IndividualServiceListEntity;

public interface ServiceListPayInterfaces {
	
	void click(IndividualServiceListEntity entity);
}
