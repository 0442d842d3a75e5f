/*
 * Shows five ranking lists as pages of a ViewPager with a TabLayout strip, one fragment per tab.
 * TITLES and the fragments array are matched by index, so page i shows fragments[i] under
 * TITLES[i]. All fragments are built once in onCreate and handed out by the adapter, and the back
 * icon finishes the activity.
 */
package com.i500m.i500social.components.step.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.step.ui.fragment.StepRankCommunityFragment;
import com.i500m.i500social.components.step.ui.fragment.StepRankDistrictFragment;
import com.i500m.i500social.components.step.ui.fragment.StepRankPersonFragment;
import com.i500m.i500social.components.step.ui.fragment.StepTeamItem1Fragment;
import com.i500m.i500social.components.step.ui.fragment.StepTeamItemFragment;
import com.garrolia.library.component.BaseRxActivity;

/**
 * 王者排行：个人、社区、区域、团队步数、团队个数五个榜单，一页一个
 */
public class StepRankActivity extends BaseRxActivity {
    /**
     * Must have the same length and order as the fragments array in onCreate, since getPageTitle
     * indexes it with the page position.
     */
    private static final String[] TITLES = {"个人", "社区", "区域", "团队步数", "团队人数"};

    public static void jumpStepRankActivity(Context context) {
        Intent intent = new Intent(context, StepRankActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_rank);
        findViewById(R.id.icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final Fragment[] fragments = {new StepRankPersonFragment(), new StepRankCommunityFragment(),
                new StepRankDistrictFragment(), new StepTeamItemFragment(), new StepTeamItem1Fragment()};
        ViewPager pager = (ViewPager) findViewById(R.id.rank_pager);
        // A limit of four, one less than the page count, keeps every ranking page alive, so
        // switching tabs does not destroy and rebuild fragment views.
        pager.setOffscreenPageLimit(fragments.length - 1);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instance created in onCreate. FragmentPagerAdapter calls this only
                // when it holds no fragment for the position yet.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.rank_tab)).setupWithViewPager(pager);
    }
}
