/*
 * Shows a static screen: onCreate only sets the content view, with no views looked up, no
 * listeners and no data loaded.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;

public class InvitationActivity  extends BaseActivity {

    /**
     * 邀请我的
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invitation_my);

    }
}
