/*
 * Shown when a chosen area has no community yet: it displays the chosen province, city and area
 * names and lets the user request that the city be opened. The launcher passes names and ids as
 * intent extras, initComponents copies them into fields, and init wires the back, apply and share
 * buttons. It also fetches how many applications exist for the city. A successful application
 * switches the screen to a waiting state and re-fetches that count.
 */
package com.i500m.i500social.components.register.newregister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.FragmentRegisterNodredgecommunityBinding;
import com.i500m.i500social.utils.ShareUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.register.AddressEntry;
import com.garrolia.library.entries.register.ApplyForCityEntry;
import com.garrolia.library.entries.register.ApplyForCityNumberEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

public class RgsApplyOpenCityActivity extends BaseRxActivity {
    private Context context;
    private List<AddressEntry> list;
    private List<AddressEntry.CityBean> cityBeen;
    private List<AddressEntry.CityBean.DistrictBean> districtBean;
    FragmentRegisterNodredgecommunityBinding binding;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String community_city_id;
    private String community_area_id;
    /**
     * The extra keys written here must match those read in initComponents; any key left out
     * arrives as null.
     */
    public static void jumpRgsApplyOpenCityActivity(Context context, String provinceName, String cityName,
                                                    String areaName, String community_city_id, String community_area_id){
        Intent intent = new Intent(context,RgsApplyOpenCityActivity.class);
        intent.putExtra("provinceName",provinceName);
        intent.putExtra("cityName",cityName);
        intent.putExtra("areaName",areaName);
        intent.putExtra("community_city_id",community_city_id);
        intent.putExtra("community_area_id",community_area_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FragmentRegisterNodredgecommunityBinding) getDataBinding(R.layout.fragment_register_nodredgecommunity);
        setContentView(binding);
    }

    @Override
    public void initTitleBar() {

    }

    /**
     * The extras are copied into fields before init runs, because init and both requests read
     * those fields.
     */
    @Override
    public void initComponents() {
        super.initComponents();
        context = this;
        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        areaName = getIntent().getStringExtra("areaName");
        community_city_id = getIntent().getStringExtra("community_city_id");
        community_area_id = getIntent().getStringExtra("community_area_id");
        init();
    }

    private void init() {
        // Java string concatenation turns a null name into the text "null", so all three extras
        // are expected to be present.
        binding.registeraddressEd1.setText(provinceName+cityName+areaName);
       // Each RxViewEvent subscription runs its action when the view is clicked.
       RxViewEvent.rxEvent(binding.registeraddressBack, new Action1<Void>() {
           @Override
           public void call(Void aVoid) {
               finish();
           }
       });
        RxViewEvent.rxEvent(binding.cityApplyfor, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                applyForCity(community_city_id,community_area_id);
            }
        });
        RxViewEvent.rxEvent(binding.share, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens the share flow with fixed title and description texts; the remaining
                // arguments are passed exactly as written.
                ShareUtils.Share1(context, "邀请你加入咪邻社区", "快来咪邻了解你的邻居吧，从陌生到熟悉！", "5", "", "", "", "");
            }
        });

       // The applicant count is loaded once on entry and again after a successful application.
       getApplyForNumber(community_city_id);
    }

    /**
     * Posts mobile, token and city_id, and on code "200" writes the first data element's number
     * into applyforNumber. That reply must therefore carry at least one element; other codes
     * change nothing.
     */
    private void getApplyForNumber(String community_city_id) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("city_id",community_city_id);
        Observable<ApiResponseWraper<ApplyForCityNumberEntry>> httpInterface = SocialApplication.service().cityApplyForNumber(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<ApplyForCityNumberEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<ApplyForCityNumberEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        // The progress dialog is dismissed on failure; a non-null response is only
                        // logged, so the user sees no message.
                        ProgressDialogUtils.dismissDialog();
                        if (response!=null){
                            Log.e("response",response.toString()+"/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<ApplyForCityNumberEntry> loginInfo) {
                        if (loginInfo.code.equals("200")) {
                            Log.e("sss",loginInfo.getData().get(0).number);
                            binding.applyforNumber.setText(loginInfo.getData().get(0).number);
                        }
                    }
                });
    }

    /**
     * Posts mobile, token, city_id and district_id. community_city_id is final because the success
     * callback reuses it to refresh the count.
     */
    private void applyForCity(final String community_city_id, String community_area_id) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("city_id",community_city_id);
        param.put("district_id",community_area_id);
        Observable<ApiResponseWraper<ApplyForCityEntry>> httpInterface = SocialApplication.service().applyForCity(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<ApplyForCityEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<ApplyForCityEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        if (response!=null){
                            Log.e("response",response.toString()+"/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<ApplyForCityEntry> loginInfo) {
                        if (loginInfo.code.equals("200")) {
                            // A "200" reply can still hold a refusal. Only is_success == 1 counts
                            // as applied, and any other value shows the server message.
                            if (loginInfo.getData().get(0).is_success==1){
                                binding.registeraddressTv1.setText("您已申请开通城市");
                                // The screen moves to a waiting state: the prompt and apply button
                                // are hidden, the address field is disabled, sharing appears, and
                                // the back button is removed.
                                binding.registeraddressTv2.setVisibility(View.GONE);
                                binding.pleaseWaite.setVisibility(View.VISIBLE);
                                binding.registeraddressEd1.setEnabled(false);
                                binding.cityApplyfor.setVisibility(View.GONE);
                                binding.share.setVisibility(View.VISIBLE);
                                binding.registeraddressBack.setVisibility(View.GONE);
                                // Re-fetched so the displayed count includes this new application.
                                getApplyForNumber(community_city_id);
                            }else {
                                ShowUtil.showToast(context,loginInfo.getMessage());
                            }
                        }else {
                            ShowUtil.showToast(context,loginInfo.getMessage());
                        }
                    }
                });
    }
}
