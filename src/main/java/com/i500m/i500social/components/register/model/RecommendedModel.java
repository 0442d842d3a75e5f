/*
 * Renders one recommended-friend row per entry in a list: it inflates the bound item layout and
 * fills in avatar, nickname, signature, a sex badge and up to three labels. A stored integer read
 * from shared preferences picks one of two modes. When it is 0, each row shows a checkbox, and
 * checking or unchecking it updates the entry's is_check flag and the mobile list held statically
 * on RecommendedFragment. When it is any other value, tapping the row opens the personal center
 * screen for that entry's mobile and nickname.
 */
package com.i500m.i500social.components.register.model;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.components.register.ui.fragment.RecommendedFragment;
import com.i500m.i500social.databinding.RecommendFirendItemBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.register.RecommendedFriendsEntry;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class RecommendedModel extends BaseAdapterModel<RecommendedFriendsEntry> {
    /**
     * Kept from the constructor for image loading, reading preferences and starting the profile
     * screen, so it must outlive every bound row.
     */
    private Context context;
    public RecommendedModel(LayoutInflater mLayoutInflater,Context context) {
        super(mLayoutInflater);
        this.context = context;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, because the RecyclerView adds the row itself;
        // AutoUtils.autoSize then scales the root's sizes before the binding is returned.
        RecommendFirendItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.recommend_firend_item,
                parent, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<RecommendedFriendsEntry, ViewHolderCompat.BaseBindViewHolder> mRecyclerAdapter) {
        // Every row shares view type 0, so this model only ever produces one layout.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<RecommendedFriendsEntry, ViewHolderCompat.BaseBindViewHolder> mRecyclerAdapter,
                                 final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // The binder only switches label views to VISIBLE and adds listeners, never resetting
        // them, so keeping holders out of recycling stops one entry's labels or checkbox state
        // from showing on another row.
        holder.setIsRecyclable(false);
        final RecommendedFriendsEntry entry = mRecyclerAdapter.getItem(position);
        final RecommendFirendItemBinding binding = (RecommendFirendItemBinding) holder.getBinding();
        binding.setRecommendedFriendsEntry(entry);
        // Avatar loading is handed to GlideUtils with the entry's avatar string as the source.
        GlideUtils.displayImage(context, binding.friendImageViewHead, entry.avatar);
        if (!entry.nickname.equals("")) {
            binding.friendNickname.setText(entry.nickname);
        } else {
            binding.friendNickname.setText("");
        }

        if (!entry.personal_sign.equals("")) {
            binding.friendSign.setText(entry.personal_sign);
        } else {
            // An empty signature is replaced with a fixed placeholder text, so the field never
            // shows blank.
            binding.friendSign.setText("TA很懒，什么也没有留下");
        }
        // The sex code picks a matching pair of badge background and icon: the codes "0" and "1"
        // both select the first pair, and any other value selects the second.
        if (entry.sex.equals("0")) {
            binding.lnFriendsSex.setBackgroundResource(R.mipmap.xinban_nan);
            binding.ivFriendsSex.setBackgroundResource(R.drawable.neibor_man);
        } else if (entry.sex.equals("1")) {
            binding.lnFriendsSex.setBackgroundResource(R.mipmap.xinban_nan);
            binding.ivFriendsSex.setBackgroundResource(R.drawable.neibor_man);
        } else {
            binding.lnFriendsSex.setBackgroundResource(R.mipmap.xinban_nv);
            binding.ivFriendsSex.setBackgroundResource(R.drawable.neibor_woman);
        }
        // show at most three labels
        int labelCount = 0;
        // The label count is capped at three: 0 labels gives 0, 1 or 2 give that size, and 5
        // labels give 3.
        if (entry.getLabel().size() > 0) {
            labelCount = entry.getLabel().size();
            if (entry.getLabel().size() > 2) {
                labelCount = 3;
            }
        }
        Log.e("size",entry.getLabel().size()+"/"+labelCount);
        // Index i fills slot recommendTv1, recommendTv2 or recommendTv3 in order. A label whose
        // name object is null leaves its slot as the layout defines it.
        for (int i = 0; i < labelCount; i++) {
            switch (i) {
                case 0:
                    if (entry.getLabel().get(i).getLabelName() != null) {
                        Log.e("lable0",entry.getLabel().get(i).getLabelName().getLabel());
                        binding.recommendTv1.setVisibility(View.VISIBLE);
                        binding.recommendTv1.setText(entry.getLabel().get(i).getLabelName().getLabel());
                        break;
                    }
                    break;
                case 1:
                    if (entry.getLabel().get(i).getLabelName() != null) {
                        Log.e("lable1",entry.getLabel().get(i).getLabelName().getLabel());
                        binding.recommendTv2.setVisibility(View.VISIBLE);
                        binding.recommendTv2.setText(entry.getLabel().get(i).getLabelName().getLabel());
                        break;
                    }
                    break;
                case 2:
                    if (entry.getLabel().get(i).getLabelName() != null) {
                        Log.e("lable2",entry.getLabel().get(i).getLabelName().getLabel());
                        binding.recommendTv3.setVisibility(View.VISIBLE);
                        binding.recommendTv3.setText(entry.getLabel().get(i).getLabelName().getLabel());
                        break;
                    }
                    break;
                default:
                    break;
            }

        }
        // Checkbox mode: friends already added get no checkbox, and everyone else can be ticked
        // for a batch action.
        if (SharedPreferencesUtil.getRecommendFriendType(context) == 0) {
            if (entry.is_friend()) {
                binding.recommendCheck.setVisibility(View.GONE);
            } else {
                binding.recommendCheck.setVisibility(View.VISIBLE);
            }
            // Each tick appends the entry's mobile to the shared static list, and each untick
            // removes matching entries from it. The list therefore reflects the checked rows for
            // as long as RecommendedFragment keeps it.
            binding.recommendCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        entry.is_check = true;
                        RecommendedFragment.mobileList.add(entry.getMobile());
                    }else {
                        entry.is_check = false;
                        for (int i = 0; i < RecommendedFragment.mobileList.size(); i++) {
                           if (RecommendedFragment.mobileList.get(i).equals(entry.getMobile())){
                               RecommendedFragment.mobileList.remove(i);
                           }
                        }
                    }
                }
            });
        }
        // Any non-zero mode makes the whole row a link to the person's profile, passing
        // user_mobile and nickname as extras.
        if (SharedPreferencesUtil.getRecommendFriendType(context) != 0) {
            binding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PersonalCenterActivity.class);
                    intent.putExtra("user_mobile", entry.getMobile());
                    intent.putExtra("nickname",entry.getNickname());
                    // NEW_TASK lets startActivity work even when the stored context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }
}
