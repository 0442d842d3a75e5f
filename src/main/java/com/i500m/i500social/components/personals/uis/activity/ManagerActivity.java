/*
 * Manages a list of at most three administrators: it shows the current ones, adds one picked from
 * another screen and removes one on request, with each change confirmed in a full-screen popup.
 * initManager fetches the admins into list and the adapter, sets the count label and hides the add
 * row once there are three. The add row opens AllNeighborFriendsActicity with request code 0; the
 * user_mobile that comes back is confirmed through initpopu with flag 2, which calls addManager,
 * and on success the whole list is fetched again. The adapter calls removeManager, which uses flag
 * 1; on success it drops the row at the stored position without fetching again.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.adapter.ManagerAdapter;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.personinfo.SetAdminstratorEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 *名称：小区管理员设置
 */
public class ManagerActivity extends BaseRxActivity{
	
	private ImageView iv_back;//返回
	private RelativeLayout add_manager;//添加管理员
	private TextView manager_num;//管理员的个数
	private ListView manager_list;//管理员列表
	
	/**
	 * Rows shown by the adapter; the delete callback removes from it by position, and a reload
	 * must clear it first because initManager appends to it.
	 */
	private List<SetAdminstratorEntry> list;//管理员列表
	
	private ManagerAdapter adapter;
	
	private PopupWindow promptBoxPopupWindow;
	private View prompt_box;
	private TextView promptBox_tv_content;
	private TextView promptBox_tv_jieshi;
	private ImageView promptBox_tv_submit;
	private ImageView promptBox_tv_cancel;
	
