/*
 * Drives the phone registration and forgotten-password screens: the owning activity builds this
 * object with its context, hands over its data binding through setBinding or setForgetpwdBinding,
 * and routes button clicks to registerClick. On the register screen, typing an 11-character phone
 * number reveals a slide-to-verify bar, and dragging it to the end reveals the code row. Sending a
 * code starts a 60-second countdown, and a valid form posts the registration, then logs in with
 * the same phone and password and opens the name step. On the password screen the code is checked
 * first, and the new password is sent only after that check returns code 200. Both countdowns
 * share one subscription, which the close buttons cancel.
 */
package com.i500m.i500social.components.login.events;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.SeekBar;

import com.example.chatlib.persentation.business.LoginBusiness;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.launch.LoginTIMCallBack;
import com.i500m.i500social.components.login.ui.RegisterActivity;
import com.i500m.i500social.components.register.newregister.RgsNameActivity;
import com.i500m.i500social.components.register.ui.ForgetPassCodeActivity;
import com.i500m.i500social.components.register.ui.RegisterAgreementActivity;
import com.i500m.i500social.databinding.ActivityForgetpwdBinding;
import com.i500m.i500social.databinding.NewActivityRegisterBinding;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.EditionUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.RegexUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.entries.register.registerUserEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 注册和忘记密码
 */

public class RegisterEvents {

    /**
     * Register-screen binding, set by setBinding; the text watcher tests it for null because the
     * same watcher is also attached to the password screen's phone field.
     */
    NewActivityRegisterBinding binding;
    private Context context;
    /**
     * This and the next field start at "1" and are overwritten from the first data item of a
     * successful registration response.
     */
    private String open_invitation_code = "1";
    private String open_relation_community = "1";
    /**
     * Holds whichever countdown is running, from goTimer or goTimerPass; starting either one, or
     * pressing a close button, unsubscribes the previous one.
     */
    private Subscription subscription;
    /**
     * Phone and plain password captured by getRegisterFromServer and reused by
     * getCommonLoginDataFromServer for the automatic login, so they must be set before that login
     * runs.
     */
    private String mobile, pwd;
    /**
     * Password-screen binding, set by setForgetpwdBinding; of the password-screen click paths,
     * only the show/hide toggle checks it for null.
     */
    private ActivityForgetpwdBinding forgetpwdBinding;
    private String step = "1";

    public RegisterEvents(Context context) {
        this.context = context;
    }

    /**
     * Caps the phone field at 11 characters and the password at 18 through the filters below, and
     * attaches the shared text watcher to the phone field.
     */
    public void setForgetpwdBinding(ActivityForgetpwdBinding forgetpwdBinding) {
        this.forgetpwdBinding = forgetpwdBinding;
        forgetpwdBinding.passTelephoneNumber.setFilters(new InputFilter[]{filterAccount});
        forgetpwdBinding.passPwdPassword.setFilters(new InputFilter[]{filterPassword});
        forgetpwdBinding.passTelephoneNumber.addTextChangedListener(textWatcher);
    }

