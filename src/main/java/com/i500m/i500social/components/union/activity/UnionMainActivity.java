/*
 * Shows the union home screen: a title from the launch intent, a header image and phone number,
 * and tiles that open the list, service, policy and group chat screens. onCreate binds the layout,
 * sets the title and calls load. load fetches the union index with the stored token and mobile and
 * fills the header from the first entry. It also saves the group id in identify, which the chat
 * tile reads later, so that tile only works once the request has succeeded.
 */
package com.i500m.i500social.components.union.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.chatlib.app.ui.ChatActivity;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ActivityUnionMainBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.union.UnionIndex;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.TIMConversationType;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UnionMainActivity extends BaseRxActivity {
    ActivityUnionMainBinding binding;

    @Override
    public void initTitleBar() {

    }

    /**
     * Static launcher. The title extra it stores is shown in the header and also passed on to the
     * policy screen.
     */
    public static void JumpUnionMainActivity(Context context,String title){
        Intent intent = new Intent(context,UnionMainActivity.class);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    /**
     * Group id for the chat tile. It is null until load succeeds, and it stays null if the request
     * fails or returns a non-200 code.
     */
    private String identify=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityUnionMainBinding)getDataBinding(R.layout.activity_union_main));
        binding.title.setText(getIntent().getStringExtra("title"));
        load();
    }

    @Override
    public void initComponents() {

        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxViewEvent.rxEvent(binding.internetLayout, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(context,HuangGuGonghuiListDisply.class);
                startActivity(intent);
            }
        });
        RxViewEvent.rxEvent(binding.serviceLayout, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UnionServiceActivity.JumpUnionServiceActivity(context);
            }
        });

        RxViewEvent.rxEvent(binding.policyLayout, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UnionPolicyActivity.JumpUnionPolicyActivity(context,getIntent().getStringExtra("title"));
            }
        });

        RxViewEvent.rxEvent(binding.interactLayout, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens the group conversation only for a non-null, non-empty id. A tap before the
                // request returns, or after it failed, shows a retry toast instead.
                if (identify!=null&&!identify.equals("")) {
                    ChatActivity.navToChat(context, identify, TIMConversationType.Group,"0");
                }else{
                    ShowUtil.showToast1(context,"群获取失败，请检查网络后重试");
                }
            }
        });
    }

    private void load(){
        RequestParam param = new RequestParam();
        // The request sends the stored token and mobile, the same pair the membership form sends.
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        Observable<ApiResponseWraper<UnionIndex>> httpInterface = SocialApplication.service().unionIndex(param);
        httpInterface.compose(this.<ApiResponseWraper<UnionIndex>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<UnionIndex>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<UnionIndex>>(UnionMainActivity.this){
                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast(context,"网络异常");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<UnionIndex> liftCircleEntry) {
                        // On code "200" only element 0 of the data list is read, so the server
                        // must return at least one entry. That entry supplies the header image,
                        // the phone number and the group id.
                        if (liftCircleEntry.getCode().equals("200")){
                            GlideUtils.displayImages(context,liftCircleEntry.getData().get(0).getImg(),binding.titleImg);
                            binding.phoneNumTv.setText(liftCircleEntry.getData().get(0).getPhone());
                            identify = liftCircleEntry.getData().get(0).getGroup_id();
                        }else{
                            ShowUtil.showToast(context,liftCircleEntry.getMessage());
                        }

                    }
                });
    }

}
