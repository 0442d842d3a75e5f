/*
 * Callback reporting a tapped residential quarters entry along with the image view that serves as
 * its label.
 */
package com.i500m.i500social.model.interfaces;

import android.widget.ImageView;

import com.i500m.i500social.model.home.bean.ConfirmResidentialQuarters;

public interface ConfirmResidentialQuartersActivityInterface {
	void poiCityIntoOnClick(ImageView labelIv, ConfirmResidentialQuarters.ConfirmResidentialQuartersData data);
}
