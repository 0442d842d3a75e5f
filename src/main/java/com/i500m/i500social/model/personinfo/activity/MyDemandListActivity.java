/*
 * Shows the signed-in user's published demands from the server and lets them be deleted, either
 * several at once in a selection mode or one at a time through a confirmation popup. onCreate
 * binds the views, reads the stored mobile and token, and builds the popup, so those values exist
 * before onResume sends the list request. A successful response is turned into MyDemandEntity
 * objects and handed to a fresh MyDemandAdapter. The activity and the adapter share myDemandList,
 * and the showAction flag is copied onto the adapter whenever it changes. The handler shows or
 * hides the empty-data prompt and shows server messages; a 508 code sends the user to
 * LoginActivity.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.activity.NewPublishingDemandActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.MyDemandAdapter;
import com.i500m.i500social.model.personinfo.bean.MyDemandEntity;
import com.i500m.i500social.model.personinfo.interfaces.MyDemandActivityInterface;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @ClassName: MyDemandListActivity 
 * @Description: 我的需求列表
 *
 */
public class MyDemandListActivity extends BaseActivity implements View.OnClickListener, MyDemandActivityInterface {

	/** 返回 */
	private ImageButton myDemandListActivity_ib_back;
	/** 添加需求 */
	private ImageView myDemandListActivity_iv_Add;
	/** 删除 */
	private ImageView myDemandListActivity_iv_Delete;
	/** 删除 */
	private Button myDemandListActivity_btn_Action;
	/** 没有数据时的提示 */
	private LinearLayout myDemandListActivity_ll_NullDataPrompt;
	/** 下拉刷新 */
	private PullToRefreshScrollView myDemandListActivity_sv_scrollView;
	/** 我的需求列表 */
	private NoScrollListview myDemandListActivity_lv_ListView;

	/** 我的需求列表  */
	private ArrayList<MyDemandEntity> myDemandList;
	/** 我的需求适配器 */
	private MyDemandAdapter myDemandAdapter;

	/** 当前第几页 */
	private int page;
	/** 删除需求的位置 */
	private int deletePosition;

	/** 提示框布局 */
	private View prompt_box;
	/** 提示框内容 */
	private TextView promptBox_tv_content;
	/** 提示框提交 */
	private View promptBox_tv_submit;
	/** 提示框取消 */
	private View promptBox_tv_cancel;
	/** 提示框 */
	private PopupWindow promptBoxPopupWindow;

	/** 手机号 */
	private String mobile;
	/** Token */
	private String token;

	private Context mContext;
	/**
	 * True while the list is in multi-select delete mode; the adapter gets a copy of it, and the
	 * back key leaves this mode before it closes the screen.
	 */
	private boolean showAction = false;
	private String message;
	
