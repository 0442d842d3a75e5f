/*
 * Shows the user's skill list in a pull-to-refresh scroll view and lets the user switch into a
 * delete or take-down mode. onCreate binds the views, then init reads the stored mobile and token
 * and calls getMySkillData. getMySkillData sends an asynchronous GET and, without waiting for its
 * reply, calls inflaterMySkillData to build the adapter. The reply body is only parsed and logged,
 * so the rows come from inflaterMySkillData alone. The showAction flag is copied into
 * MySkillAdapter's public field on every change; the two mode images toggle it and the back key
 * clears it.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.personinfo.adapter.MySkillAdapter;
import com.i500m.i500social.model.personinfo.bean.MySkillEntity;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MySkillListActivity extends BaseActivity implements View.OnClickListener{
	
	private Context mContext;
	private ImageButton mySkillListActivity_ib_back;
	private ImageView mySkillListActivity_iv_Add , mySkillListActivity_iv_Delete , mySkillListActivity_iv_DownShelf;
	private LinearLayout mySkillListActivity_ll_noData;
	private PullToRefreshScrollView mySkillListActivity_sv_scrollView;
	private NoScrollListview mySkillListActivity_lv_ListView;
	private MySkillAdapter mySkillAdapter;
	private Button mySkillListActivity_btn_Action;
	
	/**
	 * Page counter: init and pull-down both set it to 1, and inflaterMySkillData skips rebuilding
	 * on a refresh once it is above 1. Nothing in this class raises it above 1.
	 */
	private int page;
	
	private String mobile , token;
	
	/**
	 * True while the action button is visible. Each change is copied into
	 * MySkillAdapter.showAction so the adapter sees the same mode.
	 */
	private boolean showAction = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_skill_list);
		mContext  = this ;
		// initView must run before init, because init ends in inflaterMySkillData, which sets the
		// adapter on the list view that initView looks up.
		initView();
		init();
	}
	private void initView() {
		mySkillListActivity_ib_back = (ImageButton) findViewById(R.id.MySkillListActivity_ib_back);
		mySkillListActivity_iv_Add = (ImageView) findViewById(R.id.MySkillListActivity_iv_Add);
		mySkillListActivity_iv_Delete = (ImageView) findViewById(R.id.MySkillListActivity_iv_Delete);
		mySkillListActivity_iv_DownShelf = (ImageView) findViewById(R.id.MySkillListActivity_iv_DownShelf);
		mySkillListActivity_ll_noData = (LinearLayout) findViewById(R.id.MySkillListActivity_ll_noData);
		mySkillListActivity_sv_scrollView = (PullToRefreshScrollView) findViewById(R.id.MySkillListActivity_sv_scrollView);
		mySkillListActivity_lv_ListView = (NoScrollListview) findViewById(R.id.MySkillListActivity_lv_ListView);
		mySkillListActivity_btn_Action = (Button) findViewById(R.id.MySkillListActivity_btn_Action);
		
		mySkillListActivity_ib_back.setOnClickListener(this);
		mySkillListActivity_iv_Add.setOnClickListener(this);
		mySkillListActivity_iv_Delete.setOnClickListener(this);
		mySkillListActivity_iv_DownShelf.setOnClickListener(this);
		mySkillListActivity_btn_Action.setOnClickListener(this);
		
		//上拉刷新状态下拉刷新
		mySkillListActivity_sv_scrollView.setMode(PullToRefreshBase.Mode.BOTH);
		// Pull-down resets page to 1 and pull-up leaves it unchanged. Both gestures close the
		// refresh indicator at once and send no request, so neither reloads the list.
		mySkillListActivity_sv_scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				page = 1;
				mySkillListActivity_sv_scrollView.onRefreshComplete();
				
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				mySkillListActivity_sv_scrollView.onRefreshComplete();
			}
		});
	}
	private void init(){
		page = 1;
		// mobile and token must be loaded before getMySkillData, which puts them straight into the
		// query string.
		mobile = SharedPreferencesUtil.getMobile(mContext);
		token = SharedPreferencesUtil.getToken(mContext);
		// Passing false means inflaterMySkillData rebuilds the list here, whatever page holds.
		getMySkillData(false);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.MySkillListActivity_ib_back: //返回
			// Calls the superclass onBackPressed directly, skipping this class's override, so this
			// button leaves the screen even while the action button is showing.
			super.onBackPressed();
			break;
		case R.id.MySkillListActivity_iv_Delete: //删除
			// Each mode image toggles showAction: the first tap shows the action button labelled
			// with that mode, and a second tap hides it. Tapping delete and then take-down shows
			// the button and then hides it, because both images share the one flag.
			if(showAction){
				showAction = false;
				mySkillListActivity_btn_Action.setText("删除");
				mySkillListActivity_btn_Action.setVisibility(View.GONE);
				// mySkillAdapter is assigned only in inflaterMySkillData, so the null check covers
				// a tap before that has run. notifyDataSetChanged makes the list redraw with the
				// new flag.
				if(mySkillAdapter != null){
					mySkillAdapter.showAction = showAction;
					mySkillAdapter.notifyDataSetChanged();
				}
			}else{
				showAction = true;
				mySkillListActivity_btn_Action.setText("删除");
				mySkillListActivity_btn_Action.setVisibility(View.VISIBLE);
				if(mySkillAdapter != null){
					mySkillAdapter.showAction = showAction;
					mySkillAdapter.notifyDataSetChanged();
				}
			}
			break;
		case R.id.MySkillListActivity_iv_DownShelf: //下架
			if(showAction){
				showAction = false;
				mySkillListActivity_btn_Action.setText("下架");
				mySkillListActivity_btn_Action.setVisibility(View.GONE);
				if(mySkillAdapter != null){
					mySkillAdapter.showAction = showAction;
					mySkillAdapter.notifyDataSetChanged();
				}
			}else{
				showAction = true;
				mySkillListActivity_btn_Action.setText("下架");
				mySkillListActivity_btn_Action.setVisibility(View.VISIBLE);
				if(mySkillAdapter != null){
					mySkillAdapter.showAction = showAction;
					mySkillAdapter.notifyDataSetChanged();
				}
			}
			break;
		default:
			break;
		}
	}
	private void getMySkillData(boolean isFlush){
		// Unix time in whole seconds, e.g. 1234567890123 ms becomes "1234567890".
		String time = String.valueOf(System.currentTimeMillis() /1000);
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("appId", "I500_SOCIAL");
		params.addQueryStringParameter("timestamp", time);
		params.addQueryStringParameter("dev", "2");
		params.addQueryStringParameter("mobile", mobile);
		params.addQueryStringParameter("token", token);
		String restURL = "https://api.example/v4/seeks/list"; 
		// send returns before the reply arrives, so onSuccess and onFailure run later, after
		// inflaterMySkillData below has already filled the list.
		httpUtils.send(HttpRequest.HttpMethod.GET, restURL, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					// A body that is not a JSON object, or that lacks a code key, throws
					// JSONException here and only its stack trace is printed. The list is not
					// touched in either case.
					JSONObject j = new JSONObject(responseInfo.result);
					String code = j.getString("code");
					Log.e("log", responseInfo.result);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtils.e("log","onFailure msg:" + msg );
			}

		});
		
		inflaterMySkillData(isFlush);
	}
	private void inflaterMySkillData(boolean isFlush){
		// Returns early, keeping the current adapter, only when isFlush is true and page is above
		// 1. In every other case the list is rebuilt, e.g. isFlush false with page 3.
		if(isFlush){
			if(page > 1 ){
				
				return;
			}
		}
		
		ArrayList<MySkillEntity> mySkillList = new ArrayList<MySkillEntity>();
		// Fills the list with 15 default-constructed MySkillEntity objects, so the list view shows
		// 15 rows.
		for (int i = 0; i < 15 ; i ++) {
			mySkillList.add(new MySkillEntity());
		}
		// A new adapter replaces any earlier one, and the current showAction value is not copied
		// into it here.
		mySkillAdapter = new MySkillAdapter(mContext,this);
		mySkillAdapter.setMySkillList(mySkillList);
		mySkillListActivity_lv_ListView.setAdapter(mySkillAdapter);
		
	}
	@Override
	public void onBackPressed() {
		// Back first leaves the action mode, resetting the button text to 删除 and hiding the
		// button. Only a back press made while the mode is off closes the screen.
		if(showAction){
			showAction = false;
			mySkillListActivity_btn_Action.setText("删除");
			mySkillListActivity_btn_Action.setVisibility(View.GONE);
			if(mySkillAdapter != null){
				mySkillAdapter.showAction = showAction;
				mySkillAdapter.notifyDataSetChanged();
			}
		}else{
			super.onBackPressed();
		}
	}

}
