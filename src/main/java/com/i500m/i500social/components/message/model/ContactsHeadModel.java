/*
 * Binds the header row of a contacts list, which offers a new-friend entry and a group-chat entry,
 * and reports view type 1 rather than the 0 that ContactsModel returns. A new-friend badge is
 * driven by a flag kept in SharedPreferences. Binding shows the badge when the flag reads "1", and
 * tapping the entry clears it to "0" before opening the friend-apply screen. Two section helpers
 * repeat those in ContactsModel for alphabetic lookup.
 */
package com.i500m.i500social.components.message.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.message.ui.FriendApplyActivity;
import com.i500m.i500social.components.message.ui.GroupActivity;
import com.i500m.i500social.components.personals.modle.PersonDto;
import com.i500m.i500social.databinding.ItemConstactsHeadBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import rx.functions.Action1;

public class ContactsHeadModel extends BaseAdapterModel<PersonDto> {
    /**
     * Used to read and write the badge flag and to start the two target activities.
     */
    private Context context;
    public ContactsHeadModel(LayoutInflater mLayoutInflater,Context context) {
        super(mLayoutInflater);
        this.context = context;
    }


    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the RecyclerView attaches the row to its parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_constacts_head, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<PersonDto, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter<PersonDto, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        PersonDto personDto  = adapter.getItem(position);
        final ItemConstactsHeadBinding binding = (ItemConstactsHeadBinding)holder.getBinding();
        binding.setPersonDto(personDto);
        RxViewEvent.rxEvent(binding.newFriend, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The badge is hidden and the stored flag reset only while the badge is showing,
                // so later binds, which now read "0", do not show it again.
                if(binding.infoNum.getVisibility() == View.VISIBLE){
                    binding.infoNum.setVisibility(View.GONE);
                    SharedPreferencesUtil.setIsHaveNewFriend(context,"0");
                }
                FriendApplyActivity.jumpAllActy(context);
            }
        });
        RxViewEvent.rxEvent(binding.groupChat, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The "2" argument is passed through unchanged, and GroupActivity decides what it
                // means.
                GroupActivity.jumpGroupActivity(context,"2");
            }
        });
        // equals is called on the stored value, so the preference getter must not return null
        // here; any value other than "1" leaves the badge as it is.
        if(SharedPreferencesUtil.getIsHaveNewFriend(context).equals("1")){
            binding.infoNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The section key is the raw first character of the sort letters as an int, so "B" gives 66;
     * empty sort letters fall back to 96.
     */
    public int getSectionForPosition(PersonDto personDto) {
        return personDto.getSortLetters().length() >0 ?personDto.getSortLetters().charAt(0) : 96;
    }

    /**
     * Linear scan of the first listSize items for the first one whose upper-cased first character
     * equals section, so section 66 matches the first entry starting with "b" or "B". Entries with
     * empty sort letters are skipped, and -1 means there is no match.
     */
    public int getPositionForSection(int section,List<PersonDto> personDto,int listSize) {
        char firstChar;
        for (int i = 0; i < listSize; i++) {
            String sortStr = personDto.get(i).getSortLetters();
            if(sortStr.length() > 0){
                firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    Log.e("po",i+"po");
                    return i;
                }
            }
        }
        return -1;
    }
}
