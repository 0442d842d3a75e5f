/*
 * Declares a screen class extending BaseRxActivity with no members of its own.
 */
package com.i500m.i500social.components.find.encyclope;

import com.garrolia.library.component.BaseRxActivity;

public class PublishCommunityPhotoActivity extends BaseRxActivity {
}
