package com.i500m.i500social.components.launch.guide;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.launch.evnets.LaunchEvents;
import com.i500m.i500social.model.launch.GuideAdapter;
import com.garrolia.library.component.BaseRxActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页: shown once, on the first launch. Pages through the guide images; the button on the last
 * page goes on as the launch screen would (login, or the main screen).
 */
public class GuideActivity extends BaseRxActivity {

    private static final int[] GUIDES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    private View guideIBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewPager viewPager = (ViewPager) findViewById(R.id.launch_guide_viewpager);
        guideIBtn = findViewById(R.id.guide_ibtn);
        List<View> guideList = new ArrayList<>();
        for (int res : GUIDES) {
            ImageView iv = new ImageView(this);
            iv.setBackgroundResource(res);
            guideList.add(iv);
        }
        viewPager.setAdapter(new GuideAdapter(guideList));
        guideIBtn.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 最后一页才显示进入按钮
                guideIBtn.setVisibility(position == GUIDES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        guideIBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first-launch mark is already stored, so this takes the login / home branch.
                new LaunchEvents().justSkip(GuideActivity.this);
            }
        });
    }

    @Override
    public void initTitleBar() {

    }
}
