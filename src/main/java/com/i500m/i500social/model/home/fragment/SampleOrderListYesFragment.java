/*
 * Lists the user's sample orders requested with order_status 2, using the same paged
 * pull-to-refresh layout and adapter class as the status 0 list, six rows per page. onCreateView
 * wires the views through GetView, loads page 1 and makes each row open the order details screen.
 * Getdata signs a GET, reads the reply's code and passes the parsed rows to inflaterDatafour.
 * inflaterDatafour either builds a new adapter or swaps out the last page's rows. The page number,
 * isFlush, the adapter and the row list live in fields shared by the listeners and the callback.
 */
package com.i500m.i500social.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.home.activity.SampelOrderDetailsActivity;
import com.i500m.i500social.model.home.adapter.SampleOrderListNotAdapter;
import com.i500m.i500social.model.home.bean.SampleOrderListEntity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.ViewUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SampleOrderListYesFragment extends BaseFragment {

    /**
     * Made visible only when page 1 comes back with code 1210, and hidden again whenever rows are
     * shown.
     */
    private LinearLayout ll_nullsamplelist_img;
    private PullToRefreshScrollView sample_sv_ScrollView;
    private NoScrollListview lv_sample_list;
    /**
     * Null until the first page produces rows, and set back to null by a 1210 on page 1; the
     * pull-up listener and row taps depend on it.
     */
    private SampleOrderListNotAdapter sampleOrderListNotAdapter;
    /**
     * Each request starts it as a new empty list; on later pages inflaterDatafour reassigns it to
     * the list returned by the adapter.
     */
    private List<SampleOrderListEntity> sampleOrderListEntities;
    /**
     * The literal 6 in the pull-up listener and in inflaterDatafour assumes page_size stays 6, so
     * all three must change together.
     */
    private int page = 1, page_size = 6;
    /**
     * Turned on by either pull and not reset anywhere here; it decides whether inflaterDatafour
     * ends the refresh.
     */
    private boolean isFlush = false;
    /**
     * Gets a new entity for every element of the data array, so each row is its own object.
     */
    private SampleOrderListEntity SOLE;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sample_order_yes,container, false);
        ViewUtils.inject(this,view);
        GetView(view);
        // page is 1 here, so the first response goes to the branch that creates the adapter.
        Getdata(page,page_size);
        lv_sample_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter maps the tapped position to its order number, which is passed on
                // under the "order_sn" key.
                String order_sn = sampleOrderListNotAdapter.getorder_sn(position);
                Intent intent=new Intent(getActivity(), SampelOrderDetailsActivity.class);
                intent.putExtra("order_sn",order_sn);
                startActivity(intent);
            }
        });

        return view;

    }

    private void GetView(View view){
        ll_nullsamplelist_img= (LinearLayout) view.findViewById(R.id.ll_nullsamplelist_img);
        sample_sv_ScrollView= (PullToRefreshScrollView) view.findViewById(R.id.sample_sv_ScrollView);
        // BOTH turns on both gestures: pulling down reloads page 1, pulling up fetches the next
        // page.
        sample_sv_ScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        lv_sample_list= (NoScrollListview) view.findViewById(R.id.lv_sample_list);
        sample_sv_ScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                isFlush = true;
                // Resetting to page 1 makes the next result replace the adapter instead of
                // appending to it.
                page = 1;
                Getdata(page, page_size);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                isFlush = true;
                if (sampleOrderListNotAdapter != null) {
                    // Worked values: 6 rows gives 6/6+1 = 2, the next page; 11 rows gives 11/6+1 =
                    // 2 again, so page 2 is re-requested and its 5 rows are replaced by what the
                    // server returns.
                    page = (sampleOrderListNotAdapter.getCount() / 6) + 1;
                    LogUtils.e("log", "page:" + page);
                } else {
                    // With no adapter the field page stays as it was and that page is requested
                    // again.
                    LogUtils.e("log", "postListAdapter==null    page:" + page);
                }
                Getdata(page, page_size);

            }
        });

    }

    /**
     * The page argument shadows the field of the same name: the query and the 1210 check use the
     * argument, while inflaterDatafour uses the field.
     */
    private void Getdata(final int page, final int page_size) {
        if (NetStatusUtil.getStatus(getActivity())) {
            // Starting a new list per request keeps rows from an earlier response out of this one.
            sampleOrderListEntities = new ArrayList<SampleOrderListEntity>();
            // Seconds since the epoch as a string, e.g. 1234567890123 ms becomes "1234567890",
            // used both as a query value and in the sign.
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            String mobile = SharedPreferencesUtil.getMobile(getActivity());
            String uid = SharedPreferencesUtil.getUid(getActivity());
            String token = SharedPreferencesUtil.getToken(getActivity());
            RequestParams params = new RequestParams();
            ArrayList<String> settingList = new ArrayList<String>();
            LogUtils.e("log", "mobile------------" + mobile);
            LogUtils.e("log", "uid------------" + uid);
            LogUtils.e("log", "appId------------YOUR_APP_ID");
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", time);
            params.addQueryStringParameter("dev", "2");
            params.addQueryStringParameter("token", token);
            params.addQueryStringParameter("uid", uid);
            params.addQueryStringParameter("mobile", mobile);
            // Status 2 picks the orders shown in this list; the signature list below carries the
            // same "2".
            params.addQueryStringParameter("order_status", "2");
            params.addQueryStringParameter("page", String.valueOf(page));
            params.addQueryStringParameter("page_size", String.valueOf(page_size));
            // The five values added here mirror uid, mobile, order_status, page and page_size in
            // that order, and the sign is built from them plus the timestamp. A query value edited
            // without its entry here would leave the sign out of step with the request.
            settingList.add(uid);
            settingList.add(mobile);
            settingList.add("2");
            settingList.add(String.valueOf(page));
            settingList.add(String.valueOf(page_size));
            String sign = MD5.createSign(settingList, time);
            params.addQueryStringParameter("sign", sign);
            HttpUtils http = new HttpUtils(5000);
            http.configCurrentHttpCacheExpiry(1000);
            http.send(HttpRequest.HttpMethod.GET, "https://social.example/v4/sample/order-list", params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            // Leaving here skips onRefreshComplete as well, since the views below
                            // belong to the detached page.
                            if (getActivity() == null) return; // the page has closed
                            String result = responseInfo.result;
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // Only code is required: without it getString throws into the
                                // catch, while a missing message gives empty text and missing data
                                // gives null.
                                String backCode = jsonObject.getString("code");
                                String backmessage = jsonObject.optString("message");
                                JSONArray backdata = jsonObject.optJSONArray("data");
                                switch (backCode) {
                                    case "200":
                                        // If data is absent or empty, inflaterDatafour receives an
                                        // empty list and only ends the refresh, so the current
                                        // rows remain.
                                        if (backdata != null && backdata.length() > 0) {
                                            for (int i = 0; i < backdata.length(); i++) {
                                                // Any element missing one of these fields makes
                                                // getString throw; the catch then ends the refresh
                                                // and none of the parsed rows are shown.
                                                JSONObject getdata = backdata.getJSONObject(i);
                                                SOLE = new SampleOrderListEntity();
                                                SOLE.setSms_code(getdata.getString("sms_code"));
                                                SOLE.setSample_id(getdata.getString("sample_id"));
                                                SOLE.setMobile(getdata.getString("mobile"));
                                                SOLE.setCreate_time(getdata.getString("create_time"));
                                                SOLE.setVerify_time(getdata.getString("verify_time"));
                                                SOLE.setSample_image(getdata.getString("image"));
                                                SOLE.setSample_title(getdata.getString("sample_title"));
                                                SOLE.setSample_number(getdata.getString("sample_number"));
                                                sampleOrderListEntities.add(SOLE);
                                            }
                                        }
                                        inflaterDatafour(sampleOrderListEntities);
                                        break;
                                    case "508":
                                        // Code 508 signs the analytics profile out before the
                                        // activity checks, so that happens even when the page has
                                        // closed.
                                        MobclickAgent.onProfileSignOff();
                                        if (getActivity() == null) break;
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The activity is checked again inside the runnable
                                                // because it runs later on the UI thread, when the
                                                // fragment may already be detached.
                                                if (getActivity() == null) return;
                                                ShowUtil.showToast(getActivity(),
                                                        getResources().getString(R.string.token_expire));
                                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                        break;
                                    case "1210":
                                        // Compares the request's page argument. Page 1 with 1210
                                        // means there are no orders at all, so the adapter is
                                        // removed and the empty view shown.
                                        if (page == 1) {
                                            lv_sample_list.setAdapter(null);
                                            sampleOrderListNotAdapter = null;
                                            sample_sv_ScrollView.onRefreshComplete();
                                            ll_nullsamplelist_img.setVisibility(View.VISIBLE);
                                            sample_sv_ScrollView.onRefreshComplete();
                                        } else {
                                            // On a later page the list handed over is this
                                            // request's empty list, so inflaterDatafour just ends
                                            // the refresh and keeps the rows already loaded.
                                            ll_nullsamplelist_img.setVisibility(View.GONE);
                                            inflaterDatafour(sampleOrderListEntities);
                                            sample_sv_ScrollView.onRefreshComplete();
                                        }
                                        break;
                                    default:
                                        // Unknown codes show the server's message text, which is
                                        // empty if the reply carried none.
                                        Toast.makeText(getActivity(), backmessage, Toast.LENGTH_SHORT).show();
                                        sample_sv_ScrollView.onRefreshComplete();
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                sample_sv_ScrollView.onRefreshComplete();
                            }

                        }


                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // The indicator is ended first, whatever the fragment's state; only
                            // the toast waits on a live activity.
                            sample_sv_ScrollView.onRefreshComplete();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // With no connection no request is sent and only a toast is shown.
            Toast.makeText(getActivity(), "网络无连接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Page 1 (the field) creates a new adapter over the list and attaches it. Later pages cut the
     * adapter's list back to (page-1)*6 rows, add the new rows and notify the adapter. A null or
     * empty list only ends the refresh.
     */
    private void inflaterDatafour(List<SampleOrderListEntity> newSampleOrderListEntity) {
        if (newSampleOrderListEntity != null && newSampleOrderListEntity.size() > 0) {
            int beginIndex, endIndex;
            if (page != 1) {
                ll_nullsamplelist_img.setVisibility(View.GONE);
                sampleOrderListEntities = sampleOrderListNotAdapter.getmsampleOrderListEntities();
                // drop the rows of the current page before appending the reloaded ones
                beginIndex = (page - 1) * 6;
                // Example: page 2 with 11 rows gives beginIndex 6 and endIndex 10, removing rows
                // 10 down to 6; page 3 with 12 rows gives endIndex 11 < 12, so nothing is removed.
                // Walking from the end keeps lower indexes in place.
                endIndex = sampleOrderListEntities.size() - 1;
                LogUtils.e("log", "beginIndex:" + beginIndex + "    endIndex:" + endIndex);
                for (int j = endIndex; j >= beginIndex; j--) {
                    LogUtils.e("log", "执行删除：" + j);
                    sampleOrderListEntities.remove(j);
                }
                for (SampleOrderListEntity fpii : newSampleOrderListEntity) {
                    sampleOrderListNotAdapter.addsampleOrderListEntities(fpii);
                    System.out.println("什么东东：" + fpii);
                }
                sampleOrderListNotAdapter.notifyDataSetChanged();
            } else {
                ll_nullsamplelist_img.setVisibility(View.GONE);
                sampleOrderListNotAdapter = new SampleOrderListNotAdapter(getActivity());
                // Here the field and the parameter refer to the same list this response filled, so
                // the adapter starts with exactly the first page.
                sampleOrderListNotAdapter.getdata(sampleOrderListEntities);
                lv_sample_list.setAdapter(sampleOrderListNotAdapter);
                System.out.println("运行了么");
            }
            // Before any pull isFlush is false, and the initial load has no pull indicator to end.
            if (isFlush) {
                sample_sv_ScrollView.onRefreshComplete();
            }
        } else {
            sample_sv_ScrollView.onRefreshComplete();
        }
    }

}
