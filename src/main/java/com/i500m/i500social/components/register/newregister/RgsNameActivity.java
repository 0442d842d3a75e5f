/*
 * Collects the user's real name during registration, checks it locally, sends it to the server as
 * step 1 of the registration info, and on success opens the address selection screen. onCreate
 * binds the layout and keeps the context. initComponents wires the next and back buttons. getName
 * does the validation, the request and the navigation while a progress dialog is shown.
 */
package com.i500m.i500social.components.register.newregister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.ui.NewRegisterSelectAddActivity;
import com.i500m.i500social.databinding.FragmentRegisterNameBinding;
import com.i500m.i500social.utils.RegexUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.register.registerInfoEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class RgsNameActivity extends BaseRxActivity {
    FragmentRegisterNameBinding binding;
    /**
     * Set to this activity in onCreate and used for dialogs, toasts, preferences and navigation;
     * it stays null until onCreate has run.
     */
    private Context context;
    public static void jumpRgsNameActivity(Context context) {
        Intent intent = new Intent(context,RgsNameActivity.class);
        context.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding=(FragmentRegisterNameBinding)getDataBinding(R.layout.fragment_register_name));
        context=this;
    }

    @Override
    public void initTitleBar() {

    }
    @Override
    public void initComponents() {
        super.initComponents();
        // Next runs getName; back only closes the screen and saves nothing.
        binding.nameNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getName();
            }
        });
        binding.registerNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    finish();

            }
        });
    }

    public void getName(){
        // The dialog is shown before any check, so every branch below, including both HTTP
        // outcomes, has to dismiss it.
        ProgressDialogUtils.showDialog(context);
        // The input is trimmed, so a name made only of spaces counts as empty.
        String name=binding.registeraddressEd1.getText().toString().trim();
        if(!TextUtils.isEmpty(name)){
            boolean etName = RegexUtils.etName(name);
            if(etName){
                RequestParam requestParam=new RequestParam();
                // The nickname is saved locally before the request is sent, so it stays stored
                // even when the server rejects it.
                SharedPreferencesUtil.setNickname(context,name);
                requestParam.put("realname",name);
                // "get_step" set to "1" marks this call as the name step of the registration info.
                requestParam.put("get_step", "1");
                requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));
                requestParam.put("token", SharedPreferencesUtil.getToken(context));
                Observable<ApiResponseWraper<registerInfoEntry>> observable = SocialApplication.service().registerInfo(requestParam);
                // The map returns its input unchanged, so the response passes straight through to
                // the subscriber.
                observable.map(new Func1<ApiResponseWraper<registerInfoEntry>, ApiResponseWraper<registerInfoEntry> >() {
                    @Override
                    public ApiResponseWraper<registerInfoEntry> call(ApiResponseWraper<registerInfoEntry> blackListEntry) {
                        return blackListEntry;
                    }
                })
                        .compose(RxFactory.<ApiResponseWraper<registerInfoEntry>>callerSchedulers())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpAction<ApiResponseWraper<registerInfoEntry>>(context) {
                            @Override
                            public void onHttpError(Response response) {
                                ProgressDialogUtils.dismissDialog();
                            }

                            @Override
                            public void onHttpSuccess(final ApiResponseWraper<registerInfoEntry> blackListEntry) {
                                ProgressDialogUtils.dismissDialog();
                                // On "200" the address selection screen opens and this screen
                                // stays on the back stack; any other code shows the server's
                                // message as a toast.
                                if (blackListEntry.getCode().equals("200")) {
                                    NewRegisterSelectAddActivity.JumpSelectAddActivity(context);
                                }else{
                                    ShowUtil.showToast(context,blackListEntry.getMessage());
                                }
                            }
                        });
            }else{
                // RegexUtils.etName rejected the name, so a format-error toast is shown and no
                // request is sent.
                ProgressDialogUtils.dismissDialog();
                ShowUtil.showToast(context,"名字格式不正确");
            }
        }else{
            // The name is empty after trimming, so a toast asks for the real name and no request
            // is sent.
            ProgressDialogUtils.dismissDialog();
            ShowUtil.showToast(context,"真实姓名不能为空！");
        }
    }
}
