/*
 * Callback through which a caller hands over a comment to praise, with the image, count text,
 * current count string and row layout the implementer may update.
 */
package com.i500m.i500social.model.communityforums.interfaces;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.model.communityforums.bean.Comment;

public interface InPostActivityInterface {
	void commentPraise(ImageView praiseImage, TextView praiseCountTextview,
					   String praiseCount, Comment comment, LinearLayout holderLinearLayout);
}
