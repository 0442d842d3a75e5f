/*
 * Backs the community-picking step of registration: it loads nearby communities, searches by
 * keyword, tracks the tapped row and saves that choice as registration step 2. setBinding must be
 * called before any reply arrives, since each success callback writes into the binding.
 * getCommunity fills the list from the stored longitude and latitude and installs the row click
 * handler that records community_id and community_name. findCommunity swaps the adapter's rows for
 * search results or shows a not-found panel. communityNext accepts only when the field text still
 * equals the tapped name, and then saveCommunitye posts that id with the stored province, city and
 * district ids.
 */
package com.i500m.i500social.components.register.event;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.adapter.ConfirmResiQuarAdapter;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.databinding.FragmentRegisterCommunityBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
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

public class RegisterCommunityEvent {
    /**
     * Built on the first non-empty reply of either request and reused by later searches.
     */
    ConfirmResiQuarAdapter adapter;
    private FragmentRegisterCommunityBinding binding;
    /**
     * Set only by a row tap; while it is null or empty, communityNext refuses to save.
     */
    private String community_id;
    /**
     * The field text recorded together with community_id when a row is tapped.
     */
    private String community_name;
    private Context context;
    /**
     * Holds the rows currently shown, so a tapped position maps to the same Community the adapter
     * displays.
     */
    private List<Community> list = new ArrayList<>();

    public RegisterCommunityEvent(Context context) {
        this.context = context;
    }

    public void setBinding(FragmentRegisterCommunityBinding binding) {
        this.binding = binding;
    }

