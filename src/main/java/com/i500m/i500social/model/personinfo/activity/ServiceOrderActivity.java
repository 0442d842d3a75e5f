/*
 * Shows orders as four fragment pages in a LazyViewPager, with four tab labels and a cursor image
 * that slides under the selected tab. onCreate must run InitImageView before InitViewPager,
 * because MyOnPageChangeListener copies offset and bmpW into its step width when it is
 * constructed. Every path that changes the selected page goes through onPageSelected or
 * setTabBackground, and these share currIndex as the cursor's last position. The filter popup sets
 * status_code to "1" or "2", retitles the screen, and rebuilds the pager with fresh fragments
 * before resetting the cursor to page 0.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.personinfo.fragment.ServiceOrderCompletedFragment;
import com.i500m.i500social.model.personinfo.fragment.ServiceOrderConductFragment;
import com.i500m.i500social.model.personinfo.fragment.ServiceOrderReservationFormFragment;
import com.i500m.i500social.model.personinfo.fragment.ServiceOrderWaitingEvaluationFragment;
import com.i500m.i500social.view.LazyViewPager;

import java.util.ArrayList;

public class ServiceOrderActivity extends BaseActivity implements OnClickListener {
	private TextView post_title_tv,textView1,textView2,textView3,textView4;
	private View show_view,view_cancel_pop;
	private ServiceOrderReservationFormFragment serviceorderreservationformfragment;//预约申请
	private ServiceOrderConductFragment serviceorderconductfragment;//服务进行中
	private ServiceOrderWaitingEvaluationFragment serviceorderwaitingevaluationfragment;
	private ServiceOrderCompletedFragment serviceordercompletedfragment;
	private PopupWindow mPopWindow;
	private ImageView imageView;
	private int offset = 0;// 动画图片偏移量  
    /**
     * This is the activity's field, so every MyOnPageChangeListener instance starts its animation
     * from the same last position, including the throwaway one made in onClick.
     */
    private int currIndex = 0;// 当前页卡编号  
    private int bmpW;// 动画图片宽度
	private ImageButton order_back;
	private LinearLayout tv_service_order_but,tv_about_order_but;
	private RelativeLayout rl_service_order_but;
	private LazyViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private ArrayList<Fragment> fragmentList;
    /**
     * Static, so its value outlives this activity; onCreate therefore resets it to "1" each time.
     */
    public static String status_code;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_order);
		// Must be set before InitTextView, which picks the title from it.
		status_code = "1";
		// Runs first so that offset and bmpW are ready when InitViewPager constructs the page
		// listener.
		InitImageView();
		InitTextView();
		InitViewPager();
	}
	/**
	 * Also called again from the popup choices, so each call builds four new fragments, a new list
	 * and a new adapter rather than reusing the old ones.
	 */
	private void InitViewPager() {  
        viewPager=(LazyViewPager) findViewById(R.id.vPager);  
        fragmentList = new ArrayList<Fragment>();  
        serviceordercompletedfragment = new ServiceOrderCompletedFragment();
        serviceorderconductfragment = new ServiceOrderConductFragment();
        serviceorderreservationformfragment = new ServiceOrderReservationFormFragment();  
        serviceorderwaitingevaluationfragment = new ServiceOrderWaitingEvaluationFragment();
        
        // The order of adds fixes the page indices 0 to 3 that the tab listeners and
        // setTabBackground assume.
        fragmentList.add(serviceorderreservationformfragment);  
        fragmentList.add(serviceorderconductfragment);  
        fragmentList.add(serviceorderwaitingevaluationfragment); 
        fragmentList.add(serviceordercompletedfragment);
        
        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());  
        viewPager.setAdapter(myViewPagerAdapter);  
        viewPager.setCurrentItem(0);  
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());  
    }
	private void InitTextView() {
		post_title_tv=(TextView) findViewById(R.id.post_title_tv);
		order_back=(ImageButton) findViewById(R.id.order_back);
		rl_service_order_but=(RelativeLayout) findViewById(R.id.rl_service_order_but);
		show_view=findViewById(R.id.show_view);
		rl_service_order_but.setOnClickListener(this);
		order_back.setOnClickListener(this);
		// Any value other than "1" or "2" leaves the title as the layout set it.
		if ("1".equals(status_code)) {
			post_title_tv.setText("服务订单");
		}else if ("2".equals(status_code)) {
			post_title_tv.setText("预约订单");
		} 
		textView1=(TextView) findViewById(R.id.service_order_reservation_form);//预约申请
		textView2=(TextView) findViewById(R.id.service_order_in);//进行中
		textView3=(TextView) findViewById(R.id.service_order_to_be_evaluated);
		textView4=(TextView) findViewById(R.id.service_order_completed);
		// Each label is paired with the page index whose colour case matches its view id in
		// MyOnClickListener.
		textView1.setOnClickListener(new MyOnClickListener(0));
		textView2.setOnClickListener(new MyOnClickListener(1));
		textView3.setOnClickListener(new MyOnClickListener(2));
		textView4.setOnClickListener(new MyOnClickListener(3));
		
		
	}
	//初始化滑动条
	private void InitImageView() {
        imageView = (ImageView) findViewById(R.id.cursor);  
        DisplayMetrics dm = new DisplayMetrics(); //获取分辨率
        getWindowManager().getDefaultDisplay().getMetrics(dm); 
        int screenW= dm.widthPixels;//获取屏幕宽度
        
        // The decoded bitmap is used only for its width, and bmpW is the average of a quarter
        // screen and that width. For example, a 1080-pixel screen and a 90-pixel image give (270 +
        // 90) / 2 = 180.
        bmpW=(screenW/4+BitmapFactory.decodeResource(getResources(), R.drawable.red_line_img).getWidth())/2;
        
        // This centres the cursor in the first quarter: (270 - 180) / 2 = 45 in the example above.
        offset = (screenW/4 - bmpW) / 2;// 计算偏移量  
        Matrix matrix = new Matrix();  
        matrix.postTranslate(offset, 0);  
        // 将动画图片平移到中间位置  
        imageView.setImageMatrix(matrix);
	}
	/** 
     * Fragment切换时各控件颜色变化 
     */  
    private void setTabBackground(int position) {
        // Highlights the chosen label in red and greys the other three; a position outside 0 to 3
        // changes nothing.
        switch (position) {
		case 0:
			textView1.setTextColor(Color.parseColor("#fc6a68"));
			textView2.setTextColor(Color.parseColor("#747474"));
			textView3.setTextColor(Color.parseColor("#747474"));
			textView4.setTextColor(Color.parseColor("#747474"));
			break;
		case 1:
			textView1.setTextColor(Color.parseColor("#747474"));			
			textView2.setTextColor(Color.parseColor("#fc6a68"));
			textView3.setTextColor(Color.parseColor("#747474"));
			textView4.setTextColor(Color.parseColor("#747474"));
			break;
		case 2:
			textView1.setTextColor(Color.parseColor("#747474"));
			textView2.setTextColor(Color.parseColor("#747474"));
			textView3.setTextColor(Color.parseColor("#fc6a68"));	
			textView4.setTextColor(Color.parseColor("#747474"));
			break;
		case 3:
			textView1.setTextColor(Color.parseColor("#747474"));
			textView2.setTextColor(Color.parseColor("#747474"));
			textView3.setTextColor(Color.parseColor("#747474"));
			textView4.setTextColor(Color.parseColor("#fc6a68"));
			break;
		default:
			break;
		}
    }  
    /**
     * Each tap on the filter area inflates and shows a new popup, and mPopWindow always refers to
     * the latest one.
     */
    private void initPopWindow() {
		LayoutInflater mLayoutInflater = LayoutInflater.from(this);
		View popWindow = mLayoutInflater.inflate(R.layout.popupwindow_service_order, null);
		tv_service_order_but = (LinearLayout) popWindow.findViewById(R.id.tv_service_order_but);
		tv_about_order_but = (LinearLayout) popWindow.findViewById(R.id.tv_about_order_but);
		view_cancel_pop = (View) popWindow.findViewById(R.id.view_cancel_pop);
		view_cancel_pop.setOnClickListener(this);
		tv_service_order_but.setOnClickListener(this);
		tv_about_order_but.setOnClickListener(this);
		// 创建一个popuWindow弹出框
		mPopWindow = new PopupWindow(popWindow,
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, true);
		// 自定义的actionstyle
		mPopWindow.setAnimationStyle(R.style.MyDialogStyleBottom);
		// 窗体的背景
		ColorDrawable dw = new ColorDrawable(0x32000000);
		// A background must be set for the outside-touch setting below to dismiss the popup when
		// the user taps outside it.
		mPopWindow.setBackgroundDrawable(dw);
		mPopWindow.setOutsideTouchable(true);
		// 设置窗体显示的位置
		mPopWindow.showAsDropDown(show_view);
	}
	
	@Override
	public void onClick(View v) {
		// The listener's step width is computed when it is created, and the cursor's start point
		// comes from the shared currIndex.
		MyOnPageChangeListener myPCL=new MyOnPageChangeListener();
		switch (v.getId()) {
		case R.id.order_back:
			finish();
			// This runs after finish(), so the activity closes either way.
			super.onBackPressed();
			break;
		case R.id.rl_service_order_but://筛选图片
			initPopWindow();
			break;
		case R.id.view_cancel_pop://取消
			// mPopWindow is non-null here because this view exists only inside a popup that
			// initPopWindow has already built.
			mPopWindow.dismiss();
			break;
		case R.id.tv_service_order_but:
			status_code = "1";
			post_title_tv.setText("服务订单");
			// Rebuilds the pages after status_code changes, so the new fragments are created under
			// the new value.
			InitViewPager();
			// Slides the cursor from its last tab back to page 0, to match the rebuilt pager,
			// which starts at item 0.
			myPCL.onPageSelected(0);
			setTabBackground(0);
			mPopWindow.dismiss();
			break;
		case R.id.tv_about_order_but:
			status_code = "2";
			post_title_tv.setText("预约订单");
			InitViewPager();
			myPCL.onPageSelected(0);
			setTabBackground(0);
			mPopWindow.dismiss();
			break;
		default:
			break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {// 返回键
		// Only the back key finishes the activity. The call still falls through to the superclass
		// handler afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			super.onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}
	private class MyViewPagerAdapter extends FragmentPagerAdapter{

		public MyViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Reads whichever list InitViewPager built most recently, and positions run from 0 to
			// 3.
			return fragmentList.get(position);
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}
		
		
	}
	
	public class MyOnPageChangeListener implements LazyViewPager.OnPageChangeListener{
		/**
		 * The step between tabs is the cursor width plus a margin on each side. In the example, 45
		 * * 2 + 180 = 270, one quarter of the screen.
		 */
		int one=offset*2+bmpW;
		int two = one * 2; // 页卡1 -> 页卡3 偏移量  
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			// The cursor moves from the previous tab's x to the new one's; going from page 0 to
			// page 2 with a step of 270 animates it from 0 to 540.
			Animation animation = new TranslateAnimation(one*currIndex, one*position, 0, 0);
            // Stored so the next animation starts where this one ends.
            currIndex = position; 
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);  
            imageView.startAnimation(animation);
            setTabBackground(position); 
		}
	}
	 private class MyOnClickListener implements OnClickListener{
			private int index=0;
			
			public MyOnClickListener(int position){
				// The index comes from InitTextView, but the colour case is chosen by the clicked
				// view's id.
				this.index=position;
			}
			
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.service_order_reservation_form:
					// Moves the pager to this tab's page. The colours below duplicate the matching
					// case in setTabBackground, so the two must be kept in step.
					viewPager.setCurrentItem(index);
					textView1.setTextColor(Color.parseColor("#fc6a68"));
					textView4.setTextColor(Color.parseColor("#747474"));
					textView3.setTextColor(Color.parseColor("#747474"));
					textView2.setTextColor(Color.parseColor("#747474"));
					break;
				case R.id.service_order_in:
					viewPager.setCurrentItem(index);
					textView2.setTextColor(Color.parseColor("#fc6a68"));
					textView4.setTextColor(Color.parseColor("#747474"));
					textView3.setTextColor(Color.parseColor("#747474"));
					textView1.setTextColor(Color.parseColor("#747474"));
					break;
				case R.id.service_order_to_be_evaluated:
					viewPager.setCurrentItem(index);
					textView3.setTextColor(Color.parseColor("#fc6a68"));
					textView2.setTextColor(Color.parseColor("#747474"));
					textView1.setTextColor(Color.parseColor("#747474"));
					textView4.setTextColor(Color.parseColor("#747474"));
					break;
				case R.id.service_order_completed:
					viewPager.setCurrentItem(index);
					textView4.setTextColor(Color.parseColor("#fc6a68"));
					textView3.setTextColor(Color.parseColor("#747474"));
					textView2.setTextColor(Color.parseColor("#747474"));
					textView1.setTextColor(Color.parseColor("#747474"));
					break;
				default:
					break;
				}
			}
		}
}
