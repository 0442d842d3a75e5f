/*
 * Dispatches taps on the discover page's cards. findFragmentjump switches on the tapped view's id
 * and calls the matching activity's static jump method with the context given to the constructor.
 * Ids not listed in the switch are ignored.
 */
package com.i500m.i500social.components.home.envents;

import android.content.Context;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.directseeding.ui.activity.BroadcasthHomePageListActivity;
import com.i500m.i500social.components.find.ui.activity.CampaignListActivity;
import com.i500m.i500social.components.find.ui.activity.EncyclopediasListActivity;
import com.i500m.i500social.components.find.ui.activity.HappyIndexActivity;
import com.i500m.i500social.components.find.ui.activity.LifeCircleActivity;
import com.i500m.i500social.components.find.ui.activity.TopLineActivity;
import com.i500m.i500social.components.step.ui.activity.StepMainActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.RewardSquareActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplySquareActivity;

/**
 * 发现: opens the screen of the tapped entry.
 */
public class FindFragmentEvent {
    private Context context;

    public FindFragmentEvent(Context context) {
        this.context = context;
    }

    /**
     * Only the views whose ids appear below open anything; a tap on any other view falls through
     * the switch silently.
     */
    public void findFragmentjump(View view) {
        switch (view.getId()) {
            case R.id.card_view_supp:
                //供应广场
                SupplySquareActivity.jumpSupplySquareActivity(context);
                break;
            case R.id.card_view_demand:
                //求助广场
                RewardSquareActivity.jumpRewardSquareActivity(context);
                break;
            case R.id.rl_my_sport:
                StepMainActivity.JumpStepMainActivity(context);
                break;
            case R.id.card_view_nei:
                LifeCircleActivity.jumpAllHomeRange(context);
                break;
            case R.id.card_view_direct_seeding:
                BroadcasthHomePageListActivity.jumpBroadcasthHomePageListActivity(context);
                break;
            case R.id.card_view_topline:
                TopLineActivity.jumpTopLineActivity(context);
                break;
            case R.id.card_view_encyclopedia:
                EncyclopediasListActivity.jumpEncyclopediasActy(context);
                break;
            case R.id.card_view_act:
                CampaignListActivity.jumpAllActy(context);
                break;
            // The happy-index card calls a method named jumpTopLineActivity, but it is the one on
            // HappyIndexActivity.
            case R.id.card_view_happyindex:
                HappyIndexActivity.jumpTopLineActivity(context);
                break;
        }
    }
}
