package com.i500m.i500social.components.supplyanddemand.supply;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.pay.PayActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplyCommentActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplyOrderDetailActivity;
import com.i500m.i500social.databinding.ActivitySupplyOrderDetailBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.supplyanddemand.MyOrderListEntry;
import com.garrolia.library.entries.supplyanddemand.SupplyOrderDetailsEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Drives the order-status buttons for the supply order list and the order detail screen. All UI
 * work uses AppHook's current activity, not the stored context, so callers must run while the
 * target screen is in front.
 */
public class MySupplyEnvent {
	private Context context;
	private ActivitySupplyOrderDetailBinding binding;
	MyOrderListEntry.ListBean listBean;
	private View prompt_box;
	private PopupWindow promptBoxPopupWindow;
	private TextView promptBox_tv_content;
	private ImageView promptBox_tv_submit;
	private ImageView promptBox_tv_cancel;
	private ImageView btn_login_in;
	private String idsn;
	private List<OrderBean> list;

	public MySupplyEnvent(Context context) {
		this.context = context;
	}

	/**
	 * Only this constructor registers with EventBus. An instance built with the Context
	 * constructor never receives BACK_REFUSE_REASON until it is registered some other way. Pair it
	 * with unregisterEvent().
	 */
	public MySupplyEnvent() {

		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
	    }
	}
	
	public void unregisterEvent(){
		 if (EventBus.getDefault().isRegistered(this)) {
              EventBus.getDefault().unregister(this);
          }
	}

	@Subscribe
	public void onEventMainThread(List<String> msg) {
		// Expects element 0 to be the tag and element 1 the refusal reason. An empty list throws
		// here. It relies on idsn having been stored by an earlier refuse click.
		if (msg.get(0).equals("BACK_REFUSE_REASON")) {
			changeStype(idsn, "2", msg.get(1));
		}
	}

	/**
	 * Rebuilt on each call. Ids skip values (0, 1, 3, 6, 8), so a tab's position in the list is
	 * not its id.
	 */
	public List<OrderBean> initList() {
		list = new ArrayList<OrderBean>();
		OrderBean orderBean = new OrderBean();
		orderBean.setId("0");
		orderBean.setName("全部");
		list.add(orderBean);
		OrderBean orderBean1 = new OrderBean();
		orderBean1.setId("1");
		orderBean1.setName("待支付");
		list.add(orderBean1);
		OrderBean orderBean2 = new OrderBean();
		orderBean2.setId("3");
		orderBean2.setName("待接单");
		list.add(orderBean2);
		OrderBean orderBean3 = new OrderBean();
		orderBean3.setId("6");
		orderBean3.setName("待确认");
		list.add(orderBean3);
		OrderBean orderBean4 = new OrderBean();
		orderBean4.setId("8");
		orderBean4.setName("已完成");
		list.add(orderBean4);
		return list;
	}

	public void jump(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			AppHook.get().currentActivity().finish();
			break;

		default:
			break;
		}

	}

	/**
	 * Remembers the row so changeStype can hand it to the dialog builders. Cancel and complete
	 * only open a confirm dialog, via changeStype.
	 */
	public void click(View view, MyOrderListEntry.ListBean listBean) {
		this.listBean = listBean;
		switch (view.getId()) {
		case R.id.cancel:
			changeStype(listBean.idsn, "1", "");
			break;

		case R.id.accept:
			// The popup must be built first. initpopu3 inflates a fresh view and replaces
			// promptBox_tv_content, so setting the text earlier would hit the old view, or null on
			// first use.
			initpopu3(listBean.idsn, "3", "");
			promptBox_tv_content.setText("是否确认接单?");
			promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(),
					Gravity.CENTER, 0, 0);
			break;

		// Posts first and stores idsn after. The reason comes back later as BACK_REFUSE_REASON,
		// which reads this field.
		case R.id.refuse:
			EventBus.getDefault().post(new EventMsg("REFUSE_REASON"));
			idsn = listBean.idsn;
			break;
		case R.id.pay:
			PayActivity.jumpPayActivity(AppHook.get().currentActivity(), listBean.idsn, "1");
			break;

		case R.id.complete:
			changeStype(listBean.idsn, "4", "");
			break;

		case R.id.comment:
			SupplyCommentActivity.jumpSupplyCommentActivity(AppHook.get().currentActivity(), listBean.idsn);
			break;

		default:
			break;
		}

	}
	
	
	/**
	 * Does not update this.listBean. The list-row object later passed to initpopu1 or initpopu2
	 * may be null or from an earlier list click, but neither builder reads it.
	 */
	public void click_details(View view, SupplyOrderDetailsEntry.ItemBean listBean) {
		switch (view.getId()) {
		case R.id.quxiaodingdan:
			changeStype(listBean.idsn, "1", "");
			break;

		case R.id.querenjiedan:
			initpopu3(listBean.idsn, "3", "");
			promptBox_tv_content.setText("是否确认接单?");
			promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(),
					Gravity.CENTER, 0, 0);
			break;

		case R.id.jujuejiedan:
			// Uses a different tag from the list screen's REFUSE_REASON, so each screen opens its
			// own reason input.
			EventBus.getDefault().post(new EventMsg("REFUSE_REASON1"));
			idsn = listBean.idsn;
			break;
		case R.id.lijizhifu:
			PayActivity.jumpPayActivity(AppHook.get().currentActivity(), listBean.idsn, "1");
			break;

		case R.id.querenwancheng:
			// The three-argument initpopu1 sends the same completion request as initpopu2, but it
			// also toasts the server message when the code is not 200.
			initpopu1(listBean.idsn, "4", "");
			promptBox_tv_content.setText("是否确认完成?");
			promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(),
					Gravity.CENTER, 0, 0);
			break;

		case R.id.qupingjia:
			SupplyCommentActivity.jumpSupplyCommentActivity(AppHook.get().currentActivity(), listBean.idsn);
			break;

		default:
			break;
		}

	}
	

	/**
	 * mobile and token are read fresh on every call. remark is sent only for refusals (type "2").
	 * type must not be null.
	 */
	RequestParam getParam(String idsn, String type, String sign) {
		RequestParam param = new RequestParam();
		param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
		param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
		param.put("idsn", idsn);
		if (type.equals("2")) {
			param.put("remark", sign);
		}
		return param;

	}

	/**
	 * Types "2" (refuse) and "3" (accept) send the request at once. Types "1" (cancel) and "4"
	 * (complete) only show a confirm dialog, whose submit button sends the request, so
	 * httpInterface stays null and nothing is sent here. Any other type does nothing.
	 */
	public void changeStype(String idsn, String type, String sign) {
		RequestParam param = getParam(idsn,type, sign);
		Observable<ApiResponseWraper<List>> httpInterface = null;
		switch (type) {
		case "2":
			httpInterface = SocialApplication.service().jujuedingdan_daijiedanshi(param);
			break;

		case "1":
			initpopu1(listBean,idsn, type, sign);
			promptBox_tv_content.setText("您确定要取消订单吗？");
			promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(),
					Gravity.CENTER, 0, 0);
			break;

		case "3":
			httpInterface = SocialApplication.service().querendingdan_daijiedanshi(param);
			break;
		case "4":
			initpopu2(listBean, idsn, type, sign);
			promptBox_tv_content.setText("是否确认完成？");
			promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(),
					Gravity.CENTER, 0, 0);
			break;

		default:
			break;
		}
		// HTTP errors and non-200 codes are silently ignored. On "200" both the list and the
		// detail screen are told to refresh.
		if(httpInterface!=null){
		httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
					@Override
					public void onHttpError(Response response) {
					}

					@Override
					public void onHttpSuccess(ApiResponseWraper<List> result) {
						if (result.getCode().equals("200")) {
							ShowUtil.showToast(AppHook.get().currentActivity(), "操作成功");
							EventBus.getDefault().post(new EventMsg("REFRESH_MYSUPPLYLIST"));
							EventBus.getDefault().post(new EventMsg("REFRESH_SUPPLYORDERDETAILS"));
						}
					}
				});
		}

	}

	/**
	 * Each initpopu call inflates a new dialog and overwrites the popup and view fields, so only
	 * the latest dialog is reachable through them. Tapping the dimmed backdrop, which is the root
	 * view, dismisses it.
	 */
	private void initpopu1(String idsn,String type,String sign) {
		prompt_box = LayoutInflater.from(AppHook.get().currentActivity()).inflate(R.layout.popupwindow_prompt_box,
				null);
		promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_submit = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
		prompt_box.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Runs when submit is tapped, using the idsn, type and sign captured when the
				// dialog was built.
				RequestParam param = getParam(idsn, type, sign);
				Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().querenwancheng_daiquerenshi(param);
				System.out.println("MySupplyEnvent.onClick");
				httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
					@Override
					public void onHttpError(Response response) {
					}

					@Override
					public void onHttpSuccess(ApiResponseWraper<List> result) {
						if (result.getCode().equals("200")) {
							ShowUtil.showToast(AppHook.get().currentActivity(), "操作成功");
							EventBus.getDefault().post(new EventMsg("REFRESH_MYSUPPLYLIST"));
							EventBus.getDefault().post(new EventMsg("REFRESH_SUPPLYORDERDETAILS"));
						}else{
					    	ShowUtil.showToast(AppHook.get().currentActivity(), result.getMessage());   
					    }
					}
				});
				// Dismisses as soon as the request is subscribed. It does not wait for the
				// response.
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});

		// Full-screen and focusable, so the whole window is covered and touches behind the dialog
		// are blocked.
		promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT, true);
		promptBoxPopupWindow.setFocusable(true);
		promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
		// ARGB colour: alpha 0x32 (50 of 255, about 20%) over black dims the screen behind the
		// prompt.
		ColorDrawable dw = new ColorDrawable(0x32000000);
		// PopupWindow needs a background for outside touches and back-key dismissal to work on
		// older Android versions.
		promptBoxPopupWindow.setBackgroundDrawable(dw);
		promptBoxPopupWindow.setOutsideTouchable(true);
	}
	
	private void initpopu1(MyOrderListEntry.ListBean listBean,String idsn,String type,String sign) {
		prompt_box = LayoutInflater.from(AppHook.get().currentActivity()).inflate(R.layout.popupwindow_prompt_box,
				null);
		promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_submit = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
		prompt_box.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				RequestParam param = getParam(idsn, type, sign);
				// Cancel request. It is built only from this dialog, which changeStype shows for
				// type "1".
				Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().quxaiodingdan_daizhifushi(param);
				System.out.println("MySupplyEnvent.onClick");
				httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
					@Override
					public void onHttpError(Response response) {
					}

					@Override
					public void onHttpSuccess(ApiResponseWraper<List> result) {
						Intent intent = new Intent();
						if (result.getCode().equals("200")) {
							ShowUtil.showToast(AppHook.get().currentActivity(), "操作成功");
							EventBus.getDefault().post(new EventMsg("REFRESH_MYSUPPLYLIST"));
							EventBus.getDefault().post(new EventMsg("REFRESH_SUPPLYORDERDETAILS"));
							if(AppHook.get().currentActivity() instanceof SupplyOrderDetailActivity){
								promptBoxPopupWindow.dismiss();
							}
						}
					}
				});
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});

		promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT, true);
		promptBoxPopupWindow.setFocusable(true);
		promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
		ColorDrawable dw = new ColorDrawable(0x32000000);
		promptBoxPopupWindow.setBackgroundDrawable(dw);
		promptBoxPopupWindow.setOutsideTouchable(true);
	}
	
	private void initpopu2(MyOrderListEntry.ListBean listBean,String idsn,String type,String sign) {
		prompt_box = LayoutInflater.from(AppHook.get().currentActivity()).inflate(R.layout.popupwindow_prompt_box,
				null);
		promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_submit = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
		prompt_box.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				RequestParam param = getParam(idsn, type, sign);
				Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().querenwancheng_daiquerenshi(param);
				System.out.println("MySupplyEnvent.onClick");
				httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
					@Override
					public void onHttpError(Response response) {
					}

					@Override
					public void onHttpSuccess(ApiResponseWraper<List> result) {
						if (result.getCode().equals("200")) {
							ShowUtil.showToast(AppHook.get().currentActivity(), "操作成功");
							EventBus.getDefault().post(new EventMsg("REFRESH_MYSUPPLYLIST"));
							EventBus.getDefault().post(new EventMsg("REFRESH_SUPPLYORDERDETAILS"));
						}
					}
				});
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});

		promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT, true);
		promptBoxPopupWindow.setFocusable(true);
		promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
		ColorDrawable dw = new ColorDrawable(0x32000000);
		promptBoxPopupWindow.setBackgroundDrawable(dw);
		promptBoxPopupWindow.setOutsideTouchable(true);
	}

	private void initpopu3(String idsn,String type,String sign) {
		prompt_box = LayoutInflater.from(AppHook.get().currentActivity()).inflate(R.layout.popupwindow_prompt_box,
				null);
		promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_submit = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
		prompt_box.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				RequestParam param = getParam(idsn, type, sign);
				Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().querendingdan_daijiedanshi(param);
				System.out.println("MySupplyEnvent.onClick");
				httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
					@Override
					public void onHttpError(Response response) {
					}

					@Override
					public void onHttpSuccess(ApiResponseWraper<List> result) {
						if (result.getCode().equals("200")) {
							ShowUtil.showToast(AppHook.get().currentActivity(), "操作成功");
							EventBus.getDefault().post(new EventMsg("REFRESH_MYSUPPLYLIST"));
							EventBus.getDefault().post(new EventMsg("REFRESH_SUPPLYORDERDETAILS"));
						}
					}
				});
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});

		promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT, true);
		promptBoxPopupWindow.setFocusable(true);
		promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
		ColorDrawable dw = new ColorDrawable(0x32000000);
		promptBoxPopupWindow.setBackgroundDrawable(dw);
		promptBoxPopupWindow.setOutsideTouchable(true);
	}

}
