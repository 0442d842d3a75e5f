/*
 * Callback contract for the address screen: one hook reports an id string, the other a tapped
 * search result with its label image and location.
 */
package com.i500m.i500social.model.interfaces;

import android.widget.ImageView;

import com.i500m.i500social.model.personinfo.bean.Search;

public interface AddAddressActivityInterface {
	
	void ServerID(String id);
	
	void	poiCityIntoOnClick(ImageView label, Search.SearchData data,
			Search.SearchData.SearchLocation location);

}