    /**
     * 输入框过滤器
     */
    private InputFilter filterAccount = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Rejects the whole insertion when the inserted text plus the current field would
            // exceed 11 characters: with 10 characters present, typing one more gives 11 and
            // passes, while pasting two gives 12 and the paste is dropped. A lone space or newline
            // is also dropped; returning null keeps the input as typed, returning the empty string
            // discards it.
            int sour = source.toString().length();
            int dstation = dest.toString().length();
            if (sour + dstation > 11) {
                return "";
            } else if (source.equals(" ") || source.toString().contentEquals("\n")) {
                return "";
            } else {
                return null;
            }
        }
    };
    /**
     * 输入框过滤器
     */
    private InputFilter filterPassword = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Same rule as the account filter with a limit of 18: a 17-character password accepts
            // one more character, and any further one is dropped.
            int sour = source.toString().length();
            int dstation = dest.toString().length();
            if (sour + dstation > 18) {
                return "";
            } else if (source.equals(" ") || source.toString().contentEquals("\n")) {
                return "";
            } else {
                return null;
            }
        }
    };

    /**
     * Applies the same filters and watcher to the register screen and adds the slider listener;
     * that listener reads binding without a null check, so it relies on this assignment having
     * happened first.
     */
    public void setBinding(NewActivityRegisterBinding binding) {

        this.binding = binding;
        binding.telephoneNumber.setFilters(new InputFilter[]{filterAccount});
        binding.pwdPassword.setFilters(new InputFilter[]{filterPassword});
        binding.telephoneNumber.addTextChangedListener(textWatcher);
        binding.sb.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    /**
     * Latest text reported by onTextChanged; afterTextChanged reads it, which works because
     * Android calls onTextChanged before afterTextChanged for each edit.
     */
    private CharSequence temp;

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Once the phone field holds exactly 11 characters, the slider is shown and the code
            // row hidden, so the code can be entered only after sliding again. The null check
            // skips the register views when only the password screen's binding was set.
            if (temp.length() == 11) {
                if (binding != null) {
                    binding.seek.setVisibility(View.VISIBLE);
                    binding.linCodeNumber.setVisibility(View.GONE);
                }
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The hint text turns white only while the thumb sits at the maximum; anywhere else it
            // uses the dimmer colour.
            if (seekBar.getProgress() == seekBar.getMax()) {
                binding.tv.setVisibility(View.VISIBLE);
                binding.tv.setTextColor(Color.WHITE);
            } else {
                binding.tv.setTextColor(context.getResources().getColor(R.color.white6));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Releasing at the maximum counts as passing: the slider is hidden, reset to 0 and the
            // code row shown. Releasing anywhere short of it resets the thumb to 0 and shows the
            // instruction to drag it fully to the right.
            if (seekBar.getProgress() == seekBar.getMax()) {
                binding.seek.setVisibility(View.GONE);
                seekBar.setProgress(0);
                binding.linCodeNumber.setVisibility(View.VISIBLE);
            } else {
                seekBar.setProgress(0);
                binding.tv.setVisibility(View.VISIBLE);
                binding.tv.setText("请按住滑块，拖动到最右边");
            }
        }
    };

    /**
     * Single click handler for both screens, dispatched on the view id; each validation failure
     * shows a toast and returns before any request is sent.
     */
    public void registerClick(View view) {
        switch (view.getId()) {
            case R.id.register_showordismiss:
                Log.e("sss", "sssb");
                // Switches the register password between visible and hidden according to the
                // button's current label, then puts the cursor back at the end of the text.
                if (binding.registerShowordismiss.getText().toString().equals("显示")) {
                    binding.registerShowordismiss.setText("隐藏");
                    binding.pwdPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.pwdPassword.setSelection(binding.pwdPassword.getText().length());
                } else {
                    binding.registerShowordismiss.setText("显示");
                    binding.pwdPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                    binding.pwdPassword.setSelection(binding.pwdPassword.getText().length());
                }
                // 继续执行下面的找回密码输入框切换
            case R.id.pass_register_show:
                // Reached directly from the password screen's toggle and also after the register
                // toggle above; the null check makes it do nothing when no password-screen binding
                // was set.
                Log.e("sss", "sssa");
                if (null!=forgetpwdBinding) {
                    if (forgetpwdBinding.passRegisterShow.getText().toString().equals("显示")) {
                        forgetpwdBinding.passRegisterShow.setText("隐藏");
                        forgetpwdBinding.passPwdPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        forgetpwdBinding.passPwdPassword.setSelection(forgetpwdBinding.passPwdPassword.getText().length());
                    } else {
                        forgetpwdBinding.passRegisterShow.setText("显示");
                        forgetpwdBinding.passPwdPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                        forgetpwdBinding.passPwdPassword.setSelection(forgetpwdBinding.passPwdPassword.getText().length());
                    }
                }

                break;
            case R.id.register_close:
                // Cancels any running countdown before closing; the context must be a
                // RegisterActivity here, or the cast throws.
                if (subscription != null) subscription.unsubscribe();
                ((RegisterActivity) context).finish();
                break;
            case R.id.newregister_close:
                // Same for the password screen, whose context must be a ForgetPassCodeActivity.
                if (subscription != null) subscription.unsubscribe();
                ((ForgetPassCodeActivity) context).finish();
                break;
            case R.id.pass_send_code:
                // Ignored when ButtontimeUtil reports a rapid repeat click; an empty phone field
                // stops here, otherwise a code of the password type is requested and focus moves
                // to the code field.
                if (!ButtontimeUtil.isFastDoubleClick()) {
                    String mobile = forgetpwdBinding.passTelephoneNumber.getText().toString().trim();
                    if (TextUtils.isEmpty(mobile)) {
                        ShowUtil.showToast(context, "请填写手机号");
                        return;
                    }

                    getSendCode(SETTING_PWD_TYPE);
                    forgetpwdBinding.passCodeNumber.requestFocus();
                }

                break;
            case R.id.send_code:
                // Same guard and flow for the register screen, requesting a code of the register
                // type.
                if (!ButtontimeUtil.isFastDoubleClick()) {

                    String mobile = binding.telephoneNumber.getText().toString().trim();
                    if (TextUtils.isEmpty(mobile)) {
                        ShowUtil.showToast(context, "请填写手机号");
                        return;
                    }

                    getSendCode(REGISTER_TYPE);
                    binding.codeNumber.requestFocus();
                }
                break;
            case R.id.register_login:
                // Checks run in this order: code present, phone exactly 11 characters, agreement
                // ticked, then password length and format; the first failure shows its toast and
                // returns.
                if (com.x91tec.appshelf.converter.TextUtils.isEmpty(binding.codeNumber.getText().toString().trim())) {
                    ShowUtil.showToast(context, "验证码不能为空");
                    return;
                }
                if (binding.telephoneNumber.getText().toString().length() != 11) {
                    ShowUtil.showToast(context, "请输入11位手机号");
                    return;
                }
                if (!binding.check.isChecked()) {
                    ShowUtil.showToast(context, "请同意咪邻用户注册协议");
                    return;
                }
                // A length above 5 means at least 6 characters, and only then is the format regex
                // applied, so a 5-character password gets the length message whatever its content.
                if (binding.pwdPassword.getText().toString().length() > 5) {
                    if (RegexUtils.etPswRegex(binding.pwdPassword.getText().toString())) {
                        getRegisterFromServer();
                    } else {
                        ShowUtil.showToast(context, context.getString(R.string.regex_pwd));
                    }
                } else {
                    ShowUtil.showToast(context, "密码长度最少为6位");
                }
                break;
            case R.id.tv_register_agreement:
                //跳转到咪邻用户注册协议
                context.startActivity(new Intent(context, RegisterAgreementActivity.class));
                break;
            case R.id.setting_pwd:
                // Only checks that password and phone are non-empty; the code itself is validated
                // by the server in checkCode before the new password is sent.
                String passPwd = forgetpwdBinding.passPwdPassword.getText().toString().trim();
                if (TextUtils.isEmpty(passPwd)) {
                    ShowUtil.showToast(context, "密码不能为空！");
                    return;
                }
                String account = forgetpwdBinding.passTelephoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ShowUtil.showToast(context, "请填写手机号");
                    return;
                }
                checkCode();
                break;
            default:
        }
    }

    /**
     * Both values go into the code request and its sign; getSendCode also uses them to pick which
     * screen's phone field and countdown apply.
     */
    private static final String REGISTER_TYPE = "3"; //注册
    private static final String SETTING_PWD_TYPE = "2"; //修改密码

    //注册
    public void getRegisterFromServer() {
        // The dialog stays up through a successful registration and is dismissed only on failure
        // here or when the follow-up login finishes.
        ProgressDialogUtils.showDialog(context);
        // Saved into fields because the automatic login reads them after this request completes.
        mobile = binding.telephoneNumber.getText().toString().trim();
        pwd = binding.pwdPassword.getText().toString().trim();

        RequestParam param = new RequestParam();
        param.put("mobile", binding.telephoneNumber.getText().toString().trim());
        // Only the MD5 hash of the password is sent.
        param.put("password", MD5.stringToMD5(pwd));
        param.put("code", binding.codeNumber.getText().toString().trim());

        Observable<ApiResponseWraper<registerUserEntry>> httpInterface = SocialApplication.service().registerUser(param);
        // The map passes the response through unchanged.
        httpInterface.map(new Func1<ApiResponseWraper<registerUserEntry>, ApiResponseWraper<registerUserEntry>>() {
            @Override
            public ApiResponseWraper<registerUserEntry> call(ApiResponseWraper<registerUserEntry> list) {
                return list;
            }
        }).compose(RxFactory.<ApiResponseWraper<registerUserEntry>>callerSchedulers()).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new HttpAction<ApiResponseWraper<registerUserEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        //retroifit出来的错误
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<registerUserEntry> list) {
                        if (list.getCode().equals("200")) {
                            // Clears the "UserInfo" and "System" preferences before storing the
                            // new account, then reads the first data item, so a 200 response is
                            // expected to carry at least one.
                            SharedPreferencesUtil.clearSharedPreferencesInfo(context, "UserInfo");
                            SharedPreferencesUtil.clearSharedPreferencesInfo(context, "System");
                            open_invitation_code = list.getData().get(0).getOpen_invitation_code();
                            open_relation_community = list.getData().get(0).getOpen_relation_community();
                            SharedPreferencesUtil.setMobile(context, mobile);
                            SharedPreferencesUtil.setPassword(context, MD5.stringToMD5(pwd));
                            // Hands over to the automatic login, which dismisses the dialog.
                            getCommonLoginDataFromServer();

                        } else {
                            ProgressDialogUtils.dismissDialog();
                            ShowUtil.showToast(context, list.getMessage());

                        }
                    }
                });
    }

    /**
     * 忘记密码
     */
    private void checkCode() {

        // Seconds since the epoch as text, e.g. 12345678 ms becomes "12345"; the same value goes
        // into the sign and the timestamp parameter.
        String time = String.valueOf((System.currentTimeMillis() / 1000));
        //将参数放入ArrayList
        ArrayList<String> checkCodeList = new ArrayList<>();
        String accountTele = forgetpwdBinding.passTelephoneNumber.getText().toString().trim();
        String code = forgetpwdBinding.passCodeNumber.getText().toString().trim();
        // Phone and code enter the sign only when both are present; otherwise the sign is built
        // from an empty list.
        if (!TextUtils.isEmpty(accountTele) && !TextUtils.isEmpty(code)) {
            checkCodeList.add(accountTele);
            checkCodeList.add(code);
        }
        //MD5加密生成sign
        String checkCodeSign = MD5.createSign(checkCodeList, time);
        RequestParam checkCodeParams = new RequestParam();
        checkCodeParams.put("appId", "YOUR_APP_ID");
        checkCodeParams.put("timestamp", time);
        checkCodeParams.put("dev", "2");
        checkCodeParams.put("sign", checkCodeSign);

        checkCodeParams.put("mobile", accountTele);
        checkCodeParams.put("code", code);

        Observable<ApiResponseNoDataWraper<List>> httpInterface = SocialApplication.service().checkcode(checkCodeParams);
        httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<List>>callerSchedulers()).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new HttpAction<ApiResponseNoDataWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        //retroifit出来的错误
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<List> list) {
                        // Only a 200 result proceeds to settingPwd; any other code shows the
                        // server's message.
                        if (list.getCode().equals("200")) {
                            settingPwd();
                        } else {
                            ShowUtil.showToast(context, list.getMessage());
                        }
                    }
                });
    }

    /**
     * 设置密码
     */
    private void settingPwd() {
        // Re-reads phone, code and password from the screen when called, so whatever the fields
        // hold after checkCode returns is what gets sent.
        String time = String.valueOf((System.currentTimeMillis() / 1000));
        String accountTele = forgetpwdBinding.passTelephoneNumber.getText().toString().trim();
        String code = forgetpwdBinding.passCodeNumber.getText().toString().trim();
        String md5Pwd = MD5.stringToMD5(forgetpwdBinding.passPwdPassword.getText().toString().trim());
        ArrayList<String> settingPwdList = new ArrayList<>();
        // The sign covers the trimmed plain password followed by its MD5 hash, in that order,
        // while only the hash goes out as the password parameter.
        settingPwdList.add(forgetpwdBinding.passPwdPassword.getText().toString().trim());
        settingPwdList.add(md5Pwd);
        String settingPwdSign = MD5.createSign(settingPwdList, time);
        RequestParam checkCodeParams = new RequestParam();
        checkCodeParams.put("appId", "YOUR_APP_ID");
        checkCodeParams.put("timestamp", time);
        checkCodeParams.put("dev", "2");
        checkCodeParams.put("sign", settingPwdSign);
        checkCodeParams.put("mobile", accountTele);
        checkCodeParams.put("password", md5Pwd);
        checkCodeParams.put("code", code);
        Observable<ApiResponseNoDataWraper<List>> httpInterface = SocialApplication.service().settingPwd(checkCodeParams);
        httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<List>>callerSchedulers()).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new HttpAction<ApiResponseNoDataWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        //retroifit出来的错误
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<List> list) {
                        if (list.getCode().equals("200")) {
                            ShowUtil.showToast(context, "密码修改成功！");
                            // Closes whichever activity AppHook reports as current rather than
                            // going through this object's context.
                            AppHook.get().currentActivity().finish();
                        } else {

                            ShowUtil.showToast(context, list.getMessage());
                        }
                    }
                });
    }

    //注册自动登录
    private void getCommonLoginDataFromServer() {
        // Hashes the plain password kept by getRegisterFromServer; the same hash is saved again on
        // success.
        String md5Pwd = MD5.stringToMD5(pwd);
        RequestParam param = new RequestParam();
        param.put("mobile", mobile);
        param.put("password", md5Pwd);
        param.put("login_source", "2");
        param.put("version_number", EditionUtils.getVersionName(context));

        Observable<ApiResponseWraper<LoginEntity>> httpInterface = SocialApplication.service().login(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<LoginEntity>>callerSchedulers()).
                subscribe(new HttpAction<ApiResponseWraper<LoginEntity>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        //retroifit出来的错误
                        ProgressDialogUtils.dismissDialog();

                        if (null != response) {
                            Log.e("response", response.toString() + "/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<LoginEntity> loginInfo) {
                        // The dialog from registration is dismissed on any login result.
                        ProgressDialogUtils.dismissDialog();

                        if (loginInfo.getCode().equals("200")) {

                            // Every stored value comes from the first data item; its id and
                            // user_sig are also used for the IM login.
                            SharedPreferencesUtil.setUid(context, loginInfo.getData().get(0).getId());
                            SharedPreferencesUtil.setMobile(context, loginInfo.getData().get(0).getMobile());
                            SharedPreferencesUtil.setToken(context, loginInfo.getData().get(0).getToken());
                            SharedPreferencesUtil.setSessionid(context, loginInfo.getData().get(0).getUser_sig());
                            SharedPreferencesUtil.setPassword(context, md5Pwd);
                            LoginBusiness.loginIm(loginInfo.getData().get(0).getId(), loginInfo.getData().get(0).getUser_sig(), new LoginTIMCallBack());
                            SharedPreferencesUtil.setIsPioneer(context, loginInfo.getData().get(0).getIs_pioneer());
                            SharedPreferencesUtil.setInvitecode(context, loginInfo.getData().get(0).getIs_verification_code());
                            SharedPreferencesUtil.setInviteopen(context, loginInfo.getData().get(0).getOpen_invitation_code());
                            SharedPreferencesUtil.setStep(context, loginInfo.getData().get(0).getStep());
                            // Closes the current activity before opening the name step through
                            // RgsNameActivity.
                            AppHook.get().currentActivity().finish();
                            RgsNameActivity.jumpRgsNameActivity(context);

                        } else {
                            ShowUtil.showToast(context, loginInfo.getMessage());
                        }
                    }
                });
    }

    /**
     * Counts down on the register send button: interval emits 0, 1, 2 and so on each second
     * starting at once, mapped to time minus the tick and cut off after time + 1 values, so
     * goTimer(60) shows 60 down to 0 over 60 seconds and then completes. Ticks run on the
     * computation scheduler and the button is updated on the main thread; it stays unclickable
     * until completion or an error restores the resend label.
     */
    public void goTimer(final int time) {

        binding.sendCode.setClickable(false);
        // Cancels an earlier countdown so it stops updating its button.
        if (subscription != null) subscription.unsubscribe();
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        return time - aLong.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .take(time + 1)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        binding.sendCode.setText("重新发送");
                        binding.sendCode.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.sendCode.setText("重新发送");
                        binding.sendCode.setClickable(true);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        binding.sendCode.setText(String.format(context.getString(R.string.conversation_codes), integer));
                    }
                });
    }

    /**
     * Same countdown for the password screen's send button; it shares the subscription field, so
     * starting it also stops a register countdown.
     */
    public void goTimerPass(final int time) {

        forgetpwdBinding.passSendCode.setClickable(false);
        if (subscription != null) subscription.unsubscribe();
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        return time - aLong.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .take(time + 1)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        forgetpwdBinding.passSendCode.setText("重新发送");
                        forgetpwdBinding.passSendCode.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        forgetpwdBinding.passSendCode.setText("重新发送");
                        forgetpwdBinding.passSendCode.setClickable(true);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        forgetpwdBinding.passSendCode.setText(String.format(context.getString(R.string.conversation_codes), integer));
                    }
                });
    }

    /**
     * Requests a verification code for the phone of the screen matching type: REGISTER_TYPE reads
     * the register field, and any other value reads the password screen's field.
     */
    public void getSendCode(String type) {
        RequestParam param = new RequestParam();
        ArrayList<String> codeList = new ArrayList<>();
        String time = String.valueOf((System.currentTimeMillis() / 1000));
        String mobile;

        if (type.equals(REGISTER_TYPE)) {
            mobile = binding.telephoneNumber.getText().toString().trim();
        } else {
            mobile = forgetpwdBinding.passTelephoneNumber.getText().toString().trim();
        }


        // The sign is built from mobile then type, together with the same seconds timestamp that
        // is sent alongside.
        codeList.add(mobile);
        codeList.add(type);
        String codeSign = MD5.createSign(codeList, time);
        param.put("appId", "YOUR_APP_ID");
        param.put("timestamp", time);
        param.put("dev", "2");
        param.put("sign", codeSign);
        param.put("mobile", mobile);
        param.put("type", type);

        Observable<ApiResponseNoDataWraper<List>> httpInterface = SocialApplication.service().getSendCode(param);

        httpInterface.map(new Func1<ApiResponseNoDataWraper<List>, ApiResponseNoDataWraper<List>>() {
            @Override
            public ApiResponseNoDataWraper<List> call(ApiResponseNoDataWraper<List> list) {
                return list;
            }
        }).compose(RxFactory.<ApiResponseNoDataWraper<List>>callerSchedulers()).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new HttpAction<ApiResponseNoDataWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        //retroifit出来的错误
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<List> list) {

                        // The 60-second countdown starts only after a 200 result, on the button
                        // matching type; until then the button stays clickable and only the
                        // fast-double-click guard in registerClick limits repeats.
                        if (list.getCode().equals("200")) {
                            if (type.equals(REGISTER_TYPE)) {
                                goTimer(60);
                            } else {
                                goTimerPass(60);
                            }
                        } else {
                            ShowUtil.showToast(context, list.getMessage());
                        }
                    }
                });
    }
}
