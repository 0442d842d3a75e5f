/*
 * Reward square screen: places a RewardSquareFragment in its container and binds a
 * RewardSquareEnvent to the layout. It listens on the default EventBus for String events, which
 * hide the publish-help button. Each resume clears SearchActivity's static search word. Every
 * resume after the first also refreshes the fragment.
 */
package com.i500m.i500social.components.supplyanddemand.demand.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.demand.fragment.RewardSquareFragment;
import com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SearchActivity;
import com.i500m.i500social.databinding.ActivityRewardSquareBinding;
import com.garrolia.library.component.BaseRxActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RewardSquareActivity extends BaseRxActivity {
	private Context context;
	private ActivityRewardSquareBinding binding;
	private RewardSquareFragment fragment;
	private FragmentManager fragmentManager;
	/**
	 * Skips the refresh on the first resume, when the fragment has only just been added.
	 */
	private boolean is_first = true;

	public static void jumpRewardSquareActivity(Context context) {
		Intent intent = new Intent(context, RewardSquareActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void initTitleBar() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = (ActivityRewardSquareBinding) getDataBinding(R.layout.activity_reward_square);
		setContentView(binding);
		// Paired with the unregister in onDestroy; without it the String events below are never
		// delivered.
		EventBus.getDefault().register(this);
		context = RewardSquareActivity.this;
		RewardSquareEnvent env = new RewardSquareEnvent(context);
		binding.setRewardSquareEnvent(env);

		// 创建Fragment

		fragment = new RewardSquareFragment();
		fragmentManager = getSupportFragmentManager();
		fragmentManager.beginTransaction()
				.replace(R.id.RewardSquareFragment, fragment).commit();
	}

	/**
	 * Any String posted on the default bus hides the publish-help button, whatever its content.
	 */
	@Subscribe
	public void onEventMainThread(String s) {
		System.out.println("RewardSquareActivity.onEventMainThread");

		binding.btnPublishHelp.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resets the search word that SearchActivity stores in a static field.
		SearchActivity.search_word  = "";
		if(is_first){
			is_first	= false;
		}else{
			// Reloads the list on return from another screen, such as a search or a publish flow.
			fragment.onRefresh();
		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
