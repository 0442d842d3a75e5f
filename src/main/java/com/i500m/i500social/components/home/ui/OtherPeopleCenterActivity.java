/*
 * Shows the activity_other_people_center layout through a plain setContentView; onCreate loads no
 * data and sets no listeners.
 */
package com.i500m.i500social.components.home.ui;

import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityOtherPeopleCenterBinding;
import com.garrolia.library.component.BaseRxActivity;

public class OtherPeopleCenterActivity extends BaseRxActivity {
    ActivityOtherPeopleCenterBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_people_center);
    }
}
