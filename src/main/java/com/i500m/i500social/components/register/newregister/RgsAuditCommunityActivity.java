/*
 * Lets the user propose a new community: the chosen province, city and area ids plus a prefilled
 * name arrive as intent extras. The name field must be non-blank before addCommunity posts all of
 * them to the addCommunity API. The server code decides what happens next: "200", "821" and "822"
 * show the message and close the screen, while "400" shows the message and stays.
 */
package com.i500m.i500social.components.register.newregister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.FragmentRegisterAddcommunityBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class RgsAuditCommunityActivity extends BaseRxActivity {
    private Context context;
    FragmentRegisterAddcommunityBinding binding;

    private String provinceId;
    private String cityId;
    private String areaId;
    private String address;
    /**
     * The extra keys written here are the ones initView reads back; the address extra becomes the
     * starting community name.
     */
    public static void jumpRgsAuditCommunityActivity(Context context,String provinceId,String cityId,String areaId,String address){
        Intent intent = new Intent(context,RgsAuditCommunityActivity.class);
        intent.putExtra("provinceId",provinceId);
        intent.putExtra("cityId",cityId);
        intent.putExtra("areaId",areaId);
        intent.putExtra("address",address);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= (FragmentRegisterAddcommunityBinding) getDataBinding(R.layout.fragment_register_addcommunity);
        setContentView(binding);
        // Assigned in onCreate, so it is ready before initComponents wires handlers that toast
        // with it.
        context = this;
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        super.initComponents();
        initView();
    }

    /**
     * The ids are stored in fields because addCommunity sends them later; only the name is taken
     * fresh from the field at send time.
     */
    private void initView() {
        provinceId = getIntent().getStringExtra("provinceId");
        cityId = getIntent().getStringExtra("cityId");
        areaId = getIntent().getStringExtra("areaId");
        address = getIntent().getStringExtra("address");
        binding.registeraddressEd1.setText(address);
        RxViewEvent.rxEvent(binding.registeraddressBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxViewEvent.rxEvent(binding.next, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The length test is what rejects blank input: "   " trims to "" with length 0 and
                // shows the fill-in prompt instead of sending.
                if (binding.registeraddressEd1.getText().toString().trim() !=null &&
                        binding.registeraddressEd1.getText().toString().trim().length()>0){
                    addCommunity();
                }else {
                    ShowUtil.showToast(context,"请先填写小区名称");
                }
            }
        });
    }

    /**
     * Sends mobile and token from preferences, the three location ids from the extras, and the
     * trimmed name as community_name.
     */
    private void addCommunity() {
            RequestParam requestParam = new RequestParam();
            requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));//手机号
            requestParam.put("token", SharedPreferencesUtil.getToken(context));//token
            requestParam.put("community_province_id", provinceId);//所在省
            requestParam.put("community_city_id", cityId);//所在市
            requestParam.put("community_area_id", areaId);//所在区
            requestParam.put("community_name", binding.registeraddressEd1.getText().toString().trim());//小区名称

            // The map passes the wrapper through unchanged before it is scheduled and subscribed.
            Observable<ApiResponseNoDataWraper<List>> httpInterface = SocialApplication.service().addCommunity(requestParam);
            httpInterface.map(new Func1<ApiResponseNoDataWraper<List>, ApiResponseNoDataWraper<List>>() {
                @Override
                public ApiResponseNoDataWraper<List> call(ApiResponseNoDataWraper<List> community) {
                    return community;
                }
            }).compose(RxFactory.<ApiResponseNoDataWraper<List>>callerSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<ApiResponseNoDataWraper<List>>(context) {
                        @Override
                        public void onHttpError(Response response) {
                            // The response's message is shown directly, with no null check on
                            // response.
                            ShowUtil.showToast(context,response.message());
                        }
                        @Override
                        public void onHttpSuccess(ApiResponseNoDataWraper<List> community) {
                            // "200", "821" and "822" all toast and close the screen, "400" toasts
                            // and keeps it open for another try, and any other code does nothing
                            // visible.
                            if (community.getCode().equals("200")) {
                                ShowUtil.showToast(context,community.getMessage());
                               finish();
                            }else if(community.getCode().equals("400")){
                                ShowUtil.showToast(context,community.getMessage());
                            }else if(community.getCode().equals("821")){
                                ShowUtil.showToast(context,community.getMessage());
                                finish();
                            }else if(community.getCode().equals("822")){
                                ShowUtil.showToast(context,community.getMessage());
                                finish();
                            }
                        }
                    });

    }
}
