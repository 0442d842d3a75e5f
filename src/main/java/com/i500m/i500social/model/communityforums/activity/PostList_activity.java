/*
 * Declares an activity type with no members of its own, taking all behaviour from BaseActivity.
 */
package com.i500m.i500social.model.communityforums.activity;

import com.i500m.i500social.base.BaseActivity;

public class PostList_activity extends BaseActivity {
	
}
