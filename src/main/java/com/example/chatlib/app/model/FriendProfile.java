/*
 * Adapts an IM user profile to the ProfileSummary interface used for contact lists, and adds a
 * selection flag. The display name, avatar URL, identifier and group are read from the wrapped
 * profile on each call. A click opens the profile screen only when the identifier is in the
 * friendship list.
 */
package com.example.chatlib.app.model;

import android.content.Context;

import com.example.chatlib.R;
import com.example.chatlib.app.MyApplication;
import com.example.chatlib.app.ui.ProfileActivity;
import com.tencent.TIMUserProfile;

public class FriendProfile implements ProfileSummary {

    private boolean isSelected;

    private TIMUserProfile profile;

    public FriendProfile(TIMUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public int getAvatarRes() {
        // Every friend gets the same local drawable, whatever the avatar URL.
        return R.drawable.head_other;
    }

    @Override
    public String getAvatarUrl() {
        return profile.getFaceUrl();
    }

    @Override
    public String getName() {
        // Returns the first non-empty of remark, nickname and identifier; for example, remark ""
        // and nickname "bob" gives "bob".
        if(!profile.getRemark().equals("")){//优先显示备注
            return profile.getRemark();
        }else if(!profile.getNickName().equals("")){//显示昵称
            return profile.getNickName();
        }else{
            return profile.getIdentifier();//显示账号
        }
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void onClick(Context context) {
        // Non-friends get no navigation, so clicking them does nothing.
        if(FriendshipInfo.getInstance().isFriend(profile.getIdentifier()))
            ProfileActivity.navToProfile(context, profile.getIdentifier());
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String getIdentify() {
        return profile.getIdentifier();
    }

    public String getRemark(){
        return profile.getRemark();
    }

    public String getGroupName(){
        // A profile in no friend group falls back to the localized default name, which needs
        // MyApplication's static context to be set already. Otherwise only the first group is
        // returned.
        if(profile.getFriendGroups().size() == 0){
            return MyApplication.getContext().getString(R.string.default_group_name);
        }else {
            return profile.getFriendGroups().get(0);
        }
    }
}
