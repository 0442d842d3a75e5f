/*
 * Runs the confirm step of a six-digit payment password flow. Once six characters are typed, their
 * MD5 hash is compared with a value kept in shared preferences. The "tag" extra picks the mode: 1
 * and 4 retrieve, 2 changes and 3 sets. The mode drives the title, the prompt texts and which
 * server call is made. A match submits through issetPwd (tags 1, 3, 4) or issetPwd1 (tag 2), and a
 * mismatch shows a popup that returns to SetPayPasswordActivity with the same tag. The back arrow
 * and the back key both open a give-up popup instead of leaving directly.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletPaySettingFragment;
import com.i500m.i500social.databinding.ActivityConfirmPayPasswordBinding;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.personinfo.TestCodeEvent;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ConfirmPayPasswordActivity extends BaseRxActivity {
    private ActivityConfirmPayPasswordBinding binding;
    private TextView promptBox_tv_content;
    private ImageView promptBox_tv_submit;
    /**
     * Shared by initpopu and initpopu1, which each replace it and the three view fields above, so
     * every dismiss handler acts on whichever popup was built last.
     */
    private PopupWindow promptBoxPopupWindow;
    private View prompt_box;
    private Context context;
    /**
     * Mode read from the launching intent; stays null when no "tag" extra was sent, and every
     * branch in this class checks for null before comparing.
     */
    private String tag;
    private ImageView cancel;

    /**
     * Sends no "tag" extra, so tag is null: no title is set and none of the watcher's branches
     * run, meaning six typed digits trigger no request and no popup.
     */
    public static void jumpConfirmPayPasswordActivity(Context mContext){
        Intent intent = new Intent(mContext, ConfirmPayPasswordActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityConfirmPayPasswordBinding) getDataBinding(R.layout.activity_confirm_pay_password);
        setContentView(binding);
        // Any value other than "1" to "4" leaves the title text from the layout unchanged.
        tag = getIntent().getStringExtra("tag");
        if (tag!=null&&tag.equals("1")){
            binding.testCodeTv.setText("找回支付密码");
        }else if (tag!=null&&tag.equals("2")){
            binding.testCodeTv.setText("修改支付密码");
        }else if (tag!=null&&tag.equals("3")){
            binding.testCodeTv.setText("设置支付密码");
        }else if (tag!=null&&tag.equals("4")){
            binding.testCodeTv.setText("找回支付密码");
        }
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // A fresh give-up popup is built on each press; it must be built before
                    // showAtLocation and setText, because both use the fields initpopu1 has just
                    // replaced.
                    initpopu1();
                    // Anchored to the decor view of whichever activity AppHook reports as current,
                    // centered with zero offset.
                    promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    if (tag!=null&&tag.equals("1")){
                        promptBox_tv_content.setText("确定放弃找回支付密码了吗");
                    }else if (tag!=null&&tag.equals("2")){
                        promptBox_tv_content.setText("确定放弃修改支付密码了吗?");
                    }else if (tag!=null&&tag.equals("3")){
                        promptBox_tv_content.setText("确定放弃设置支付密码了吗?");
                    }else if (tag!=null&&tag.equals("4")){
                        promptBox_tv_content.setText("确定放弃找回支付密码了吗?");
                    }
            }
        });
        // Only afterTextChanged in the watcher does any work, so every edit of the field runs the
        // checks.
        binding.payPassword.addTextChangedListener(watcher);
        // Set at the end of onCreate; the watcher, both popup builders and both request methods
        // read this field.
        context =this;

    }

    /**
     * Builds the full-screen give-up popup. Tapping the backdrop or cancel only dismisses it.
     * Submit dismisses it and opens the wallet detail screen on the payment settings fragment,
     * while this activity stays open.
     */
    private void initpopu1() {
        prompt_box = LayoutInflater.from(context).inflate(R.layout.pop_giveup_set, null);
        promptBox_tv_content = (TextView)prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = (ImageView)prompt_box.findViewById(R.id.promptBox_tv_submit);
        cancel = (ImageView)prompt_box.findViewById(R.id.promptBox_tv_cancel);


        // The content view fills the window, so a tap that reaches it rather than one of the
        // buttons closes the popup.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
                // Passes the fragment's class name and the "支付设置" title, so the detail screen can
                // tell which page to show.
                MyWalletDetailActivity.jumpMyWalletDetailActivity(AppHook.get().currentActivity(), MyWalletPaySettingFragment.class.getName(), "支付设置");
            }
        });
        // The fourth argument makes the popup focusable at construction; the setFocusable call
        // below repeats that.
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // Translucent black backdrop with alpha 0x32 (50 of 255) that dims the screen behind the
        // prompt.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }
    @Override
    public void initTitleBar() {

    }
    /**
     * Runs the confirmation logic. For each tag there is a match block and a mismatch block with
     * opposite conditions, so at six characters exactly one of the pair runs.
     */
    private  TextWatcher  watcher =   new TextWatcher () {
        @Override
        public void onTextChanged(CharSequence s,  int  start,  int  before,  int  count)  {
        }
        @Override
        public void beforeTextChanged(CharSequence s,  int  start,  int  count,  int  after)  {
        }
        @Override
        public void afterTextChanged(Editable editable)  {
            // Hashed on every edit, even below six characters, but only used once the length is
            // exactly 6.
            String typed = MD5.stringToMD5(binding.payPassword.getText().toString()); // kept codes are MD5s
            // Example: tag "1", the user types the sixth digit and its hash equals the stored pay
            // code, so issetPwd sends the request and then setPayCode stores the typed text.
            if (binding.payPassword.getText().toString().length() ==6&&SharedPreferencesUtil.getPayCode(context).equals(typed)){
                if (tag!=null&&tag.equals("1")){
                    issetPwd();
                    SharedPreferencesUtil.setPayCode(context,binding.payPassword.getText().toString());
                }
            }
            // Same length test with the comparison negated; for tag "1" this opens the mismatch
            // popup, whose submit restarts the first entry step.
            if (binding.payPassword.getText().toString().length() ==6&&!SharedPreferencesUtil.getPayCode(context).equals(typed)){
                if (tag!=null&&tag.equals("1")){
                    initpopu();
                    promptBox_tv_content.setText("两次输入的密码不一致，请重新输入");
                    promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
            // Tag "2" compares against the stored fix password rather than the pay code, and on a
            // match uses issetPwd1, which sends three password values.
            if (binding.payPassword.getText().toString().length() ==6&&SharedPreferencesUtil.getFixPassword(context).equals(typed)){
                if (tag!=null&&tag.equals("2")){
                    binding.tvSetPassword.setText("请再次输入,以确认密码");
                    issetPwd1();
                }
            }
            if (binding.payPassword.getText().toString().length() ==6&&!SharedPreferencesUtil.getFixPassword(context).equals(typed)){
                if (tag!=null&&tag.equals("2")){
                    initpopu();
                    promptBox_tv_content.setText("两次输入的密码不一致，请重新输入");
                    promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
            // Tag "3" also updates the hint text before submitting, then stores the typed text as
            // the pay code, as tag "1" does.
            if (binding.payPassword.getText().toString().length() ==6&&SharedPreferencesUtil.getPayCode(context).equals(typed)){
                if (tag!=null&&tag.equals("3")){
                    binding.tvSetPassword.setText("请再次输入,以确认密码");
                    issetPwd();
                    SharedPreferencesUtil.setPayCode(context,binding.payPassword.getText().toString());
                }
            }
            if (binding.payPassword.getText().toString().length() ==6&&!SharedPreferencesUtil.getPayCode(context).equals(typed)){
                if (tag!=null&&tag.equals("3")){
                    initpopu();
                    promptBox_tv_content.setText("两次输入的密码不一致，请重新输入");
                    promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
            // Tag "4" runs the same calls as tag "1", but issetPwd finishes the screen on success
            // instead of opening the wallet.
            if (binding.payPassword.getText().toString().length() ==6&&SharedPreferencesUtil.getPayCode(context).equals(typed)){
                if (tag!=null&&tag.equals("4")){
                    issetPwd();
                    SharedPreferencesUtil.setPayCode(context,binding.payPassword.getText().toString());
                }
            }
            if (binding.payPassword.getText().toString().length() ==6&&!SharedPreferencesUtil.getPayCode(context).equals(typed)){
                if (tag!=null&&tag.equals("4")){

                    initpopu();
                    promptBox_tv_content.setText("两次输入的密码不一致，请重新输入");
                    promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
        }
    };

    /**
     * Submits the confirmed code. password1 is the stored pay code and password2 is the hash of
     * the field's current text, sent with the stored mobile, token and message code.
     */
    public void issetPwd(){
        String password1 = SharedPreferencesUtil.getPayCode(context);
        String password2 = MD5.stringToMD5(binding.payPassword.getText().toString());
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("code", SharedPreferencesUtil.getMessageCode(context));
        param.put("password1", password1);
        param.put("password2",password2);
        Observable<ApiResponseWraper<TestCodeEvent>> httpInterface = SocialApplication.service().sendCodeInfo(param);
        // bindToLifecycle ties the subscription to this activity's lifecycle, so the HttpAction
        // callbacks below are tied to the screen that made the request.
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.<ApiResponseWraper<TestCodeEvent>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<TestCodeEvent>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        // The failure is shown through the base activity's state controller with
                        // no toast, unlike issetPwd1.
                        ConfirmPayPasswordActivity.this.getStateController().showError(true);
                    }
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<TestCodeEvent> advInfos) {
                        ProgressDialogUtils.dismissDialog();
                        // Success is decided by the body's code string, not the HTTP status: "200"
                        // means success, and any other code shows the server's message.
                        if(advInfos.getCode().equals("200")){
                            ShowUtil.showToast(ConfirmPayPasswordActivity.this, "设置密码成功");
                            // Tag "4" closes this screen; every other tag opens MyWalletActivity
                            // on top while this one stays on the back stack.
                            if (tag!=null&&tag.equals("4")){
                                finish();
                            }else{
                                Intent intent = new Intent(ConfirmPayPasswordActivity.this,MyWalletActivity.class);
                                startActivity(intent);
                            }
                        }else{
                            ShowUtil.showToast(ConfirmPayPasswordActivity.this, advInfos.getMessage());
                        }
                    }
                });
    }
    /**
     * Submits a password change for tag "2". It sends the stored pay code, the stored fix password
     * and the hash of the typed text, plus mobile and token but no message code.
     */
    public void issetPwd1(){
        String password = SharedPreferencesUtil.getPayCode(context);
        String password1 = SharedPreferencesUtil.getFixPassword(context);
        String password2 = MD5.stringToMD5(binding.payPassword.getText().toString());
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("password", password);
        param.put("password1", password1);
        param.put("password2",password2);
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().sendFixCodeInfo(param);
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        ConfirmPayPasswordActivity.this.getStateController().showError(true);
                        // On error, unlike issetPwd, a fixed failure toast is also shown after the
                        // error state.
                        ShowUtil.showToast(ConfirmPayPasswordActivity.this, "设置支付密码失败");
                    }
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> advInfos) {
                        ProgressDialogUtils.dismissDialog();
                        if(advInfos.getCode().equals("200")){
                            // As in issetPwd, only a "200" code counts as success; then
                            // MyWalletActivity opens without finishing this screen.
                            ShowUtil.showToast(ConfirmPayPasswordActivity.this, "密码设置成功");
                            Intent intent = new Intent(ConfirmPayPasswordActivity.this,MyWalletActivity.class);
                            startActivity(intent);
                        }else{
                            ShowUtil.showToast(ConfirmPayPasswordActivity.this, advInfos.getMessage());
                        }
                    }
                });
    }
    /**
     * Intercepts the back key to show the same give-up popup as the back arrow, with the prompt
     * text picked from the tag.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (keyCode == KeyEvent.KEYCODE_BACK) {
                // A new popup is built for each back-key press, so the text set below goes into
                // this new popup's content view.
                initpopu1();
                promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                if (tag!=null&&tag.equals("1")){
                    promptBox_tv_content.setText("确定放弃找回支付密码了吗?");
                }else if (tag!=null&&tag.equals("2")){
                    promptBox_tv_content.setText("确定放弃修改支付密码了吗?");
                }else if (tag!=null&&tag.equals("3")){
                    promptBox_tv_content.setText("确定放弃设置支付密码了吗?");
                }else if (tag!=null&&tag.equals("4")){
                    promptBox_tv_content.setText("确定放弃找回支付密码了吗?");
                }
        }

        // Returns false for every key and never calls super.onKeyDown, so no key event is reported
        // as handled here.
        return false;


    }
    /**
     * Builds the mismatch popup from a different layout than initpopu1 and has no cancel button.
     * Submit dismisses it, restarts SetPayPasswordActivity with the same tag and finishes this
     * screen. With a null tag, submit only dismisses.
     */
    private void initpopu() {
        prompt_box = LayoutInflater.from(context).inflate(R.layout.pop_lijibangzhu1, null);
        promptBox_tv_content = (TextView)prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = (ImageView)prompt_box.findViewById(R.id.promptBox_tv_submit);


        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // Each tag branch differs only in the extra it passes, so the first entry step runs again
        // in the same mode.
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
                if (tag!=null&&tag.equals("1")){
                    Intent intent = new Intent(ConfirmPayPasswordActivity.this,SetPayPasswordActivity.class);
                    intent.putExtra("tag","1");
                    startActivity(intent);
                    finish();
                }else if (tag!=null&&tag.equals("2")){

                    Intent intent = new Intent(ConfirmPayPasswordActivity.this,SetPayPasswordActivity.class);
                    intent.putExtra("tag","2");
                    startActivity(intent);
                    finish();
                } else if (tag!=null&&tag.equals("3")){

                    Intent intent = new Intent(ConfirmPayPasswordActivity.this,SetPayPasswordActivity.class);
                    intent.putExtra("tag","3");
                    startActivity(intent);
                    finish();
                }
                else if (tag!=null&&tag.equals("4")){

                    Intent intent = new Intent(ConfirmPayPasswordActivity.this,SetPayPasswordActivity.class);
                    intent.putExtra("tag","4");
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Same full-screen, focusable, translucent and outside-touchable settings as the give-up
        // popup.
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }
}
