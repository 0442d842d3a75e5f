/*
 * Shows neighbor entries in a RecyclerView, one row per AllNeighborFriendsEntry, and sends a tap
 * on a row either back to the hosting AllNeighborFriendsActicity as a result or on to
 * PersonalCenterActivity. The caller hands the list to addList. onCreateViewHolder inflates
 * frag_neighbor_firend_item, and the holder looks up its views once. onBindViewHolder then copies
 * one entry's fields into those views. Whether a tap returns a result or opens the profile depends
 * on the static flag of AllNeighborFriendsActicity, which is read at click time.
 */
package com.i500m.i500social.components.personals.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.activity.AllNeighborFriendsActicity;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.utils.GlideUtils;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.personinfo.AllNeighborFriendsEntry;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class AllNeighborFriendsAdapter extends RecyclerView.Adapter<AllNeighborFriendsAdapter.AllNeighborFriendsViewHolder> {
    /**
     * Scratch copies of the entry being bound. Each onBindViewHolder call overwrites them, so they
     * hold only the last bound row, and nothing outside that method reads them.
     */
    private String avatar, nickname, personal_sign, is_friend, sex;
    /**
     * Starts null, so addList must run before RecyclerView asks for getItemCount.
     */
    private List<AllNeighborFriendsEntry> data;
    private Context context;

    public AllNeighborFriendsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and turns null into an empty list so
     * getItemCount returns 0. It does not notify the adapter, so the caller must call
     * notifyDataSetChanged after it.
     */
    public void addList(List<AllNeighborFriendsEntry> items) {
        if (items != null) {
            this.data = items;
        } else {
            this.data = new ArrayList<>();
        }
    }

    @Override
    public AllNeighborFriendsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.frag_neighbor_firend_item, null);
        AllNeighborFriendsViewHolder neighborFriendsViewHolder = new AllNeighborFriendsViewHolder(view);
        return neighborFriendsViewHolder;
    }

    @Override
    public void onBindViewHolder(AllNeighborFriendsViewHolder holder, final int position) {
        // nickname, personal_sign, is_friend and sex must not be null, since equals is called on
        // each of them below.
        avatar = data.get(position).getAvatar();
        nickname = data.get(position).getNickname();
        personal_sign = data.get(position).getPersonal_sign();
        is_friend = data.get(position).getIs_friend();
        sex = data.get(position).getSex();
        GlideUtils.displayHead(context, avatar, holder.friend_imageView_head);
        if (!nickname.equals("")) {
            holder.friend_nickname.setText(nickname);
        } else {
            holder.friend_nickname.setText("");
        }
        if (!personal_sign.equals("")) {
            holder.friend_sign.setText(personal_sign);
        } else {
            holder.friend_sign.setText("");
        }
        // Sex "0" and "1" both pick the man background and icon, and any other value picks the
        // woman ones.
        if (sex.equals("0")) {
            holder.ln_friends_sex.setBackgroundResource(R.drawable.neibor_man_bg);
            holder.iv_friends_sex.setBackgroundResource(R.mipmap.xinban_nan);
        } else if (sex.equals("1")) {
            holder.ln_friends_sex.setBackgroundResource(R.drawable.neibor_man_bg);
            holder.iv_friends_sex.setBackgroundResource(R.mipmap.xinban_nan);
        } else {
            holder.ln_friends_sex.setBackgroundResource(R.drawable.neibor_woman_bg);
            holder.iv_friends_sex.setBackgroundResource(R.mipmap.xinban_nv);
        }

        // Both branches hide the add and added icons, so neither icon shows whatever is_friend
        // holds.
        if (is_friend.equals("1")) {
            holder.iv_add.setVisibility(View.GONE);
            holder.iv_added.setVisibility(View.GONE);
        } else {
            holder.iv_add.setVisibility(View.GONE);
            holder.iv_added.setVisibility(View.GONE);
        }

        // A null level leaves the grade image from any earlier binding of this recycled row. A
        // level outside "1" to "5" falls back to grade_1, so "7", for example, shows the same
        // badge as "1".
        if (data.get(position).getLevel_name() != null) {
            //用户等级1-5
            switch (data.get(position).getLevel_name()) {
                case "1":
                    holder.friend_imageView_grade.setImageResource(R.mipmap.grade_1);
                    break;
                case "2":
                    holder.friend_imageView_grade.setImageResource(R.mipmap.grade_2);
                    break;
                case "3":
                    holder.friend_imageView_grade.setImageResource(R.mipmap.grade_3);
                    break;
                case "4":
                    holder.friend_imageView_grade.setImageResource(R.mipmap.grade_4);
                    break;
                case "5":
                    holder.friend_imageView_grade.setImageResource(R.mipmap.grade_5);
                    break;
                default:
                    holder.friend_imageView_grade.setImageResource(R.mipmap.grade_1);
                    break;
            }
        }

        holder.iv_friends_age.setText(data.get(position).getAge());

        // The listener captures this bind's position, so a tap reads the entry that was at that
        // position when the row was bound.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the flag at "1", the tap returns the entry's mobile as RESULT_OK and closes
                // the screen. The casts need the adapter's context to be an
                // AllNeighborFriendsActicity.
                if (AllNeighborFriendsActicity.flag != null && "1".equals(AllNeighborFriendsActicity.flag)) {
                    Intent intent = new Intent();
                    intent.putExtra("user_mobile", data.get(position).getMobile());
                    ((AllNeighborFriendsActicity) context).setResult(Activity.RESULT_OK, intent);
                    ((AllNeighborFriendsActicity) context).finish();
                } else {
                    //进入到个人中心详情页
                    Intent intent = new Intent(context, PersonalCenterActivity.class);
                    intent.putExtra("user_mobile", data.get(position).getMobile());
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not
                    // an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row rather than on every bind.
     */
    public class AllNeighborFriendsViewHolder extends RecyclerView.ViewHolder {
        public HeadFrameView friend_imageView_head;
        public TextView friend_nickname, friend_sign, iv_friends_age;
        public ImageView iv_add, iv_friends_sex, iv_added, friend_imageView_grade;
        public RelativeLayout rl_item;
        public LinearLayout ln_friends_sex;

        public AllNeighborFriendsViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize runs on the whole row once, when the holder is made, not on each
            // bind.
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
        }
    }
}
