/*
 * Shows a pull-to-refresh list of nearby demands, fetched page by page from a GET endpoint. The
 * request is filtered by community and city ids cached from SharedPreferencesUtil and by category
 * ids read from static fields of NewServicePiazzaActivity. getTargetDemandData sends the request,
 * parses each item into a NewDemandEntity and passes the new list to inflaterDemandData, which
 * either replaces the adapter or swaps in one page of rows. Every view change on success, failure
 * or empty data goes through the handler, which also ends the refresh spinner. The page, pageCount
 * and demandAdapter fields are shared between the pull listeners and the response path.
 */
package com.i500m.i500social.model.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.home.activity.DemandInfoActivity;
import com.i500m.i500social.model.home.activity.NewServicePiazzaActivity;
import com.i500m.i500social.model.home.adapter.NewServicePiazzaDemandAdapter;
import com.i500m.i500social.model.home.bean.NewDemandEntity;
import com.i500m.i500social.model.home.interfaces.NewServicePiazzaDemandInterface;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewServicePiazzaDemandFragment extends BaseFragment implements NewServicePiazzaDemandInterface{

	// Handler message types
	private static final int ServicePiazzaRefresh = 2;
	private static final int ServicePiazzaConnectFail = 3;
	private static final int ServicePiazzaOtherFail = 3;
	/**
	 * Sent when the server returns code 200 with a count of 0; the handler then shows the
	 * empty-data prompt.
	 */
	private static final int ServicePiazzaDemandNoData = 4;
	/**
	 * Sent before a non-empty page is parsed, so the empty prompt hides and pulling up is enabled
	 * again.
	 */
	private static final int ServicePiazzaDemandShowRefresh = 5;

	private View view;
	private Context mContext;
	private PullToRefreshScrollView nSP_Demand_sv_scrollView;
	private NoScrollListview nSP_Demand_lv_ListView;
	private LinearLayout nSP_Demand_ll_NullDataPrompt;
	private ImageView nSP_Demand_iv_NullDataIcon;
	private TextView nSP_Demand_tv_NullDataContent;
	
	private NewServicePiazzaDemandAdapter demandAdapter;
	private ArrayList<NewDemandEntity> newDemandList;
	private String communityId;
	private String cityId;
	/**
	 * 1-based page number sent to the server. Pull-down and notifyFlush reset it to 1, and pull-up
	 * recomputes it from the rows already shown.
	 */
	private int page;
	private int count;
	/**
	 * Number of pages the server reports; pull-up fetches more only while this exceeds page.
	 */
	private int pageCount;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_new_service_piazza_demand, container, false);
		mContext = this.getActivity().getApplicationContext();
		initView();
		init();
		return view;
	}
	
	/**
	 * 初始化视图
	 */
	private void initView(){
		nSP_Demand_sv_scrollView = (PullToRefreshScrollView) view.findViewById(R.id.NSP_Demand_sv_scrollView);
		nSP_Demand_ll_NullDataPrompt = (LinearLayout) view.findViewById(R.id.NSP_Demand_ll_NullDataPrompt);
		nSP_Demand_iv_NullDataIcon = (ImageView) view.findViewById(R.id.NSP_Demand_iv_NullDataIcon);
		nSP_Demand_tv_NullDataContent = (TextView) view.findViewById(R.id.NSP_Demand_tv_NullDataContent);
		nSP_Demand_lv_ListView = (NoScrollListview) view.findViewById(R.id.NSP_Demand_lv_ListView);

		
		// BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
		// The handler narrows the mode to PULL_FROM_START when there is nothing to page through.
		nSP_Demand_sv_scrollView.setMode(Mode.BOTH);
		nSP_Demand_sv_scrollView.setOnRefreshListener(new OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				// Pull-down always restarts from the first page, which inflaterDemandData treats
				// as a full replacement of the adapter.
				page = 1;
				getTargetDemandData(true);
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// With no adapter yet nothing has loaded, so pull-up does nothing.
				if (demandAdapter != null) {
					if (pageCount > page) {	
						// Derives the page from the rows on screen, assuming 20 per page. For
						// example, 40 rows gives 40/20+1 = 3, while 35 rows gives 2, so a partly
						// filled last page is fetched again and its rows are replaced rather than
						// duplicated.
						page = demandAdapter.getCount() / 20 + 1;
						getTargetDemandData(true);
					}else{
						// The last-page toast appears only while the list is visible. Both
						// branches still send ServicePiazzaRefresh, which calls onRefreshComplete
						// to end the pull.
						if (nSP_Demand_ll_NullDataPrompt.getVisibility() == View.GONE) {
							ShowUtil.showToast(mContext, "已经到最后一页了");
							handler.sendEmptyMessage(ServicePiazzaRefresh);
						}else{
							handler.sendEmptyMessage(ServicePiazzaRefresh);
						}
					}
				}
			}
		});
	}
	/**
	 * 初始化数据
	 */
	private void init(){
		page = 1;
		// The ids are read once here; notifyFlush reuses them without reading preferences again.
		communityId = SharedPreferencesUtil.getCommunityId(mContext);
		cityId = SharedPreferencesUtil.getCityId(mContext);
		// Passes false, so the initial load uses the 5000 cache expiry and sends no
		// spinner-completion message after inflating.
		getTargetDemandData(false);
	}
	
	/**
	 * 更新数据
	 */
	public void notifyFlush(){
		// Restarts at page 1 with isFlush false, so the adapter is rebuilt and the list scrolls to
		// the top.
		page = 1;
		getTargetDemandData(false);
	}
	
	/**
	 * 获取当前页的需求数据
	 */
	private void getTargetDemandData(final boolean isFlush){
		// When offline, the request is skipped and only the spinner is stopped, leaving the
		// current rows in place.
		if (!NetStatusUtil.getStatus(mContext)) {
			ShowUtil.showToast(mContext, this.getResources().getString(R.string.connect_failuer_toast));
			handler.sendEmptyMessage(ServicePiazzaRefresh);
		} else {
			
			// The category filters are whatever NewServicePiazzaActivity's static fields hold at
			// the moment this request is built.
			String classifyId = NewServicePiazzaActivity.classifyId;
			String twoStageClassifyId = NewServicePiazzaActivity.twoStageClassifyId;

			
		
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("community_id", communityId);
			params.addQueryStringParameter("community_city_id", cityId);
			params.addQueryStringParameter("category_id", classifyId);
			// The child filter is sent only when non-empty, while category_id is added
			// unconditionally.
			if(!TextUtils.isEmpty(twoStageClassifyId)){
				params.addQueryStringParameter("child_id", twoStageClassifyId);
			}
			params.addQueryStringParameter("page", String.valueOf(page));
			
			HttpUtils httpUtils = new HttpUtils();
			// User pulls configure a cache expiry of 0, while the initial and notify loads
			// configure 5000.
			if (isFlush) {
				httpUtils.configCurrentHttpCacheExpiry(0);
			} else {
				httpUtils.configCurrentHttpCacheExpiry(5000);
			}
			httpUtils.send(HttpRequest.HttpMethod.GET, "http://social.example/v4/seeks/near", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						JSONObject result = new JSONObject(responseInfo.result);
						String code = result.getString("code");
						switch (code) {
						case "200":
							// A fresh list is built per response; inflaterDemandData either
							// installs it in a new adapter or copies its items into the existing
							// list.
							newDemandList = new ArrayList<NewDemandEntity>();
							JSONObject dataJsonObj = result.getJSONObject("data");
							count = dataJsonObj.getInt("count");
							// An empty result stops here, before pageCount is read, so pageCount
							// keeps its previous value.
							if (count == 0) {
								handler.sendEmptyMessage(ServicePiazzaDemandNoData);
								return;
							}
							// Posted before the items are parsed, so a JSONException further down
							// still leaves the prompt hidden and the mode at BOTH.
							handler.sendEmptyMessage(ServicePiazzaDemandShowRefresh);
							pageCount = dataJsonObj.getInt("pageCount");
							JSONArray itemJsonArr = dataJsonObj.getJSONArray("item");
							for (int i = 0; i < itemJsonArr.length(); i++) {
								JSONObject itemObj = itemJsonArr.getJSONObject(i);
								
								// getString throws JSONException when a key is absent, so one
								// missing field in any item aborts the whole page. The catch below
								// then only stops the spinner, and the list on screen stays as it
								// was.
								String id = itemObj.getString("id");
								String mobile = itemObj.getString("mobile");
								String category_id = itemObj.getString("category_id");
								String son_category_id = itemObj.getString("son_category_id");
								String image = itemObj.getString("image");
								String price = itemObj.getString("price");
								String unit = itemObj.getString("unit");
								String seeks_description = itemObj.getString("seeks_description");
								String community_city_id = itemObj.getString("community_city_id");
								String community_id = itemObj.getString("community_id");
								String create_time = itemObj.getString("create_time");
								String nick_name = itemObj.getString("nick_name");
								String category_name = itemObj.getString("category_name");
								String category_child_name = itemObj.getString("category_child_name");
								String community_name = itemObj.getString("community_name");
								String category_image = itemObj.getString("category_image");
								String love_time = itemObj.getString("love_time");
								String avatar = itemObj.getString("avatar");
								
								NewDemandEntity newDemandEntity = new NewDemandEntity();
								newDemandEntity.setDemandId(id);
								newDemandEntity.setMobile(mobile);
								newDemandEntity.setCategory_id(category_id);
								newDemandEntity.setSon_category_id(son_category_id);
								newDemandEntity.setImage(image);
								newDemandEntity.setPrice(price);
								newDemandEntity.setUnit(unit);
								newDemandEntity.setSeeks_description(seeks_description);
								newDemandEntity.setCommunity_city_id(community_city_id);
								newDemandEntity.setCommunity_id(community_id);
								newDemandEntity.setCommunity_name(community_name);
								newDemandEntity.setCreate_time(create_time);
								newDemandEntity.setNick_name(nick_name);
								newDemandEntity.setCategory_name(category_name);
								newDemandEntity.setCategory_child_name(category_child_name);
								newDemandEntity.setCategory_image(category_image);
								newDemandEntity.setLove_time(love_time);
								newDemandEntity.setAvatar(avatar);
								
								newDemandList.add(newDemandEntity);
							}
							inflaterDemandData(isFlush);
							return;
						}

						// Any code other than 200 reaches here with the raw response attached. The
						// handler case for this value shows the connection-failure prompt and
						// clears the list, and it does not read msg.obj.
						Message msg = new Message();
						msg.what = ServicePiazzaOtherFail;
						msg.obj = responseInfo.result;
						handler.sendMessage(msg);

					} catch (JSONException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(ServicePiazzaRefresh);
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					// Network or HTTP errors show the connection prompt and clear the list, rather
					// than only stopping the spinner.
					handler.sendEmptyMessage(ServicePiazzaConnectFail);
				}
			});
		}
	}
	
	/**
	 * 填充数据
	 */
	private void inflaterDemandData(boolean isFlush){
		// A pull-up, meaning isFlush with page above 1, merges into the existing adapter, and
		// every other load replaces it. demandAdapter is non-null here because pull-up runs only
		// when an adapter exists.
		if (isFlush && page > 1) {
			// For example, page 3 gives beginIndex 40. With 55 rows shown, indices 54 down to 40
			// are removed, leaving 40, and then the new page is appended.
			int beginIndex = (page-1)*20;
			ArrayList<NewDemandEntity> localDemandList = demandAdapter.getNewDemandList();
			int endIndex = localDemandList.size()-1;
			// Removing from the end backwards keeps the remaining indices valid; if there are no
			// more than beginIndex rows, the loop does nothing.
			for (int i = endIndex; i >= beginIndex; i--) {
				localDemandList.remove(i);
			}
			for (NewDemandEntity serviceInfoEntity : newDemandList) {
				localDemandList.add(serviceInfoEntity);
			}
			demandAdapter.notifyDataSetChanged();
		}else{
			demandAdapter = new NewServicePiazzaDemandAdapter(NewServicePiazzaDemandFragment.this, mContext);
			demandAdapter.setNewDemandList(newDemandList);
			nSP_Demand_lv_ListView.setAdapter(demandAdapter);
			// A replacement list starts at the top of the scroll view.
			nSP_Demand_sv_scrollView.scrollTo(0, 0);
		}
		// Only pull-driven loads have a spinner to stop, so the initial and notify loads skip
		// this.
		if (isFlush) {
			handler.sendEmptyMessage(ServicePiazzaRefresh);
		}
	}

	/**
	 * Applies each response outcome to the views. The ShowRefresh case leaves the spinner alone,
	 * because for pulls the parse that follows ends it, either in inflaterDemandData or in the
	 * JSON catch.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case ServicePiazzaRefresh:
				nSP_Demand_sv_scrollView.onRefreshComplete();
				break;

			case ServicePiazzaConnectFail:
				nSP_Demand_sv_scrollView.onRefreshComplete();
				nSP_Demand_ll_NullDataPrompt.setVisibility(View.VISIBLE);
				nSP_Demand_tv_NullDataContent.setText(getResources().getString(R.string.connect_failuer_toast));
				nSP_Demand_iv_NullDataIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.bugpost_list));
				// Limits pulling to pull-down, so the user can retry but cannot page past an empty
				// list; ShowRefresh restores BOTH.
				nSP_Demand_sv_scrollView.setMode(Mode.PULL_FROM_START);
				if (demandAdapter != null) {
					// Clears the adapter's own list so stale rows vanish behind the prompt, while
					// the adapter object itself is kept.
					demandAdapter.getNewDemandList().clear();
					demandAdapter.notifyDataSetChanged();
				}
				break;
			case ServicePiazzaDemandNoData:
				nSP_Demand_sv_scrollView.onRefreshComplete();
				nSP_Demand_ll_NullDataPrompt.setVisibility(View.VISIBLE);
				nSP_Demand_tv_NullDataContent.setText(getResources().getString(R.string.null_data_prompt));
				nSP_Demand_iv_NullDataIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.nullpostlist));
				nSP_Demand_sv_scrollView.setMode(Mode.PULL_FROM_START);
				if (demandAdapter != null) {
					demandAdapter.getNewDemandList().clear();
					demandAdapter.notifyDataSetChanged();
				}
				break;
			case ServicePiazzaDemandShowRefresh:
				nSP_Demand_ll_NullDataPrompt.setVisibility(View.GONE);
				nSP_Demand_sv_scrollView.setMode(Mode.BOTH);
				break;

			default:
				break;
			}
		};
	};

	@Override
	public void goTargetDemandDetail(NewDemandEntity newDemandEntity) {
		Intent intent = new Intent(this.getActivity(),DemandInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("newDemandEntity", newDemandEntity);
		intent.putExtras(bundle);
		// Opens the detail screen with the entity serialized under the key newDemandEntity, using
		// request code 1101 for the result.
		this.startActivityForResult(intent, 1101);
		
	}
}
