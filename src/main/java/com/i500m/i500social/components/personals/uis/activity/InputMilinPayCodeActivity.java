/*
 * Asks for the current pay password as the first step of changing it, reusing the wallet pay-set
 * layout with its texts replaced. A text watcher calls checkPwd as soon as six characters are
 * typed. checkPwd sends the MD5 of the trimmed input with the session mobile and token. On a "200"
 * reply it stores the entered code, opens SetPayPasswordActivity with tag "2" and the hash, and
 * finishes; any other code shows the server's message.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.FragmentMyWalletPaysetBinding;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class InputMilinPayCodeActivity extends BaseRxActivity {

    FragmentMyWalletPaysetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding=(FragmentMyWalletPaysetBinding) getDataBinding(R.layout.fragment_my_wallet_payset));

        // The shared layout's labels are overwritten so that it reads as a prompt for the existing
        // password.
        binding.tvSetPassword.setText("请输入咪邻支付密码");
        binding.testCodeTv.setText("修改支付密码");
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.payPassword.addTextChangedListener(watcher);
    }

    @Override
    public void initTitleBar() {

    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Fires on every edit that leaves exactly six characters. For example, typing the
            // sixth digit sends a check, and deleting one and typing another sends a new check.
            // The length is taken before trimming.
            if (binding.payPassword.getText().toString().length() == 6) {
                checkPwd();
            }
        }
    };

    public static void jumpInputMilinPayCodeActivity(Context context){
        Intent intent = new Intent(context, InputMilinPayCodeActivity.class);
        context.startActivity(intent);
    }

    public void checkPwd() {
        // Only the hash goes into the request and into the next screen's intent.
        final String password = MD5.stringToMD5(binding.payPassword.getText().toString().trim());
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("password", password);
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().checkPassword(param);
        httpInterface
                .compose(this.<ApiResponseWraper<List>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        // An HTTP error switches the state controller to its error view instead of
                        // showing a toast.
                        getStateController().showError(true);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> advInfos) {
                        ProgressDialogUtils.dismissDialog();
                        if (advInfos.getCode().equals("200")) {


                            Intent intent = new Intent(InputMilinPayCodeActivity.this, SetPayPasswordActivity.class);
                            // Tag "2" and the verified hash tell SetPayPasswordActivity that the
                            // old password has already been checked.
                            intent.putExtra("tag", "2");
                            intent.putExtra("password", password);
                            // The code is stored as typed (trimmed) before the next screen starts,
                            // and finish then closes this step.
                            SharedPreferencesUtil.setPayCode(context, binding.payPassword.getText().toString().trim());
                            startActivity(intent);
                            finish();

                        } else {
                            ShowUtil.showToast(InputMilinPayCodeActivity.this, advInfos.getMessage());
                        }
                    }
                });
    }
}
