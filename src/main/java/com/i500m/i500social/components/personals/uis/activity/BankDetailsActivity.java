/*
 * Shows one bank card, passed in as a Serializable inside an intent bundle, and lets the user
 * remove it after entering the payment password. Tapping the remove control first asks the server
 * whether a payment password is set. It then opens either the password popup or the no-password
 * popup from PopupWindowUtils. The entered password comes back as an EventBus List, which onEvent
 * MD5-encodes and sends with the card id to delete the card. The activity registers on the default
 * bus in onCreate and unregisters in onDestroy.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.BankCardIcon;
import com.i500m.i500social.databinding.ActivityBankDetailsBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.personinfo.MyBankCardEntry;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.security.MD5Util;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BankDetailsActivity extends BaseRxActivity{
    private Context context;
    MyBankCardEntry.ListBean bean;
     private ActivityBankDetailsBinding binding;

    @Override
    public void initTitleBar() {

    }

    /**
     * Puts the card into a Bundle under "object" and the bundle into the intent under "bundle";
     * initComponentsData reads it back with the same two keys.
     */
    public static  void JumpToBankDetails(Context cxt, MyBankCardEntry.ListBean bean){
        Intent intent=new Intent(cxt,BankDetailsActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("object",bean);
        intent.putExtra("bundle",bundle);
        cxt.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=getDataBinding(R.layout.activity_bank_details);
        setContentView(binding);

        context=this;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
       Bundle bundle= getIntent().getBundleExtra("bundle");
       bean=(MyBankCardEntry.ListBean) bundle.getSerializable("object");

        RxViewEvent.rxEvent(binding.back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        // The card's bank_belong_code is looked up in the BankCardIcon map, and the result is used
        // as a file name under assets. The icon is set only when that file decodes to a bitmap.
        Map map=BankCardIcon.getBankCardIcon();
       if(getFromAssets(map.get(bean.bank_belong_code).toString())!=null){
           binding.icon.setImageBitmap(getFromAssets(map.get(bean.bank_belong_code).toString()));
       }
       binding.bankType.setText(bean.bank_belong+bean.bank_type);
        binding.number.setText(bean.bank_number);
        // Values 1 to 4 pick one of four fixed background colours; any other value leaves the
        // layout's own background.
        switch (bean.bank_color){
            case 1:
                binding.bac.setBackgroundColor(Color.parseColor("#008c77"));
                break;
            case 2:
                binding.bac.setBackgroundColor(Color.parseColor("#19659f"));
                break;
            case 3:
                binding.bac.setBackgroundColor(Color.parseColor("#c45355"));
                break;
            case 4:
                binding.bac.setBackgroundColor(Color.parseColor("#677077"));
                break;
        }

        RxViewEvent.rxEvent(binding.jiechu, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                issetPwd();
            }
        });
    }
    /**
     * Asks the server whether a payment password exists. A status of "1" on the first returned
     * item opens the password-entry popup; any other status opens the popup for users without a
     * password.
     */
    public void issetPwd(){
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<UserVerticalEntry>> httpInterface = SocialApplication.service().isSettingPwd(param);
        // bindToLifecycle ties the request to this activity's lifecycle.
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<UserVerticalEntry>>(context) {
            @Override
            public void onHttpError(Response response) {
                ProgressDialogUtils.dismissDialog();
                // On failure, the base class state controller shows its error view.
                getStateController().showError(true);
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<UserVerticalEntry> advInfos) {
                ProgressDialogUtils.dismissDialog();
                //成功
                if(advInfos.getCode().equals("200")&&advInfos.getData().size()>0){
                    if (advInfos.getData().get(0).getStatus().equals("1")) {
                        PopupWindowUtils.initpopuPay(context);
                    } else {
                        PopupWindowUtils.noHavePayPwd(context);

                    }
                }


            }
        });
    }
    //读取assets目录下的图片文件

    public Bitmap getFromAssets(String fileName) {

        // Opens the file through the activity that AppHook reports as current, not necessarily
        // this instance. Any exception, such as a missing file, is printed and null is returned;
        // the stream is closed in finally either way.
        Bitmap image = null;
        InputStream is = null;
        try {
            is = AppHook.get().currentActivity().getAssets().open(fileName);
            image = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return image;
    }
    /**
     * Receives any List<String> posted on the default bus. It acts only when the first element is
     * "PAY_PWD" and treats the second as the plain password, which is MD5-encoded before
     * deleteBankCard sends it.
     */
    @Subscribe
    public void onEvent(List<String> passwords) {
        if (passwords != null) {
            if (passwords.get(0).equals("PAY_PWD")) {
                String str = passwords.get(1);
                deleteBankCard(MD5Util.encode(str));
            }

        }
    }
    /**
     * Sends token and mobile read through the current activity, plus the card id and the hashed
     * password. A code of "200" shows the server message and closes the screen; any other code
     * shows the message and stays; an HTTP error does nothing.
     */
    public void deleteBankCard(String password) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("id", bean.id);
        param.put("password", password);
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().delBankCard(param);
        httpInterface.compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
            @Override
            public void onHttpError(Response response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<List> liftCircleEntry) {
                if (liftCircleEntry.getCode().equals("200")) {
                    ShowUtil.ShowUtil(context, liftCircleEntry.getMessage(), 1);
                    finish();
                } else {
                    ShowUtil.ShowUtil(context, liftCircleEntry.getMessage(), 1);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering password events to a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
