/*
 * Shows a two-page order screen. Page 0 holds a PurchasedOrderFragment and page 1 a
 * SoldOrderFragment, both kept in fragmentList and served by an inner FragmentPagerAdapter. Pages
 * change through the two tab labels or through a "pushPage" extra equal to "service", which opens
 * page 1. onCreate reads that extra from the launch intent and onNewIntent reads it from later
 * intents. Choosing a page by label or by the extra also recolors the labels and shows only the
 * chosen tab's underline.
 */
package com.i500m.i500social.model.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.order.fragment.PurchasedOrderFragment;
import com.i500m.i500social.model.order.fragment.SoldOrderFragment;
import com.i500m.i500social.view.LazyViewPager;
import com.i500m.i500social.utils.LogUtils;

import java.util.ArrayList;

/**
 * 服务订单
 *
 */
public class NewServiceOrderListActivity extends BaseActivity implements
		View.OnClickListener {

	private MyViewPagerAdapter myViewPagerAdapter;

	private LazyViewPager vp_order_pager;
	private ArrayList<Fragment> fragmentList;
	private View v_purchased_line, v_sold_line;

	private TextView tv_purchased, tv_sold;
	private ImageButton ib_back;
	/**
	 * Launch intent kept by onCreate so that initView can read its "pushPage" extra once the views
	 * exist.
	 */
	private Intent mIentent;
	private String pushPage;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_service_order_list);
		mIentent = getIntent();
		LogUtils.e("onc");
		// initView must run after setContentView, since it looks up every view in that layout.
		initView();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			pushPage = intent.getStringExtra("pushPage");
			if (!TextUtils.isEmpty(pushPage) && pushPage.equals("service")) {
				// The selected tab gets textcolor2 and a visible underline, while the other gets
				// order_text_5d and a hidden underline.
				vp_order_pager.setCurrentItem(1);
				tv_purchased.setTextColor(getResources().getColor(
						R.color.order_text_5d));
				tv_sold.setTextColor(getResources().getColor(
						R.color.textcolor2));
				v_sold_line.setVisibility(View.VISIBLE);
				v_purchased_line.setVisibility(View.INVISIBLE);
			} else {
				vp_order_pager.setCurrentItem(0);
			}
		}
	}
	

	private void initView() {
		v_sold_line = (View) findViewById(R.id.v_sold_line);
		v_purchased_line = (View) findViewById(R.id.v_purchased_line);
		tv_purchased = (TextView) findViewById(R.id.tv_purchased);
		tv_sold = (TextView) findViewById(R.id.tv_sold);
		ib_back = (ImageButton) findViewById(R.id.ib_back);

		vp_order_pager = (LazyViewPager) findViewById(R.id.vp_order_pager);
		// The order of this list fixes the page indexes (0 purchased, 1 sold), which onClick and
		// the pushPage checks rely on.
		fragmentList = new ArrayList<Fragment>();
		PurchasedOrderFragment pof = new PurchasedOrderFragment();
		SoldOrderFragment sof = new SoldOrderFragment();
		fragmentList.add(pof);
		fragmentList.add(sof);
		myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());

		vp_order_pager.setAdapter(myViewPagerAdapter);
		// Besides the pushPage extra, page changes in this class come only from taps on the two
		// tab labels.
		vp_order_pager.setScrollble(false);
		tv_purchased.setOnClickListener(this);
		tv_sold.setOnClickListener(this);
		ib_back.setOnClickListener(this);

		// With no extra, or a value other than "service", page 0 is shown and label colors stay as
		// the layout sets them.
		if (mIentent != null) {
			pushPage = mIentent.getStringExtra("pushPage");
			if (!TextUtils.isEmpty(pushPage) && pushPage.equals("service")) {
				vp_order_pager.setCurrentItem(1);
				tv_purchased.setTextColor(getResources().getColor(
						R.color.order_text_5d));
				tv_sold.setTextColor(getResources().getColor(
						R.color.textcolor2));
				v_sold_line.setVisibility(View.VISIBLE);
				v_purchased_line.setVisibility(View.INVISIBLE);
			} else {
				vp_order_pager.setCurrentItem(0);
			}
		}
	}

	/**
	 * Serves pages straight from fragmentList, so getCount is 2 and each position maps to the same
	 * list index.
	 */
	private class MyViewPagerAdapter extends FragmentPagerAdapter {

		public MyViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentList.get(position);
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			// The back button goes through the inherited back-press handling.
			super.onBackPressed();
			break;
		case R.id.tv_purchased:
			// Each label tap restyles both tabs the same way the pushPage path does, then moves
			// the pager to that label's page.
			tv_purchased.setTextColor(getResources().getColor(
					R.color.textcolor2));
			tv_sold.setTextColor(getResources().getColor(R.color.order_text_5d));
			v_sold_line.setVisibility(View.INVISIBLE);
			v_purchased_line.setVisibility(View.VISIBLE);
			vp_order_pager.setCurrentItem(0);
			break;
		case R.id.tv_sold:
			tv_purchased.setTextColor(getResources().getColor(
					R.color.order_text_5d));
			tv_sold.setTextColor(getResources().getColor(R.color.textcolor2));
			v_sold_line.setVisibility(View.VISIBLE);
			v_purchased_line.setVisibility(View.INVISIBLE);
			vp_order_pager.setCurrentItem(1);

			break;

		default:
			break;
		}

	}

}