	/**
	 * Index of the admin chosen in removeManager, read later by the delete success callback, so it
	 * always refers to the row chosen most recently.
	 */
	private int position;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manager);
		context=this;
		initView();
		//列表数据
		initManager();
	}

	@Override
	public void initTitleBar() {
		
	}
	
	/**
	 * Appends the fetched admins to list, so callers that reload must clear it first, as
	 * addManager does.
	 */
	private void initManager() {
		String mobile = SharedPreferencesUtil.getMobile(context);
		String token = SharedPreferencesUtil.getToken(context);
		RequestParam param=new RequestParam();
		param.put("mobile", mobile);
		param.put("token", token);
		Observable<ApiResponseWraper<SetAdminstratorEntry>> httpInterface = SocialApplication.service().getAdminList(param);
		httpInterface.map(new Func1<ApiResponseWraper<SetAdminstratorEntry>, ApiResponseWraper<SetAdminstratorEntry>>() {
			@Override
			public ApiResponseWraper<SetAdminstratorEntry> call(ApiResponseWraper<SetAdminstratorEntry> personinfo) {
				return personinfo;
			}
		}).compose(RxFactory.<ApiResponseWraper<SetAdminstratorEntry>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<SetAdminstratorEntry>>(context) {
			@Override
			public void onHttpError(Response response) {
				if (response != null) {
					Log.e("response", response.toString() + "/");
				}
			}

			@Override
			public void onHttpSuccess(ApiResponseWraper<SetAdminstratorEntry> personinfo) {
				// An empty data list changes nothing: the list keeps its previous visibility and
				// the count label keeps its previous text.
				if (personinfo != null) {
					if (personinfo.getData().size() > 0) {
						manager_list.setVisibility(View.VISIBLE);
						// The count reads as a fraction of the limit, for example (2/3) for two
						// admins.
						manager_num.setText("("+personinfo.getData().size()+"/3"+")");
						//如果已经有了3名管理员就隐藏添加按钮
						if (personinfo.getData().size() == 3) {
							add_manager.setVisibility(View.GONE);
						}
						list.addAll(personinfo.getData());
						adapter.addList(list);
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
	}

	/**
	 * Must run before initManager, because the fetch callbacks use the views, adapter and list set
	 * up here.
	 */
	private void initView(){
		iv_back = (ImageView)findViewById(R.id.iv_back);
		add_manager = (RelativeLayout) findViewById(R.id.add_manager);
		manager_num = (TextView) findViewById(R.id.manager_num);
		manager_list = (ListView) findViewById(R.id.manager_list);
		manager_list.setDivider(null);
		adapter=new ManagerAdapter(context);
		adapter.addList(list);
		list = new ArrayList<SetAdminstratorEntry>();
		manager_list.setAdapter(adapter);
		add_manager.setOnClickListener(mListener);
		iv_back.setOnClickListener(mListener);
	}
	
	
	//提供给adapter调用进行设置删除用户
	public void removeManager(final String user_mobile,int position) {
		// initpopu builds a new popup and prompt views on each call, so it must run before those
		// views are set below; flag 1 makes the confirm button delete this user.
		initpopu(user_mobile,1);
		this.position=position;
		promptBox_tv_jieshi.setText("确认解除Ta的管理员身份吗?");
		// The content line is hidden, so only the removal question shows.
		promptBox_tv_content.setVisibility(View.INVISIBLE);
		promptBox_tv_submit.setImageResource(R.drawable.shanchu_manage_sure_ima);
		promptBoxPopupWindow.showAtLocation(getWindow()
				.getDecorView(), Gravity.CENTER, 0, 0);
	}
	
	
	//添加管理员
	public void addManager(String user_mobile){
		// Called from the confirm button when the flag is not 1; on a "200" code list is cleared
		// and initManager fetches again, so the count, the list's visibility and the add row all
		// come from the server.
		String mobile = SharedPreferencesUtil.getMobile(context);
		String token = SharedPreferencesUtil.getToken(context);
		RequestParam param=new RequestParam();
		param.put("mobile", mobile);
		param.put("token", token);
		param.put("user_mobile", user_mobile);
		Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().addAdminList(param);
		httpInterface.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
			@Override
			public ApiResponseWraper<List> call(ApiResponseWraper<List> personinfo) {
				return personinfo;
			}
		}).compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
			@Override
			public void onHttpError(Response response) {
				if (response != null) {
					Log.e("response", response.toString() + "/");
				}
			}
			@Override
			public void onHttpSuccess(ApiResponseWraper<List> personinfo) {
				if("200".equals(personinfo.getCode())){
					list.clear();
					initManager();
				}else{
					ShowUtil.showToast(context, "添加失败");
				}
			}
		});
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a result with non-null data, RESULT_OK and request code 0 goes on; code 0 is the
		// picker started from the add row, and its user_mobile extra names the user to add.
		if (data != null) {
			if (resultCode == RESULT_OK) {
				if (requestCode == 0) {
					final String user_mobile = data.getStringExtra("user_mobile");
					// Flag 2 makes the confirm button add this user instead of deleting.
					initpopu(user_mobile, 2);
					promptBox_tv_content.setText("确认设为管理员？");
					promptBox_tv_jieshi.setText("(无删帖、禁言等管理权)");
					promptBoxPopupWindow.showAtLocation(getWindow()
							.getDecorView(), Gravity.CENTER, 0, 0);
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	//加载popuwindow
	private void initpopu(final String user_mobile,final int flag){
		// Each call inflates a new layout and replaces promptBoxPopupWindow and the prompt views;
		// flag 1 means delete user_mobile, and any other value means add it.
		prompt_box = (View) getLayoutInflater().inflate(
				R.layout.charge_pop_window, null);
		promptBox_tv_content = (TextView) prompt_box
				.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_jieshi = (TextView) prompt_box
				.findViewById(R.id.promptBox_tv_jieshi);
		promptBox_tv_submit = (ImageView) prompt_box
				.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = (ImageView) prompt_box
				.findViewById(R.id.promptBox_tv_cancel);
		// A tap anywhere on the overlay closes it without acting.
		prompt_box.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Delete path: the request uses the same mobile and token pair as the other calls,
				// with user_mobile naming the admin to remove.
				if (flag == 1) {
					String mobile = SharedPreferencesUtil.getMobile(context);
					String token = SharedPreferencesUtil.getToken(context);
					RequestParam param=new RequestParam();
					param.put("mobile", mobile);
					param.put("token", token);
					param.put("user_mobile", user_mobile);
					Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().deleteAdminList(param);
					httpInterface.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
						@Override
						public ApiResponseWraper<List> call(ApiResponseWraper<List> personinfo) {
							return personinfo;
						}
					}).compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
						@Override
						public void onHttpError(Response response) {
							if (response != null) {
								Log.e("response", response.toString() + "/");
							}
						}
						@Override
						public void onHttpSuccess(ApiResponseWraper<List> personinfo) {
							if("200".equals(personinfo.getCode())){
								// Removes by the stored index instead of fetching again, then
								// updates the count and shows the add row once there are fewer
								// than three; for example, going from 3 to 2 reads (2/3) and
								// brings the add row back.
								list.remove(position);
								adapter.notifyDataSetChanged();
								manager_num.setText("("+list.size()+"/3"+")");
								if (list.size() < 3) {
									add_manager.setVisibility(View.VISIBLE);
								}
								// With no admins left, the list is hidden.
								if (list.size() == 0) {
									manager_list.setVisibility(View.GONE);
								}
							}else{
								ShowUtil.showToast(context, "解除失败");
							}
						}
					});
				}else{
					addManager(user_mobile);
				}
				// The popup closes right after the request is sent, before its result arrives.
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});

		// 创建全屏弹窗
		promptBoxPopupWindow = new PopupWindow(prompt_box,
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, true);

		// The popup fills the screen and takes focus, so taps go to it rather than the list behind
		// it.
		promptBoxPopupWindow.setFocusable(true);

		// 动画效果
		promptBoxPopupWindow
				.setAnimationStyle(R.style.ActionSheetDialogStyle);
		// The 0x32000000 background is a translucent black dim; outside touches are allowed to
		// close the popup.
		ColorDrawable dw = new ColorDrawable(0x32000000);
		promptBoxPopupWindow.setBackgroundDrawable(dw);
		promptBoxPopupWindow.setOutsideTouchable(true);
	}

	/**
	 * Shared by the back button and the add row; the add row starts the picker with the flag extra
	 * "1" and request code 0, which onActivityResult checks for.
	 */
	private OnClickListener mListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			//返回
			case R.id.iv_back:
				finish();
				break;
			//添加管理员
			case R.id.add_manager:
				//跳转到选择好友界面
				Intent intent=new Intent(context,AllNeighborFriendsActicity.class);
				intent.putExtra("flag", "1");
				startActivityForResult(intent, 0);
				break;
			default:
				break;
			}
		}
	};

}
