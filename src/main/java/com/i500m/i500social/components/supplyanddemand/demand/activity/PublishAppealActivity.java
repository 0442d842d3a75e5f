/*
 * Screen for publishing a help request with a cash reward. onCreate binds the form, caps the
 * description at 1000 characters, and builds a wheel popup of seven dates for the deadline. The
 * publish click validates the fields and the price format in a fixed order and calls
 * publishService only when every check passes. publishService posts the form through the shared
 * service. When the response code is "200" it opens PayActivity with the idsn of the first
 * returned entry.
 */
package com.i500m.i500social.components.supplyanddemand.demand.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.envents.ReleaseCampaginHelper;
import com.i500m.i500social.components.pay.PayActivity;
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.components.personals.uis.fragment.IdentityAuthenticationFragment;
import com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent;
import com.i500m.i500social.databinding.ActivityPublishAppealBinding;
import com.i500m.i500social.utils.HideInputUtils;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.PopUpWindow;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.supplyanddemand.PublishHelpMeEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.x91tec.appshelf.components.AppHook;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PublishAppealActivity extends BaseRxActivity {

	private Context context;
	private LayoutInflater inflate;
	private View nation_view;

	private PopUpWindow popUpWindow;
	/**
	 * Filled in onCreate with the seven dates after today. The wheel is fed from getDate(7)
	 * instead, so its list begins with today.
	 */
	private List<String> DaysList = new ArrayList<String>();
	/**
	 * Wheel position of the last confirmed deadline, set by the popup's confirm button.
	 */
	private int location;
	private ActivityPublishAppealBinding binding;
	private RewardSquareEnvent event;
	
	
	@Override
	public void initTitleBar() {
	}

	public static void jumpPubishAppealActivity(Context context) {
		Intent intent = new Intent(context, PublishAppealActivity.class);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		binding = (ActivityPublishAppealBinding) getDataBinding(R.layout.activity_publish_appeal);
		setContentView(binding);
		inflate = LayoutInflater.from(context);
		event = new RewardSquareEnvent(context);
		binding.setRewardSquareEnvent(event);
		
		// Number keyboard with a decimal point; the publish click checks the point's position.
		binding.etCash.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		
		binding.content.addTextChangedListener(new TextWatcher() {
			private int editStart;
			private int editEnd;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Shows the live length out of 1000, e.g. "37/1000".
				binding.limit.setText(s.length() + "/1000");
			}

			@Override
			public void afterTextChanged(Editable s) {
				editStart = binding.content.getSelectionStart();
				System.out.println("editStart = " + editStart);
				editEnd = binding.content.getSelectionEnd();
				System.out.println("editEnd = " + editEnd);
				// Over-long input is cut back to its first 1000 characters and the cursor moves to
				// the end. The setText call fires this watcher again, but the length is then
				// exactly 1000, so it stops. Example: pasting to 1005 characters keeps characters
				// 0 to 999.
				if (s.length() > 1000) {
					Toast toast = ShowUtil.showToast1(context, "你输入的字数已经超过了限制！");
					// Cancels the previous limit toast so repeated overflows don't queue a chain
					// of toasts.
					if (toast != oldToast) {
						if (oldToast != null)
							oldToast.cancel();
					}
					oldToast = toast;
					toast = null;
					System.out.println("toast = " + toast);
					String str1 = s.toString();
					binding.content.setText(str1.substring(0, 1000));
					binding.content.setSelection(1000);
				}
			}
		});
		
		// Same view as binding.etINeedWhat, looked up by id; clicking it shows the cursor again.
		editText = (EditText) findViewById(R.id.et_iNeedWhat);
		editText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editText.setCursorVisible(true);
			}
		});

		// getDate1(8) gives today (with its marker) plus the next seven days; removing index 0
		// drops today.
		DaysList.addAll(getDate1(8));

		DaysList.remove(0);

		// Must run before the deadline click, because that click passes nation_view to the popup.
		initUnit(getDate(7));

		RxViewEvent.rxEvent(binding.etTimeLimit, new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				HideInputUtils.hideSoftInputView((PublishAppealActivity) context);
				// The popup is kept so the cancel and confirm buttons built in initUnit can
				// dismiss it.
				popUpWindow = ReleaseCampaginHelper.selectAddress((PublishAppealActivity) context, nation_view, binding.timeLimitLayout);
			}
		});

		RxViewEvent.rxEvent(binding.tvPublish, new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				String s = binding.etCash.getText().toString();
				// Position of the decimal point, or -1 when there is none; the price checks below
				// depend on it.
				int index = s.indexOf(".");
				
				// The first failing check shows its toast and stops; the request is sent only
				// after every check passes.
				if (binding.etINeedWhat.getText().length() < 1) {
					ShowUtil.showToast(context, "名称不能为空");
				} else if (binding.content.getText().length() < 1) {
					ShowUtil.showToast(context, "请说一说具体求助信息");
				}else if (binding.etCash.getText().length() < 1) {
					ShowUtil.showToast(context, "赏金不能为空");
				} else if (binding.etTimeLimit.getText().equals("为求助设置一个截止日期")) {
					ShowUtil.showToast(context, "截止日期不能为空");
				} else if (binding.etCash.getText().toString().equals("0")) {
					ShowUtil.showToast(context, "请输入价格");
				} else if (index != -1) {
					if (index == 0) {
						ShowUtil.showToast(context, "需要最大6位整数");
					} else if (index > 6) {
						ShowUtil.showToast(context, "整数位数不能超过六位");
					} else {
						int length = s.length();
						int leftLength = length - index-1;
						if (leftLength > 2) {
							ShowUtil.showToast(context, "小数位数不能超过两位");
						} else if (leftLength == 0) {
							ShowUtil.showToast(context, "小数位数最大为2");
						} else {
							publishService();
							System.out.println("PublishSupplyActivity.call");
						}
					}
				} else {
					if (index == -1) {
						// Prices without a point may have up to six digits: "123456" is published,
						// "1234567" is rejected.
						if (s.length() > 6) {
							ShowUtil.showToast(context, "价格不能超过百万");
						} else {
							publishService();
						}
					}
				}
			}
		});
	}

	private void publishService() {
		RequestParam param = new RequestParam();
		param.put("mobile", SharedPreferencesUtil.getMobile(context));
		param.put("token", SharedPreferencesUtil.getToken(context));
		param.put("title", binding.etINeedWhat.getText().toString());
		param.put("price", binding.etCash.getText().toString());
		// Keeps the first 10 characters, the yyyy-MM-dd part of a wheel entry, which drops the
		// today marker.
		param.put("end_time", binding.etTimeLimit.getText().toString().substring(0,10));
		param.put("content", binding.content.getText().toString());

		Observable<ApiResponseWraper<PublishHelpMeEntry>> httpInterface = SocialApplication
				.service().helpInfo(param);
		httpInterface.compose(RxFactory.callerSchedulers())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpAction<ApiResponseWraper<PublishHelpMeEntry>>(
						context) {

					@Override
					public void onHttpError(Response response) {
					}

					@Override
					public void onHttpSuccess(
							ApiResponseWraper<PublishHelpMeEntry> encyclopedias) {
						// The response code is compared as a string; on success the first data
						// entry's idsn goes to payment with the fixed type "2".
						if (encyclopedias.getCode().equals("200")) {
							PayActivity.jumpPayActivity(context,
									encyclopedias.getData().get(0).idsn, "2");
						} else {
							ShowUtil.showToast(context,encyclopedias.getMessage());
						}
					}

				});
	}

	/**
	 * Inflates the deadline popup and fills its wheel with the given dates. Confirm copies the
	 * selected entry into the deadline field; cancel only closes the popup.
	 */
	private void initUnit(final List<String> dates) {
		nation_view = inflate.inflate(R.layout.pop_choose_deadline, null);

		final WheelView nation_views = (WheelView) nation_view.findViewById(R.id.nation);
		nation_views.setWheelAdapter(new ArrayWheelAdapter(context));
		nation_views.setSkin(WheelView.Skin.Holo);

		nation_views.setWheelData(dates);
		WheelView.WheelViewStyle style_nation = new WheelView.WheelViewStyle();
		style_nation.selectedTextSize = 20;
		style_nation.textSize = 16;
		style_nation.selectedTextColor = context.getResources().getColor(R.color.c2e2e2e);
		style_nation.textColor = Color.DKGRAY;
		style_nation.holoBorderColor = context.getResources().getColor(R.color.d3d3d3);
		nation_views.setStyle(style_nation);
		ImageView btn_sure_nation = (ImageView) nation_view.findViewById(R.id.btn_datetime_sure);
		ImageView btn_cancel_nation = (ImageView) nation_view.findViewById(R.id.btn_datetime_cancel);
		btn_cancel_nation.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (popUpWindow != null) {
					popUpWindow.dismissPopupWindows();
				}
			}
		});

		btn_sure_nation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				location = nation_views.getCurrentPosition();
				binding.etTimeLimit.setText(nation_views.getSelectionItem().toString());
				popUpWindow.dismissPopupWindows();
			}
		});
	}
	
	/**
	 * 获取从今天起 intervals 天的日期list（第一天标记为今天）
	 */
	public List<String> getDate(int intervals) {
		// Entry i is the date i days from today as yyyy-MM-dd, and entry 0 gets the today suffix.
		// getDate(7) therefore gives today plus six more days.
		List<String> fetureDaysList = new ArrayList<String>();
		for (int i = 0; i < intervals; i++) {
			String fetureDate1 = getFetureDate1(i);
			if (i == 0) {
				fetureDate1 += "(今天)";
			}
			System.out.println("fetureDate1 = " + fetureDate1);
			fetureDaysList.add(fetureDate1);
		}
		return fetureDaysList;
	}

	/**
	 * 获取从今天起 intervals 天的日期list（第一天标记为今天）
	 */
	public List<String> getDate1(int intervals) {
		// Same result as getDate; onCreate calls it with 8 and drops the first entry.
		List<String> fetureDaysList = new ArrayList<String>();
		for (int i = 0; i < intervals; i++) {
			String fetureDate1 = getFetureDate1(i);
			if (i == 0) {
				fetureDate1 += "(今天)";
			}
			System.out.println("fetureDate1 = " + fetureDate1);
			fetureDaysList.add(fetureDate1);
		}
		return fetureDaysList;
	}

	public String getFetureDate(int past) {
		Calendar calendar = Calendar.getInstance();
		// Calendar is lenient by default, so an overflowing day of year rolls into the next year;
		// three days after the year's second-to-last day lands in January.
		calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
		Date today = calendar.getTime();
		// Month and day only, with no year.
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
		String result = format.format(today);
		Log.e(null, result);
		return result;
	}

	public String getFetureDate1(int past) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
		Date today = calendar.getTime();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String result = format.format(today);
		Log.e("sss", result);
		Log.e(null, result);
		return result;
	}

	/**
	 * Last toast shown by the length limit, kept so the next one can cancel it.
	 */
	private Toast oldToast = null;
	private EditText editText;

	/**
	 * Opens PayPasswordActivity over the current activity to host the identity authentication
	 * fragment.
	 */
	PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {
		@Override
		public void onItemClick() {
			PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), IdentityAuthenticationFragment.class.getName(), "身份认证");
		}
	};
}
