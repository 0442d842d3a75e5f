/*
 * Drives community selection during registration. Communities are found by coordinates, by keyword
 * search or through a city-open check, shown in binding.mlvCrq through ConfirmResiQuarAdapter,
 * picked by tapping a row, and saved to the server. Fields list, adapter, community_id and
 * community_name are shared across callbacks: each successful fetch replaces list, the row
 * listener set in cityIsOpen reads list by position, and communityNext saves only if the edit text
 * still matches the tapped name. setBinding must come before any method that touches the binding.
 * location stores coordinates that cityIsOpen later reads.
 */
package com.i500m.i500social.components.register.event;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.home.ui.OpenLocation;
import com.i500m.i500social.components.register.adapter.ConfirmResiQuarAdapter;
import com.i500m.i500social.components.register.newregister.RgsAuditCommunityActivity;
import com.i500m.i500social.components.register.ui.NewRegisterSelectAddActivity;
import com.i500m.i500social.databinding.ActivityNewRegisterSelectAddBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.register.CityIsOpenEntry;
import com.garrolia.library.entries.register.Community;
import com.garrolia.library.entries.register.registerInfoEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class NewRegisterSelectAddEvent {
	private Context context;
	private ActivityNewRegisterSelectAddBinding binding;
	private AMapLocationClient mlocationClient;
	/**
	 * Rows currently offered, indexed like the list view. onItemClick reads it by position, so it
	 * is replaced every time the adapter's rows are replaced.
	 */
	private List<Community> list = new ArrayList<Community>();
	/**
	 * Set only when a row is tapped; community_name keeps the tapped text so later edits can be
	 * detected.
	 */
	private String community_id;
	private String community_name;
	ConfirmResiQuarAdapter adapter;
	/**
	 * Set true when the server reports is_open "0" and false for "1"; any other reply leaves it
	 * unchanged.
	 */
	public boolean cityIsOpen;

	public NewRegisterSelectAddEvent(Context context) {
		this.context = context;
	}
	
	
	public void setBinding(ActivityNewRegisterSelectAddBinding binding) {
		this.binding = binding;
	}


	/**
	 * Sends lng and lat. A non-empty result builds a fresh adapter over the returned data and
	 * makes list that same data; an empty result keeps the previous rows.
	 */
	public void getCommunity(String log,String lat) {
		Map<String, String> map = new HashMap<>();
		map.put("lng", log);
		map.put("lat", lat);
		Observable<ApiResponseWraper<Community>> observable = SocialApplication.service().getCommunity(map);

		observable.map(new Func1<ApiResponseWraper<Community>, ApiResponseWraper<Community>>() {
			@Override
			public ApiResponseWraper<Community> call(ApiResponseWraper<Community> community) {
				return community;
			}
		}).compose(RxFactory.<ApiResponseWraper<Community>>callerSchedulers())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpAction<ApiResponseWraper<Community>>(context) {
					@Override
					public void onHttpSuccess(ApiResponseWraper<Community> community) {
						if (community != null) {
							if(community.getData().size()>0){
								adapter = new ConfirmResiQuarAdapter(context, community.getData());
								// Every fill in this class passes -1 as the selected position
								// before showing new rows.
								adapter.setIsSelectedPosition(-1);
								binding.mlvCrq.setAdapter(adapter);
								adapter.notifyDataSetChanged();
								list = community.getData();
							}
						}
					}

					@Override
					public void onHttpError(Response response) {
						ShowUtil.showToast(context, response.message());
					}
				});
	}

	/**
	 * One or more results hide llayout, reuse or create the adapter, swap its rows and show next.
	 * No results show llayout with a not-found message, clear the rows, hide next and make tv5
	 * open RgsAuditCommunityActivity.
	 */
	public void findCommunity(final String keywords,final String province,final String city,final String district) {
		Map<String, String> map = new HashMap<>();
		map.put("keywords", keywords);
		map.put("province", province);
		map.put("city", city);
		map.put("district", district);
		Observable<ApiResponseWraper<Community>> observable = SocialApplication.service().findCommunity(map);

		observable.map(new Func1<ApiResponseWraper<Community>, ApiResponseWraper<Community>>() {
			@Override
			public ApiResponseWraper<Community> call(ApiResponseWraper<Community> community) {
				return community;
			}
		}).compose(RxFactory.<ApiResponseWraper<Community>>callerSchedulers())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpAction<ApiResponseWraper<Community>>(context) {
					@Override
					public void onHttpSuccess(ApiResponseWraper<Community> community) {
						if (community != null && community.getData().size()>=1) {
							binding.llayout.setVisibility(View.GONE);
							if (adapter==null) {
								adapter = new ConfirmResiQuarAdapter(context, new ArrayList<Community>());
							}
							adapter.setIsSelectedPosition(-1);
							adapter.getconfirmlist().clear();
							adapter.setConfirmDataItemList(community.getData());
							binding.mlvCrq.setAdapter(adapter);
							binding.next.setVisibility(View.VISIBLE);
							// The old list object is emptied before list is pointed at the new
							// data, so anything else holding that object sees it empty.
							list.clear();
							list = community.getData();
						}else {
							binding.llayout.setVisibility(View.VISIBLE);
							// The message uses the edit text as it reads when the reply arrives,
							// not the keywords sent.
							binding.jubaoxiaoqu.setText("没有搜到"+binding.registeraddressEd1.getText().toString().trim()+"小区");
							if (adapter!=null) {
								adapter.getconfirmlist().clear();
								adapter.notifyDataSetChanged();
							}
							binding.next.setVisibility(View.GONE);
							// The listener is replaced on each empty result and captures this
							// call's province, city and district, but it reads the edit text at
							// click time.
							binding.tv5.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									RgsAuditCommunityActivity.jumpRgsAuditCommunityActivity(context,province,city,district,binding.registeraddressEd1.getText().toString());
								}
							});
						}
					}

					@Override
					public void onHttpError(Response response) {
						ShowUtil.showToast(context, response.message());
					}
				});
	}


	/**
	 * Example: the user taps row "A" and then types "AB". The trimmed text no longer equals
	 * community_name, so a toast asks for a choice and nothing is sent.
	 */
	public void communityNext() {
		String Comunity_name=binding.registeraddressEd1.getText().toString().trim();
		if (!TextUtils.isEmpty(Comunity_name)) {
			if (community_id == null || community_id.equals("") || !Comunity_name.equals(community_name)) {
				ShowUtil.showToast(context,"请选择小区");
			}else {
				saveCommunitye();
			}
		}else {
			ShowUtil.showToast(context,"小区不能为空！");
		}

	}

	/**
	 * Sends get_step "2", the tapped community_id and the province, city and area ids held in
	 * preferences.
	 */
	public void saveCommunitye() {
		RequestParam params = new RequestParam();
		params.put("mobile", SharedPreferencesUtil.getMobile(context));
		params.put("token", SharedPreferencesUtil.getToken(context));
		params.put("get_step","2");
		params.put("community_id", community_id);
		params.put("community_province_id", SharedPreferencesUtil.getProvinceId(context));
		params.put("community_city_id", SharedPreferencesUtil.getCityId(context));
		params.put("community_area_id", SharedPreferencesUtil.getdistrictId(context));

		Observable<ApiResponseWraper<registerInfoEntry>> observable = SocialApplication.service().registerInfo(params);

		observable.map(new Func1<ApiResponseWraper<registerInfoEntry>, ApiResponseWraper<registerInfoEntry>>() {
			@Override
			public ApiResponseWraper<registerInfoEntry> call(ApiResponseWraper<registerInfoEntry> community) {
				return community;
			}
		}).compose(RxFactory.<ApiResponseWraper<registerInfoEntry>>callerSchedulers())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpAction<ApiResponseWraper<registerInfoEntry>>(context) {
					@Override
					public void onHttpSuccess(ApiResponseWraper<registerInfoEntry> community) {
						// On "200" it stores the id and the tapped row's name, then reads element 0 of
						// data. Code "4020" does nothing.
						if(community.code.equals("200")){
							SharedPreferencesUtil.setCommunityId(context, community_id);
							SharedPreferencesUtil.setCommunityName(context, community_name);
							OpenLocation.jumpMyPublishActivity(context,community.getData().get(0).getAd_name());
						}else if (community.code.equals("4020")) {

						}
					}
					@Override
					public void onHttpError(Response response) {
						ShowUtil.showToast(context, response.message());
					}
				});
	}

	/**
	 * The row listener is set before the request so that taps work on whatever list holds later.
	 * The request then sends city_id, the stored lng and lat, and dis "2".
	 */
	public void cityIsOpen(String community_city_id) {
		this.binding.mlvCrq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (list!=null && list.size()>0) {
					((NewRegisterSelectAddActivity) context).isFindCommunity = 1;
					// community_name is read back from the edit text after setText and trimmed,
					// matching how communityNext reads it.
					binding.registeraddressEd1.setText(list.get(position).getName());
					community_id=list.get(position).getCommunity_id();
					community_name=binding.registeraddressEd1.getText().toString().trim();
				}
			}

		});
		RequestParam param = new RequestParam();
		param.put("city_id", community_city_id);
		param.put("lng", SharedPreferencesUtil.getLongitude(context));
		param.put("lat", SharedPreferencesUtil.getLatitude(context));
		param.put("dis","2");
		Observable<ApiResponseWraper<CityIsOpenEntry>> observable = SocialApplication.service().cityIsOpen(param);
		// Unlike the other requests, this one has no map or subscribeOn, and its HTTP errors are
		// dropped without a toast.
		observable.compose(RxFactory.<ApiResponseWraper<CityIsOpenEntry>>callerSchedulers())
				.subscribe(new HttpAction<ApiResponseWraper<CityIsOpenEntry>>(context) {
					@Override
					public void onHttpError(Response response) {
					}

					@Override
					public void onHttpSuccess(ApiResponseWraper<CityIsOpenEntry> loginInfo) {
						if(loginInfo != null){
							if (loginInfo.code.equals("200")) {
								// Only element 0 of data is read. For "0" the rows are cleared and
								// cityIsOpen becomes true. For "1" the nested community reply
								// fills the rows as findCommunity does when its code is "200", and
								// otherwise its message is toasted.
								if (loginInfo.getData().get(0).getIs_open().equals("0")) {
									binding.llayout.setVisibility(View.GONE);
									if (adapter!=null) {
										adapter.getconfirmlist().clear();
										adapter.notifyDataSetChanged();
									}
									binding.next.setVisibility(View.VISIBLE);
									cityIsOpen=true;
								}else if (loginInfo.getData().get(0).getIs_open().equals("1")) {
									cityIsOpen=false;
									if (loginInfo.getData().get(0).getCommunity().getCode().equals("200")) {
										binding.llayout.setVisibility(View.GONE);
										if (adapter==null) {
											adapter = new ConfirmResiQuarAdapter(context, new ArrayList<Community>());
										}
										adapter.setIsSelectedPosition(-1);
										adapter.getconfirmlist().clear();
										adapter.setConfirmDataItemList(loginInfo.getData().get(0).getCommunity().getData());
										binding.mlvCrq.setAdapter(adapter);
										binding.next.setVisibility(View.VISIBLE);
										list.clear();
										list=loginInfo.getData().get(0).getCommunity().getData();
									}else {
										ShowUtil.showToast(context, loginInfo.getData().get(0).getCommunity().getMessage());
									}
								}
							}
						}
					}
				});
	}

	/**
	 * Any earlier client is stopped and destroyed before a new one is created, so only one client
	 * runs.
	 */
	public void location(final NewRegisterSelectAddActivity activity) {
		if (mlocationClient != null) {
			mlocationClient.stopLocation();
			mlocationClient.onDestroy();
		}
		mlocationClient = new AMapLocationClient(context);
		//初始化定位参数
		mLocationOption = new AMapLocationClientOption();
		//设置定位监听
		mlocationClient.setLocationListener(new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation aMapLocation) {
				// A null fix or a non-zero error code returns early: nothing is stored and
				// loadAddress is not called.
				if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
					return;
				}
				// The values are stored through string concatenation, so a null city, for example,
				// is stored as "null".
				SharedPreferencesUtil.setLongitude(context,""+aMapLocation.getLongitude());
				SharedPreferencesUtil.setLatitude(context,""+aMapLocation.getLatitude());
				SharedPreferencesUtil.setCityName(context,""+aMapLocation.getCity());
				SharedPreferencesUtil.setProvinceName(context,""+aMapLocation.getProvince());
				SharedPreferencesUtil.setAddress(context,""+aMapLocation.getAddress());
				SharedPreferencesUtil.setdistrictName(context,""+aMapLocation.getDistrict());
				SharedPreferencesUtil.setipoName(context,""+aMapLocation.getPoiName());
				binding.shengTv.setText(aMapLocation.getProvince());
				binding.shiTv.setText(aMapLocation.getCity());
				binding.quTv.setText(aMapLocation.getDistrict());
				// Called after the three region text views are filled, so loadAddress runs with
				// the new province, city and district shown.
				activity.loadAddress();
			}
		});
		//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		//设置定位间隔,单位毫秒
		mLocationOption.setInterval(2000);
		// Asks for a single fix, so the listener is expected to fire once for each call to
		// location.
		mLocationOption.setOnceLocation(true);
		//给定位客户端对象设置定位参数
		mlocationClient.setLocationOption(mLocationOption);
		//启动定位
		mlocationClient.startLocation();
	}
	/**
	 * Null until location() assigns it; it is used only within that method.
	 */
	public  AMapLocationClientOption mLocationOption = null;

}