	/**
	 * Handler created with no looper argument while the activity is being built, so its messages
	 * run on the main thread: 1 shows the empty-data prompt, 2 shows msg.obj as a toast, and 3
	 * hides the prompt.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1 :
				myDemandListActivity_ll_NullDataPrompt.setVisibility(View.VISIBLE);
				break;
			case 2 :
				message = (String) msg.obj;
				ShowUtil.showToast(mContext, message);
				break;
			case 3 :
				myDemandListActivity_ll_NullDataPrompt.setVisibility(View.GONE);
				break;
			default :
				break;
			}
		}
		
	};

	/**
	 * The views must be bound before the prompt box is built, and the stored credentials are read
	 * here so the request in onResume can use them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_demand_list);
		mContext = this;

		initView();
		init();
		initPromptBox();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to this screen, for example after adding or editing in
		// NewPublishingDemandActivity, so the list is reloaded each time; false makes the reload
		// replace the whole list.
		getMyDemandData(false);
	}

	/**
	 * 初始化View
	 */
	private void initView() {
		myDemandListActivity_ib_back = (ImageButton) findViewById(R.id.MyDemandListActivity_ib_back);
		myDemandListActivity_iv_Add = (ImageView) findViewById(R.id.MyDemandListActivity_iv_Add);
		myDemandListActivity_iv_Delete = (ImageView) findViewById(R.id.MyDemandListActivity_iv_Delete);
		myDemandListActivity_ll_NullDataPrompt = (LinearLayout) findViewById(R.id.MyDemandListActivity_ll_NullDataPrompt);
		myDemandListActivity_sv_scrollView = (PullToRefreshScrollView) findViewById(R.id.MyDemandListActivity_sv_scrollView);
		myDemandListActivity_lv_ListView = (NoScrollListview) findViewById(R.id.MyDemandListActivity_lv_ListView);
		myDemandListActivity_btn_Action = (Button) findViewById(R.id.MyDemandListActivity_btn_Action);

		myDemandListActivity_ib_back.setOnClickListener(this);
		myDemandListActivity_iv_Add.setOnClickListener(this);
		myDemandListActivity_iv_Delete.setOnClickListener(this);
		myDemandListActivity_btn_Action.setOnClickListener(this);

		// Pulling is disabled, so the refresh callbacks below only end the refresh and leave the
		// data as it is.
		myDemandListActivity_sv_scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
		myDemandListActivity_sv_scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				// 下拉刷新
				page = 1;
				myDemandListActivity_sv_scrollView.onRefreshComplete();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// 上啦加载更多

				myDemandListActivity_sv_scrollView.onRefreshComplete();
			}
		});
	}

	/**
	 * 初始化数据
	 */
	private void init() {
		// Starts at page 1, so inflaterMyDemandData replaces the list even when it is called with
		// isFlush true.
		page = 1;

		mobile = SharedPreferencesUtil.getMobile(mContext);
		token = SharedPreferencesUtil.getToken(mContext);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.MyDemandListActivity_ib_back :
			// 返回
			super.onBackPressed();
			break;
		case R.id.MyDemandListActivity_iv_Add :
			// 添加
			startActivity(new Intent(this, NewPublishingDemandActivity.class));
			break;
		// Toggles delete mode; it is only entered when a list has loaded and holds at least one
		// demand.
		case R.id.MyDemandListActivity_iv_Delete :
			// 删除
			if (showAction) {
				// 关闭删除状态
				closeAction();
			} else {
				// 打开删除状态
				if (myDemandList != null && myDemandList.size() > 0) {

					showAction();
				}
			}
			break;
		case R.id.MyDemandListActivity_btn_Action :
			// 删除
			StringBuffer strBuffer = new StringBuffer();
			
			// Collects the ids of checked demands; the action button is visible only in delete
			// mode, which needs a loaded, non-empty myDemandList.
			for (MyDemandEntity myDemandEntity : myDemandList) {
				if(myDemandEntity.getIsChecked().equals("1")){
					strBuffer.append(",");
					strBuffer.append(myDemandEntity.getDemandId());
				}
			}
			// 没有选中的需求
			if (strBuffer.length() == 0) {
				break;
			}
			// Drops the leading comma: with ids 7 and 9 checked, the buffer holds ",7,9" and ids
			// becomes "7,9".
			String ids=strBuffer.substring(1);
			deleteMyDemandData(ids);
			break;
		default :
			break;
		}
	}

	/**
	 * 获取我的需求数据
	 */
	private void getMyDemandData(final boolean isFlush) {
		if (!NetStatusUtil.getStatus(this)) {
			ShowUtil.showToast(this, "当前网络不可用，请检查网络");
		} else {
			// The credentials go as query-string parameters on a GET request.
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("token", token);

			HttpUtils httpUtils = new HttpUtils();

			// A cache expiry of 0 makes the next response come from the server each time rather
			// than from a stored copy of this URL.
			httpUtils.configCurrentHttpCacheExpiry(0);
			httpUtils.send(HttpRequest.HttpMethod.GET, "http://api.example/v4/seeks/list", params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						JSONObject jsonObject = new JSONObject(responseInfo.result);
						String code = jsonObject.getString("code");
						if(code.equals("200")){
							JSONArray jsonArray = jsonObject.getJSONArray("data");
							// A non-empty array hides the empty-data prompt and rebuilds the whole
							// list from the response.
							if (jsonArray.length() != 0) {
								handler.sendEmptyMessage(3);
								ArrayList<MyDemandEntity> myDemandListData = new ArrayList<MyDemandEntity>();
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject MyDemandEntityJson = jsonArray.getJSONObject(i);
									// getString throws JSONException when a key is missing, which
									// skips the rest of this response and leaves the current list
									// as it is.
									String id = MyDemandEntityJson.getString("id");
									String mobile = MyDemandEntityJson.getString("mobile");
									String category_id = MyDemandEntityJson.getString("category_id");
									String son_category_id = MyDemandEntityJson.getString("son_category_id");
									String image = MyDemandEntityJson.getString("image");
									String price = MyDemandEntityJson.getString("price");
									String unit = MyDemandEntityJson.getString("unit");
									String description = MyDemandEntityJson.getString("seeks_description");
									String community_city_id = MyDemandEntityJson.getString("community_city_id");
									String community_id = MyDemandEntityJson.getString("community_id");
									String community_name = MyDemandEntityJson.getString("community_name");
									String create_time = MyDemandEntityJson.getString("create_time");
									String category_name = MyDemandEntityJson.getString("category_name");
									String category_child_name = MyDemandEntityJson.getString("category_child_name");
									String category_image = MyDemandEntityJson.getString("category_image");
									String love_time = MyDemandEntityJson.getString("love_time");

									MyDemandEntity myDemandEntity = new MyDemandEntity();
									myDemandEntity.setDemandId(id);
									myDemandEntity.setMobile(mobile);
									myDemandEntity.setCategory_id(category_id);
									myDemandEntity.setSon_category_id(son_category_id);
									myDemandEntity.setImage(image);
									myDemandEntity.setPrice(price);
									myDemandEntity.setUnit(unit);
									myDemandEntity.setSeeks_description(description);
									myDemandEntity.setCommunity_city_id(community_city_id);
									myDemandEntity.setCommunity_id(community_id);
									myDemandEntity.setCommunity_name(community_name);
									myDemandEntity.setCreate_time(create_time);
									myDemandEntity.setCategory_name(category_name);
									myDemandEntity.setCategory_child_name(category_child_name);
									myDemandEntity.setCategory_image(category_image);
									myDemandEntity.setLove_time(love_time);

									myDemandListData.add(myDemandEntity);
								}

								inflaterMyDemandData(isFlush, myDemandListData);
							}else{
								// An empty array still replaces the list, so deleted items don't
								// linger, and then shows the empty-data prompt.
								inflaterMyDemandData(isFlush, new ArrayList<MyDemandEntity>());
								handler.sendEmptyMessage(1);
							}
						}else if (code.equals("508")) {
							// Token失效
							MobclickAgent.onProfileSignOff();
							// Code 508 ends the analytics profile session, then shows the expiry
							// message and opens the login screen on the UI thread.
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									ShowUtil.showToast(mContext, getResources().getString(R.string.token_expire));
									Intent intent=new Intent(mContext, LoginActivity.class);
									startActivity(intent);
								}
							});
							
						} else {
							// Any other code shows the server's "message" field as a toast through
							// the handler.
							Message msg = Message.obtain();
							msg.what = 2;
							msg.obj = jsonObject.getString("message");
							handler.sendMessage(msg);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					// A network failure is only logged; the list and prompts stay unchanged.
					LogUtils.e("log", "msg:" + msg);
					LogUtils.e("log", "error" + error.toString());
				}
			});
		}
	}
	
	/**
	 * 更新需求列表
	 * @param isFlush
	 * @param myDemandListData
	 */
	private void inflaterMyDemandData(boolean isFlush, ArrayList<MyDemandEntity> myDemandListData) {
		// Replaces the data unless isFlush is true and page is above 1, in which case nothing
		// changes; every call in this class passes false.
		if (!isFlush || page <= 1) {
			myDemandList = myDemandListData;
			// A new adapter is built on every load and gets the current showAction, so a reload
			// during delete mode keeps the selection controls.
			myDemandAdapter = new MyDemandAdapter(mContext, this);
			myDemandAdapter.showAction = showAction;
			myDemandAdapter.setMyDemandList(myDemandList);
			myDemandListActivity_lv_ListView.setAdapter(myDemandAdapter);
		}
	}
	
	/**
	 * 删除我的需求数据
	 */
	private void deleteMyDemandData(String ids) {
		if (!NetStatusUtil.getStatus(this)) {
			ShowUtil.showToast(this, "当前网络不可用，请检查网络");
		} else {
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("token", token);
			params.addQueryStringParameter("ids", ids);

			HttpUtils httpUtils = new HttpUtils();
			// Sends the comma-separated ids (one id when the popup is used) with the credentials
			// as query parameters of a DELETE request.
			httpUtils.send(HttpRequest.HttpMethod.DELETE, "http://api.example/v4/seeks/delete", params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						JSONObject jsonObject = new JSONObject(responseInfo.result);
						String code = jsonObject.getString("code");
						if (code.equals("200")) {
							// Walks backwards so that removing an item doesn't shift the indices
							// still to be checked; removes every entity marked "1".
							for(int i=myDemandList.size()-1;i>=0;i--){
								if(myDemandList.get(i).getIsChecked().equals("1")){
									myDemandList.remove(i);
								}
							}
							// Leaves delete mode, refreshes the adapter and shows the empty prompt
							// if nothing is left.
							closeAction();
						} else if (code.equals("508")) {
							// Token失效
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									ShowUtil.showToast(mContext, getResources().getString(R.string.token_expire));
									Intent intent=new Intent(mContext, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							Message msg = Message.obtain();
							msg.what = 2;
							msg.obj = jsonObject.getString("message");
							handler.sendMessage(msg);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.e("log", "msg:" + msg);
					LogUtils.e("log", "error" + error.toString());
				}
			});
		}
	}

	/**
	 * 条目的点击事件
	 * @param myDemandEntity
	 */
	@Override
	public void itemOnClick(MyDemandEntity myDemandEntity) {
		// Opens the same screen as the add button, but passes the tapped entity as the
		// serializable extra "myDemandEntity".
		Intent intent = new Intent(this, NewPublishingDemandActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("myDemandEntity", myDemandEntity);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 条目的长按事件
	 */
	@Override
	public void itemOnLongClick(int position) {
		// The submit button of the popup reads this stored position to find which demand to
		// delete.
		deletePosition = position;
		promptBoxPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	/**
	 * 分享
	 */
	@Override
	public void shared() {
		ShowUtil.showToast(mContext, "分享");
	}

	/**
	 * 初始化提示框
	 */
	private void initPromptBox() {
		prompt_box = getLayoutInflater().inflate(R.layout.popupwindow_prompt_box, null);

		promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_submit = prompt_box.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = prompt_box.findViewById(R.id.promptBox_tv_cancel);

		promptBox_tv_content.setText("您确定要删除该条需求么？");

		// Clicks on the message text go to the activity's onClick, where no case matches the id.
		promptBox_tv_content.setOnClickListener(this);

		// A tap on the popup's root view, the dimmed area around the box, closes the popup.
		prompt_box.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Removes the row and redraws the list before the request is sent, so the row is
				// gone whatever the server answers.
				String demandId = myDemandList.get(deletePosition).getDemandId();
				myDemandList.remove(deletePosition);
				promptBoxPopupWindow.dismiss();
				myDemandAdapter.notifyDataSetChanged();
				deleteMyDemandData(demandId);
			}
		});
		promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});

		// The popup fills the window and takes focus; the translucent black background drawable
		// and outside-touch setting let taps outside its content dismiss it.
		promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		promptBoxPopupWindow.setFocusable(true);
		promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
		ColorDrawable dw = new ColorDrawable(0x32000000);
		promptBoxPopupWindow.setBackgroundDrawable(dw);
		promptBoxPopupWindow.setOutsideTouchable(true);
	}

	/**
	 * 显示删除
	 */
	private void showAction() {
		// The adapter may still be null if no response has arrived yet; its copy of the flag is
		// then set when inflaterMyDemandData builds it.
		showAction = true;
		myDemandListActivity_btn_Action.setText("删除");
		myDemandListActivity_btn_Action.setVisibility(View.VISIBLE);
		if (myDemandAdapter != null) {
			myDemandAdapter.showAction = showAction;
			myDemandAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 隐藏删除
	 */
	private void closeAction() {
		showAction = false;
		myDemandListActivity_btn_Action.setText("删除");
		myDemandListActivity_btn_Action.setVisibility(View.GONE);
		if (myDemandAdapter != null) {
			myDemandAdapter.showAction = showAction;
			myDemandAdapter.notifyDataSetChanged();

			// A non-null adapter means inflaterMyDemandData has set myDemandList, so size() here
			// is reached only with a list.
			if (myDemandList.size() == 0) {
				handler.sendEmptyMessage(1);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open popup, then leaves delete mode if it is on, and only otherwise
		// closes the screen.
		if (promptBoxPopupWindow != null && promptBoxPopupWindow.isShowing()) {
			promptBoxPopupWindow.dismiss();
		}

		if (showAction) {
			closeAction();
		} else {
			super.onBackPressed();
		}
	}
}
