/*
 * Holds the views of one recommended-friend row, so an adapter can fill them without repeated
 * lookups. Every view is looked up once in the constructor and exposed as a public field. The
 * holder has no binding logic of its own: setting text, images, visibility and listeners is left
 * to whoever uses it.
 */
package com.i500m.i500social.components.register.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.view.HeadFrameView;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * A plain RecyclerView.ViewHolder, not a TypeAdstractViewHolder, so there is no bindHolder method
 * to override.
 */
public class RecommendedFriendsViewHolder extends RecyclerView.ViewHolder {
    public HeadFrameView friend_imageView_head;
    /**
     * friend_sign shows text, and iv_friends_age is a TextView despite the image-style prefix.
     */
    public TextView friend_sign,iv_friends_age;
    public TextView friend_nickname;
    public ImageView iv_add;
    /**
     * iv_add and iv_added are separate views, so showing one state and hiding the other is up to
     * the caller.
     */
    public ImageView iv_friends_sex,iv_added;
    public LinearLayout ln_friends_sex;
    public RelativeLayout rl_item;

    public ImageView friend_imageView_grade;



    public CheckBox recommend_check;

    /**
     * Three fixed slots for interest tags, so at most three can be shown per row.
     */
    public TextView interest1,interest2,interest3;



    public RecommendedFriendsViewHolder(View itemView) {
        super(itemView);

        // Sizing is applied to the whole item view before any child view is looked up.
        AutoUtils.autoSize(itemView);
        friend_imageView_head = (HeadFrameView) itemView.findViewById(R.id.friend_imageView_head);
        friend_nickname = (TextView) itemView.findViewById(R.id.friend_nickname);
        friend_sign = (TextView) itemView.findViewById(R.id.friend_sign);
        iv_add = (ImageView) itemView.findViewById(R.id.iv_add);
        iv_added = (ImageView) itemView.findViewById(R.id.iv_added);
        rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
        iv_friends_sex = (ImageView) itemView.findViewById(R.id.iv_friends_sex);
        iv_friends_age = (TextView) itemView.findViewById(R.id.iv_friends_age);
        ln_friends_sex = (LinearLayout) itemView.findViewById(R.id.ln_friends_sex);

        friend_imageView_grade = (ImageView) itemView.findViewById(R.id.friend_imageView_grade);

        recommend_check = (CheckBox) itemView.findViewById(R.id.recommend_check);

        interest1 = (TextView) itemView.findViewById(R.id.recommend_tv1);
        interest2 = (TextView) itemView.findViewById(R.id.recommend_tv2);
        interest3 = (TextView) itemView.findViewById(R.id.recommend_tv3);
    }


}