    public void getCommunity() {
        Map<String, String> map = new HashMap<>();
        // Coordinates are taken as strings from preferences and sent unchanged.
        map.put("lng", SharedPreferencesUtil.getLongitude(context));
        map.put("lat", SharedPreferencesUtil.getLatitude(context));

        Observable<ApiResponseWraper<Community>> httpInterface = SocialApplication.service().getCommunity(map);
        httpInterface.map(new Func1<ApiResponseWraper<Community>, ApiResponseWraper<Community>>() {
            @Override
            public ApiResponseWraper<Community> call(ApiResponseWraper<Community> community) {
                return community;
            }
        }).compose(RxFactory.<ApiResponseWraper<Community>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<Community>>(context) {

            @Override
            public void onHttpError(Response response) {
                ShowUtil.showToast(context, response.message());
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<Community> community) {

                // A null reply or an empty list leaves the screen as it was.
                if (community == null || community.getData().size() <= 0) {

                } else {

                    adapter = new ConfirmResiQuarAdapter(context, community.getData());
                    // A position of -1 marks no row as selected.
                    adapter.setIsSelectedPosition(-1);
                    binding.mlvCrq.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    list = community.getData();
                    // The handler reads the list field at tap time, not a captured copy, so after
                    // findCommunity replaces the field, taps resolve against the search results.
                    binding.mlvCrq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (list != null && list.size() > 0) {
                                binding.registeraddressEd1.setText(list.get(position).getName());
                                community_id = list.get(position).getCommunity_id();
                                // The name is read back from the field after setText and trimmed,
                                // which is the same form communityNext compares against.
                                community_name = binding.registeraddressEd1.getText().toString().trim();
                            }
                        }
                    });
                }


            }


        });
    }


    /**
     * 搜索小区
     */
    public void findCommunity(String keywords) {

        Map<String, String> map = new HashMap<>();
        map.put("keywords", keywords);
        map.put("province", SharedPreferencesUtil.getProvinceId(context));
        map.put("city", SharedPreferencesUtil.getCityId(context));
        map.put("district", SharedPreferencesUtil.getdistrictId(context));
        // At most 10 results are requested, scoped by the region ids saved in preferences.
        map.put("limit", "10");

        Observable<ApiResponseWraper<Community>> httpInterface = SocialApplication.service().findCommunity(map);
        httpInterface.map(new Func1<ApiResponseWraper<Community>, ApiResponseWraper<Community>>() {
            @Override
            public ApiResponseWraper<Community> call(ApiResponseWraper<Community> community) {
                return community;
            }
        }).compose(RxFactory.<ApiResponseWraper<Community>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<Community>>(context) {

            @Override
            public void onHttpError(Response response) {
                ShowUtil.showToast(context, response.message());
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<Community> community) {

                // With no results, the not-found panel names the typed text, the adapter is
                // emptied if it exists, and "next" is hidden. tv5 then opens the add-community
                // screen.
                if (community == null || community.getData().size() < 1) {
                    binding.llayout.setVisibility(View.VISIBLE);
                    binding.jubaoxiaoqu.setText("没有搜到" + binding.registeraddressEd1.getText().toString().trim() + "小区");
                    if (adapter != null) {
                        adapter.getconfirmlist().clear();
                        adapter.notifyDataSetChanged();
                    }
                    binding.next.setVisibility(View.GONE);
                    binding.tv5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((RegisterMsgActivity) context).setAddcommunityFragment();
                        }
                    });

                } else {
                    binding.llayout.setVisibility(View.GONE);
                    if (adapter == null) {
                        adapter = new ConfirmResiQuarAdapter(context, community.getData());
                    }
                    adapter.setIsSelectedPosition(-1);
                    // The old rows are cleared before the new ones are set, and the selection is
                    // reset to -1.
                    adapter.getconfirmlist().clear();
                    adapter.setConfirmDataItemList(community.getData());
                    binding.mlvCrq.setAdapter(adapter);
                    binding.next.setVisibility(View.VISIBLE);
                    // The previous list is emptied, and then the field points at the new results
                    // that the tap handler reads.
                    list.clear();
                    list = community.getData();
                }


            }


        });
    }


    /**
     * 小区
     */
    public void communityNext() {
        // Example: the user taps "A", so the field and community_name both hold "A" and the save
        // proceeds. If the field is then edited to "AB", the names differ and a "please choose a
        // community" toast appears. An empty field gets the "cannot be empty" toast instead.
        String Comunity_name = binding.registeraddressEd1.getText().toString().trim();
        if (!TextUtils.isEmpty(Comunity_name)) {
            if (community_id == null || community_id.equals("") || !Comunity_name.equals(community_name)) {
                ShowUtil.showToast(context, "请选择小区");
            } else {
                saveCommunitye();
            }

        } else {

            ShowUtil.showToast(context, "小区不能为空！");
        }

    }


    /**
     * 保存小区
     */
    public void saveCommunitye() {
        // Sent as get_step "2" with the chosen id and the province, city and district ids from
        // preferences.
        RequestParam requestParam = new RequestParam();
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));
        requestParam.put("token", SharedPreferencesUtil.getToken(context));
        requestParam.put("get_step", "2");
        requestParam.put("community_id", community_id);
        requestParam.put("community_province_id", SharedPreferencesUtil.getProvinceId(context));
        requestParam.put("community_city_id", SharedPreferencesUtil.getCityId(context));
        requestParam.put("community_area_id", SharedPreferencesUtil.getdistrictId(context));


        Observable<ApiResponseWraper<registerInfoEntry>> httpInterface = SocialApplication.service().registerInfo(requestParam);
        httpInterface.map(new Func1<ApiResponseWraper<registerInfoEntry>, ApiResponseWraper<registerInfoEntry>>() {
            @Override
            public ApiResponseWraper<registerInfoEntry> call(ApiResponseWraper<registerInfoEntry> community) {
                return community;
            }
        }).compose(RxFactory.<ApiResponseWraper<registerInfoEntry>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<registerInfoEntry>>(context) {

            @Override
            public void onHttpError(Response response) {
                // An HTTP error toasts the response's status message; no progress dialog is
                // involved in this request.
                ShowUtil.showToast(context, response.message());
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<registerInfoEntry> community) {
                // On 200 the id and the tapped row's name are saved before moving on. 4020 and any
                // other code change nothing.
                if (community.code.equals("200")) {
                    SharedPreferencesUtil.setCommunityId(context, community_id);
                    SharedPreferencesUtil.setCommunityName(context, community_name);
                    ((RegisterMsgActivity) context).setLastSype();
                } else if (community.code.equals("4020")) {
                }


            }


        });
    }


}
