/*
 * Shows a three-page image walkthrough in a ViewPager, then leaves for the residential quarters
 * confirmation screen. onCreate inflates the layout, injects the annotated views, builds the pages
 * and wires the enter button. Injection must come first because initGuide and the click listener
 * both use the injected fields. A page listener toggles the enter button so that it shows only on
 * the final page.
 */
package com.i500m.i500social.model.launch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.ConfirmResidentialQuartersActivity;
import com.i500m.i500social.xutils.ViewUtils;
import com.i500m.i500social.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

	@ViewInject(R.id.launch_guide_viewpager)
	private ViewPager guideViewPager;
	@ViewInject(R.id.guide_ibtn)
	private View guideIBtn;
	/**
	 * Page views handed to the adapter, in display order.
	 */
	private List<View> guideList;
	private GuideAdapter guideAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		// Fills the @ViewInject fields; without it guideViewPager and guideIBtn stay null and the
		// next lines throw.
		ViewUtils.inject(this);
		initGuide();
		guideIBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(GuideActivity.this,
						ConfirmResidentialQuartersActivity.class));
				finish();
				onBackPressed();
			}
		});
	}

	private void initGuide() {
		guideList = new ArrayList<View>();
		/* guide 1 */
		ImageView guideIv1 = new ImageView(this);
		guideIv1.setBackgroundResource(R.drawable.guide_1);
		guideList.add(guideIv1);

		/* guide 2 */
		ImageView guideIv2 = new ImageView(this);
		guideIv2.setBackgroundResource(R.drawable.guide_2);
		guideList.add(guideIv2);

		/* guide 3 */
		ImageView guideIv3 = new ImageView(this);
		guideIv3.setBackgroundResource(R.drawable.guide_3);
		guideList.add(guideIv3);

		// The adapter gets the list of three pages; the page listener below relies on that count.
		guideAdapter = new GuideAdapter(guideList);
		guideViewPager.setAdapter(guideAdapter);
		guideViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			// Index 2 is the third and last page built above, so adding or removing a page means
			// changing this index.
			@Override
			public void onPageSelected(int position) {
				// the enter button only shows on the last page
				if (position == 2)
					guideIBtn.setVisibility(View.VISIBLE);
				else
					guideIBtn.setVisibility(View.GONE);

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}
}
