/*
 * Shows a paged list of nearby service providers for the category currently selected in
 * NewServicePiazzaActivity, with pull-down refresh and pull-up loading of more pages. onCreateView
 * binds the views and init loads page 1. getTargetServiceData then sends a GET request, parses one
 * page into newServiceList and hands it to inflaterServiceData, which either rebuilds the adapter
 * or splices the page onto the existing list. Visible state changes go through handler codes 2 to
 * 5, and the page fields and adapter are shared across these calls.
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
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.home.activity.IndividualServiceListActivity;
import com.i500m.i500social.model.home.activity.NewServicePiazzaActivity;
import com.i500m.i500social.model.home.adapter.NewServicePiazzaServiceAdapter;
import com.i500m.i500social.model.home.bean.NewServiceEntity;
import com.i500m.i500social.model.home.interfaces.NewServicePiazzaServiceInterface;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewServicePiazzaServiceFragment extends BaseFragment implements NewServicePiazzaServiceInterface {

    /**
     * Application context used for toasts, preferences and resources; it stays null until
     * onCreateView runs.
     */
    private Context mContext;
    private View view;

    /**
     * Read once in init; notifyFlush reuses these values without reading the preferences again.
     */
    private String communityId;
    private String cityId;

    // UI
    private ImageView nSP_Service_iv_NullDataIcon;// 空/弱网提示图标
    private TextView nSP_Service_tv_NullDataContent;// 空/弱网提示内容
    private LinearLayout nSP_Service_ll_NullDataPrompt;// 提示View
    private NoScrollListview nSP_Service_lv_ListView;// 服务广场ListView
    private PullToRefreshScrollView nSP_Service_sv_scrollView;// 服务广场Service滚动视图

    /**
     * One-based page number sent by the next request; each caller sets it before calling
     * getTargetServiceData, which sends whatever value it holds.
     */
    private int page; // 页码
    /**
     * Updated only when a response reports a non-zero count, so after an empty result it keeps the
     * previous value.
     */
    private int pageCount; // 总页数
    private int count; // 总条数
    /**
     * Holds only the page from the latest successful response; a new list is created for each
     * response.
     */
    private ArrayList<NewServiceEntity> newServiceList;// 服务列表集合
    private NewServicePiazzaServiceAdapter serviceAdapter;// 服务列表适配器

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_new_service_piazza_service, container, false);
        mContext = getActivity().getApplicationContext();
        // Views must be bound before init because the request path posts handler messages that
        // touch them.
        initView();
        init();
        return view;
    }

    private void initView() {
        nSP_Service_sv_scrollView = (PullToRefreshScrollView) view.findViewById(R.id.NSP_Service_sv_scrollView);
        nSP_Service_ll_NullDataPrompt = (LinearLayout) view.findViewById(R.id.NSP_Service_ll_NullDataPrompt);
        nSP_Service_iv_NullDataIcon = (ImageView) view.findViewById(R.id.NSP_Service_iv_NullDataIcon);
        nSP_Service_tv_NullDataContent = (TextView) view.findViewById(R.id.NSP_Service_tv_NullDataContent);
        nSP_Service_lv_ListView = (NoScrollListview) view.findViewById(R.id.NSP_Service_lv_ListView);
        // Starts with both directions enabled; the handler narrows this to pull-down on error or
        // empty data and restores both when data arrives.
        nSP_Service_sv_scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        nSP_Service_sv_scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Resetting to page 1 makes inflaterServiceData rebuild the adapter instead of
                // splicing, and isFlush disables the HTTP cache.
                page = 1;
                getTargetServiceData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Before the first successful load there is no adapter, so a pull-up does nothing.
                if (serviceAdapter != null) {
                    if (pageCount > page) {
                        // Derives the page from the item count at 20 per page: 40 items give
                        // 40/20+1 = 3, and 45 items also give 3, so a partly filled last page is
                        // requested again and replaced rather than duplicated.
                        page = (serviceAdapter.getCount() / 20) + 1;
                        getTargetServiceData(true);
                    } else {
                        // A hidden prompt means a list is showing, so the last-page toast is shown
                        // only then; both branches post message 2 to stop the refresh indicator.
                        if (nSP_Service_ll_NullDataPrompt.getVisibility() == View.GONE) {
                            ShowUtil.showToast(mContext, "已经到最后一页了");
                            handler.sendEmptyMessage(2);
                        } else {
                            handler.sendEmptyMessage(2);
                        }
                    }
                }
            }
        });
    }

    private void init() {
        page = 1;
        communityId = SharedPreferencesUtil.getCommunityId(mContext);
        cityId = SharedPreferencesUtil.getCityId(mContext);

        getTargetServiceData(false);
    }

    /**
     * Public reload of page 1 with isFlush false, so a cached response up to 5 seconds old may be
     * used and no message 2 is posted afterwards.
     */
    public void notifyFlush() {
        page = 1;
        getTargetServiceData(false);
    }

    // =================================================================================
    // 获取目标服务
    // =================================================================================
    private void getTargetServiceData(final boolean isFlush) {
        // When offline no request is sent; message 2 only ends any running refresh animation.
        if (!NetStatusUtil.getStatus(mContext)) {
            ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
            handler.sendEmptyMessage(2);
        } else {
            // Category ids are read from static fields of the activity at request time, so each
            // request uses the activity's current selection.
            String classifyId = NewServicePiazzaActivity.classifyId;
            String twoStageClassifyId = NewServicePiazzaActivity.twoStageClassifyId;

            RequestParams params = new RequestParams();
            params.addQueryStringParameter("community_id", communityId);
            params.addQueryStringParameter("community_city_id", cityId);
            params.addQueryStringParameter("category_id", classifyId);
            // child_id is sent only when a second-level category is set.
            if(!TextUtils.isEmpty(twoStageClassifyId)){
                params.addQueryStringParameter("child_id", twoStageClassifyId);
            }
            params.addQueryStringParameter("page", String.valueOf(page));

            HttpUtils httpUtils = new HttpUtils();
            // User-triggered loads bypass the cache (expiry 0), while initial loads and
            // notifyFlush accept a response cached within 5000 ms.
            httpUtils.configCurrentHttpCacheExpiry(isFlush ? 0 : 5 * 1000);
            httpUtils.send(HttpRequest.HttpMethod.GET, "https://api.example/v4/service/near", params, new RequestCallBack<String>() {

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        JSONObject result = new JSONObject(responseInfo.result);
                        String code = result.getString("code");
                        // Only code "200" is handled; any other code leaves the switch and falls
                        // through to message 3 with the raw response.
                        switch (code) {
                        case "200":
                            newServiceList = new ArrayList<NewServiceEntity>();
                            JSONObject dataJsonObj = result.getJSONObject("data");
                            count = dataJsonObj.getInt("count");
                            
                            // An empty result posts message 4 and skips inflaterServiceData; that
                            // handler branch clears the list already shown.
                            if (count == 0) {
                                handler.sendEmptyMessage(4);
                                return;
                            } else {
                                // Posted before the items are parsed; if parsing then throws,
                                // message 3 follows and puts the error state back.
                                handler.sendEmptyMessage(5);
                                pageCount = dataJsonObj.getInt("pageCount");
                                JSONArray itemJsonArr = dataJsonObj.getJSONArray("item");
                                for (int i = 0; i < itemJsonArr.length(); i++) {
                                    JSONObject itemObj = itemJsonArr.getJSONObject(i);
                                    // getString throws JSONException when a key is missing, so one
                                    // malformed item turns the whole page into the error state.
                                    String id = itemObj.getString("id");
                                    String mobile = itemObj.getString("mobile");
                                    String nickname = itemObj.getString("nickname");
                                    String avatar = itemObj.getString("avatar");
                                    String personal_sign = itemObj.getString("personal_sign");
                                    String community_id = itemObj.getString("community_id");
                                    String community_city_id = itemObj.getString("community_city_id");

                                    NewServiceEntity newServiceEntity = new NewServiceEntity();
                                    newServiceEntity.setServiceId(id);
                                    newServiceEntity.setMobile(mobile);
                                    newServiceEntity.setNickname(nickname);
                                    newServiceEntity.setAvatar(avatar);
                                    newServiceEntity.setPersonal_sign(personal_sign);
                                    newServiceEntity.setCommunity_id(community_id);
                                    newServiceEntity.setCommunity_city_id(community_city_id);
                                    newServiceList.add(newServiceEntity);
                                }
                                // Returning here keeps the success path from reaching the error
                                // message below.
                                inflaterServiceData(isFlush);
                                return;
                            }
                        default:
                            break;
                        }
                        // Reached only for a response code other than "200".
                        Message msg = new Message();
                        msg.what = 3;
                        msg.obj = responseInfo.result;
                        LogUtils.e("NEW_GET_TARGET_DEMAND:   " + responseInfo.result);
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON shows the same error state as a failed request.
                        handler.sendEmptyMessage(3);
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // A transport failure also posts message 3, which clears the list and shows
                    // the connection prompt.
                    handler.sendEmptyMessage(3);
                }
            });
        }
    }

    // 加载服务广场 服务
    private void inflaterServiceData(boolean isFlush) {
        // Only a load-more (isFlush true and page above 1) splices; a pull-down (page 1) and
        // initial or notifyFlush loads (isFlush false) rebuild the adapter.
        if (isFlush && (this.page > 1)) {
            // 加载更多：替换当前页及之后的数据
            int beginIndex = (this.page - 1) * 20;
            ArrayList<NewServiceEntity> localServiceList = serviceAdapter.getNewServiceList();

            // Removes from the end backward so the remaining indices stay valid during removal.
            for (int i = localServiceList.size() - 1; i >= beginIndex; i--) {
                localServiceList.remove(i);
            }
            for (NewServiceEntity newServiceEntity : newServiceList) {
                localServiceList.add(newServiceEntity);
            }
            serviceAdapter.notifyDataSetChanged();
        } else {
            // A fresh adapter receives this fragment as its callback, and the scroll view returns
            // to the top so the new first page is visible.
            serviceAdapter = new NewServicePiazzaServiceAdapter(this, mContext);
            serviceAdapter.setNewServiceList(newServiceList);
            nSP_Service_lv_ListView.setAdapter(serviceAdapter);
            nSP_Service_sv_scrollView.scrollTo(0, 0);
        }

        // Only user-triggered loads stop the refresh indicator here, since initial and notifyFlush
        // loads set isFlush false.
        if(isFlush) {// 刷新
            handler.sendEmptyMessage(2);
        }
    }

    // Handler
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
            case 2:
                nSP_Service_sv_scrollView.onRefreshComplete();
                break;
            // Error state: shows the connection-failure text and icon, allows only pull-down so
            // the user can retry, and clears any list already shown.
            case 3:
                nSP_Service_sv_scrollView.onRefreshComplete();
                nSP_Service_ll_NullDataPrompt.setVisibility(View.VISIBLE);
                nSP_Service_tv_NullDataContent.setText(mContext.getResources().getString(
                        R.string.connect_failuer_toast));
                nSP_Service_iv_NullDataIcon.setBackgroundDrawable(mContext.getResources().getDrawable(
                        R.drawable.bugpost_list));
                nSP_Service_sv_scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

                if (serviceAdapter != null) {
                    serviceAdapter.getNewServiceList().clear();
                    serviceAdapter.notifyDataSetChanged();
                }
                break;
            // Empty state: the same as code 3 but with the no-data text and icon.
            case 4:
                nSP_Service_sv_scrollView.onRefreshComplete();
                nSP_Service_ll_NullDataPrompt.setVisibility(View.VISIBLE);
                nSP_Service_tv_NullDataContent.setText(getResources().getString(
                        R.string.null_data_prompt));
                nSP_Service_iv_NullDataIcon.setBackgroundDrawable(getResources().getDrawable(
                        R.drawable.nullpostlist));
                nSP_Service_sv_scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

                if (serviceAdapter != null) {
                    serviceAdapter.getNewServiceList().clear();
                    serviceAdapter.notifyDataSetChanged();
                }
                break;
            // Does not end the refresh; for user loads inflaterServiceData posts message 2 after
            // the list is updated.
            case 5:
                nSP_Service_ll_NullDataPrompt.setVisibility(View.GONE);
                nSP_Service_sv_scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                break;

            default:
                break;
            }
        }
    };

    /**
     * Called by the adapter; passes the tapped entity as a serializable extra under the key
     * "newServiceEntity".
     */
    @Override
    public void goTargetServiceDetail(NewServiceEntity newServiceEntity) {
        Intent intent = new Intent(getActivity(), IndividualServiceListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("newServiceEntity", newServiceEntity);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
