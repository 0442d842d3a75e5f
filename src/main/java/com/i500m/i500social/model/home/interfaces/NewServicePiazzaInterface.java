/*
 * Callback contract for a category list with two hooks. One reports a picked top-level category
 * together with the adapter that shows it. The other reports a second-level pick together with the
 * text view that shows it.
 */
package com.i500m.i500social.model.home.interfaces;

import android.widget.TextView;

import com.i500m.i500social.model.fragment.bean.ServiceTopCategroyEntity;
import com.i500m.i500social.model.home.adapter.NewServicePiazzaCategroyAdapter;

public interface NewServicePiazzaInterface {

	void selectedTarget(ServiceTopCategroyEntity newCategroyEntity,
			NewServicePiazzaCategroyAdapter newCategroyAdapter);

	void selectedTwoStageClassify(ServiceTopCategroyEntity categroyEntity,TextView mTextView);

}
