/*
 * Routes clicks from the reward-square screen and several back buttons, always acting on the
 * current activity taken from AppHook. Back buttons finish that activity. The publish-help button
 * shows a popup wired to MyWalletEvent's listeners when the stored recruit flag is "1". Otherwise
 * it sets HomeActivity.send_demand_type to 1 and opens the appeal-publishing screen. The search
 * button opens the search screen with "2".
 */
package com.i500m.i500social.components.supplyanddemand.supply;

import android.content.Context;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.home.ui.HomeActivity;
import com.i500m.i500social.components.personals.events.MyWalletEvent;
import com.i500m.i500social.components.supplyanddemand.demand.activity.PublishAppealActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SearchActivity;
import com.i500m.i500social.databinding.ActivityRewardSquareBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

public class RewardSquareEnvent {

	private Context context;
	private ActivityRewardSquareBinding binding;

	public RewardSquareEnvent(Context context) {
		this.context = context;
	}

	public void jump(View view) {
		switch (view.getId()) {
	   case R.id.icon_back_reward:
		AppHook.get().currentActivity().finish();
		break;
	   case R.id.btn_publish_help:
		// The literal is on the left of equals, so a null stored value takes the publish branch
		// without throwing.
		String realName = SharedPreferencesUtil.getIsRecruit(AppHook.get().currentActivity());
        if ("1".equals(realName)) {
            PopupWindowUtils.setOnClickListener(MyWalletEvent.onClickListeners);
            PopupWindowUtils.initpopuStyle2(AppHook.get().currentActivity(),"您需要先进行身份认证");
        }else{
        HomeActivity.send_demand_type=1;    
    	PublishAppealActivity.jumpPubishAppealActivity(AppHook.get().currentActivity());
        }
		break;
	  case R.id.publishAppeal_back:
		AppHook.get().currentActivity().finish();
		break;
	  case R.id.appointment_back1:
		AppHook.get().currentActivity().finish();
		break;  
	  case R.id.order_back:
		AppHook.get().currentActivity().finish();
		break; 
	  case R.id.search_supply1:
		SearchActivity.jumpSearchActivity(AppHook.get().currentActivity(),"2");
		break;   

		default:
			break;
		}
	}

}
