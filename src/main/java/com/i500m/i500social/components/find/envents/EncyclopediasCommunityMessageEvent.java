/*
 * Exposes the current community's stored name and a second stored value, getLastSype, to a
 * data-bound layout, and routes its taps to closing the screen or opening the profile or photo
 * screens. Both getters read SharedPreferencesUtil through AppHook's current activity rather than
 * the stored context, so their values follow whatever that utility holds when the layout asks.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.encyclope.CommunityPhotoActivity;
import com.i500m.i500social.components.find.encyclope.CommunityProfileActivity;
import com.i500m.i500social.databinding.ActivityECommunityMessageBinding;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

public class EncyclopediasCommunityMessageEvent {

    ActivityECommunityMessageBinding binding;
    private Context context;

    public EncyclopediasCommunityMessageEvent(Context context) {
        this.context = context;
    }

    public void setBinding(ActivityECommunityMessageBinding binding) {
        this.binding = binding;
    }

    public String getCommunityName() {

        // Read on each call, not cached, so a layout rebind picks up a changed value.
        return SharedPreferencesUtil.getCommunityName(AppHook.get().currentActivity());
    }

    public String getLastSype() {

        return SharedPreferencesUtil.getLastSype(AppHook.get().currentActivity());
    }
    /**
     * Dispatches on the tapped view's id: both back ids finish the current activity, and the two
     * list rows open their screens with the fixed argument "1". Other ids are ignored.
     */
    public void AllActyActyJump(View view) {
        switch (view.getId()){
            /**返回按钮*/
            case R.id.back:
                AppHook.get().currentActivity().finish();
                break;
            case R.id.iv_back:
                AppHook.get().currentActivity().finish();
                break;
            /**全部简介点击进入*/
            case R.id.linearLayout_all_message:
                CommunityProfileActivity.jumpCommunityProfileActivity(AppHook.get().currentActivity(),"1");

                break;
            /**全部相册点击进入*/
            case R.id.linearlayout_all_image:
                CommunityPhotoActivity.jumpCommunityPhotoActivity(AppHook.get().currentActivity(),"1");
                break;
            default:
                break;
        }
    }

}
