/*
 * Drives the login screen: it limits and moves focus between the phone and password fields, routes
 * taps, and runs the login request. A successful login stores the returned profile in shared
 * preferences and also signs the user in to the second service, the IM session and the user info
 * manager. The returned step value then picks the next screen, and some steps finish the current
 * activity. The object registers itself on the default EventBus when it is built, so a "login"
 * message can reopen the login screen.
 */
package com.i500m.i500social.components.login.events;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.example.chatlib.persentation.business.LoginBusiness;
import com.example.chatlib.zhibo.userinfo.ITCUserInfoMgrListener;
import com.example.chatlib.zhibo.userinfo.TCUserInfoMgr;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.home.ui.OpenLocation;
import com.i500m.i500social.components.launch.LoginTIMCallBack;
import com.i500m.i500social.components.login.ui.LoginActivity;
import com.i500m.i500social.components.login.ui.RegisterActivity;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.i500m.i500social.components.register.newregister.DetailAddressActivity;
import com.i500m.i500social.components.register.newregister.RgsApplyOpenCityActivity;
import com.i500m.i500social.components.register.newregister.RgsNameActivity;
import com.i500m.i500social.components.register.ui.ForgetPassCodeActivity;
import com.i500m.i500social.components.register.ui.InterestActivity;
import com.i500m.i500social.components.register.ui.NewRegisterSelectAddActivity;
import com.i500m.i500social.components.register.ui.RecommendedFriendsActivity;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.databinding.ActivityLoginBinding;
import com.i500m.i500social.utils.EditionUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.AplanResopnseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.aplan.LoginInfoEntry;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.view.GuideView;
import com.tencent.TIMManager;
import com.tencent.TIMUserStatusListener;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Holds the login view binding and context. Its instance state is shared between the input
 * filters, the text watcher and the network callbacks.
 */
public class LoginEvents {
    private Context mContext;
    private ActivityLoginBinding binding;
    private RequestParam param;
    /**
     * Last text seen by the phone field's watcher. It is written in onTextChanged and read in
     * afterTextChanged of the same edit.
     */
    private CharSequence temp;
    private GuideView guideView;
    /**
     * Registering with EventBus here means events arrive as soon as the object exists. setFilters
     * replaces the whole filter array on each field, so these filters are the only ones left on
     * them.
     */
    public LoginEvents(Context mContext, ActivityLoginBinding binding) {
        this.mContext = mContext;
        this.binding = binding;
        EventBus.getDefault().register(this);
        // Only the phone field gets the text watcher, which moves focus to the password after 11
        // digits.
        binding.commonNumber.setFilters(new InputFilter[]{filterAccount});
        binding.pwdNumber.setFilters(new InputFilter[]{filterPassword});
        binding.commonNumber.addTextChangedListener(textWatcher);
        View prompt_box = LayoutInflater.from(mContext).inflate(R.layout.new_welcom_login, null);
        // The guide view points at the login button and draws a circular highlight with the
        // inflated prompt above it. Tapping the guide hides it.
        guideView = GuideView.Builder
                .newInstance(mContext)
                .setTargetView(binding.btnCommonLogin)
                .setCustomGuideView(prompt_box)
                .setDirction(GuideView.Direction.TOP)
                .setShape(GuideView.MyShape.CIRCULAR)
                .setBgColor(mContext.getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        // Reads the guideView field when the tap happens, after build() has
                        // assigned it.
                        guideView.hide();
                    }
                })
                .build();
    }


    /**
     * Caps the phone field at 11 characters. The length it would have after the edit is the
     * incoming text plus the existing text minus the span being replaced.
     */
    private InputFilter filterAccount = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int num = source.toString().length();
            // Example: with 10 characters present, typing 2 gives 2 + 10 = 12 > 11, so the whole
            // insert is refused rather than cut short. Replacing 3 selected characters of 11 with
            // 3 new ones gives 3 + (11 - 3) = 11, which is allowed.
            int nummm = dest.toString().length() - (dend - dstart);
            if ((num + nummm) > 11) {
                // Returning an empty string discards the incoming text. Returning null keeps it as
                // typed.
                return "";
            }
            // Input matching a lone space or a newline is also swallowed, so Enter does not add a
            // line break to the number.
            if (source.equals(" ") || source.toString().contentEquals("\n"))
                return "";
            return null;
        }
    };
    /**
     * Caps the password at 18 characters. Here the whole existing length is counted and the
     * replaced span is not subtracted. Example: 17 existing characters plus 2 typed gives 19, so
     * the edit is refused.
     */
    private InputFilter filterPassword = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int num = source.toString().length();
            int nummm = dest.toString().length();
            if ((num + nummm) > 18) {
                return "";
            }
            if (source.equals(" ") || source.toString().contentEquals("\n"))
                return "";
            return null;
        }
    };


    /**
     * Moves focus to the password field once the phone text reaches exactly 11 characters, the
     * same limit filterAccount enforces.
     */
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
            // The check is equality, not at least, so focus only jumps on the edit that lands on
            // 11. Deleting back to 11 also triggers it.
            if (temp.length() == 11) {
                binding.pwdNumber.requestFocus();
            }
        }

    };

    /**
     * Single click handler shared by several views and dispatched on the view id. Ids that are not
     * listed are ignored.
     */
    public void loginClick(View view) {
        switch (view.getId()) {
            case R.id.btn_common_login:
                // The phone is checked before the password, so only one toast shows even when both
                // are empty: "phone number cannot be empty" first, then "password cannot be
                // empty".
                if (TextUtils.isEmpty(binding.commonNumber.getText().toString())) {
                    ShowUtil.showToast(mContext, "手机号不能为空");
                } else if (TextUtils.isEmpty(binding.pwdNumber.getText().toString())) {
                    ShowUtil.showToast(mContext, "密码不能为空");
                } else {
                    // Login takes the password first and the mobile second, the reverse of the
                    // field order here.
                    Login(binding.pwdNumber.getText().toString(), binding.commonNumber.getText().toString());
                }
                break;
            case R.id.register:
                RegisterActivity.jumpRegister(mContext);
                break;
            case R.id.change_pwd:
                ForgetPassCodeActivity.jumpForgetPassCodeActivity(mContext);
                break;
            case R.id.login_showordismiss:
                // The toggle state is read from the label itself. "显示" (show) means the password
                // is currently hidden.
                if (binding.loginShowordismiss.getText().toString().equals("显示")) {
                    binding.loginShowordismiss.setText("隐藏");
                    binding.pwdNumber.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // After the input type changes, the cursor is put back at the end of the
                    // existing text, on both branches.
                    binding.pwdNumber.setSelection(binding.pwdNumber.getText().length());
                } else {
                    binding.loginShowordismiss.setText("显示");
                    binding.pwdNumber.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.pwdNumber.setSelection(binding.pwdNumber.getText().length());
                }
                break;
        }
    }

    /**
     * Sends the MD5 of the password with the mobile, a fixed login_source of "2" and the app
     * version name. A dialog shows while the request runs, and every response path dismisses it.
     */
    private void Login(String pwd, String mobile) {
        ProgressDialogUtils.showDialog(mContext);
        String time = String.valueOf((System.currentTimeMillis() / 1000));
        final String md5Pwd = MD5.stringToMD5(pwd);
        // A fresh RequestParam is made on each call and kept in the field, so earlier attempts
        // leave no keys behind.
        param = new RequestParam();
        param.put("mobile", mobile);
        param.put("password", md5Pwd);
        param.put("login_source","2");
        param.put("version_number", EditionUtils.getVersionName(mContext));
        Observable<ApiResponseWraper<LoginEntity>> httpInterface = SocialApplication.service().login(param);
        // The map step returns its input unchanged. The observable then takes the caller
        // schedulers from RxFactory before subscribing.
        httpInterface.map(new Func1<ApiResponseWraper<LoginEntity>, ApiResponseWraper<LoginEntity>>() {
            @Override
            public ApiResponseWraper<LoginEntity> call(ApiResponseWraper<LoginEntity> loginEntityApiResponseNoDataWraper) {
                return loginEntityApiResponseNoDataWraper;
            }
        }).compose(RxFactory.<ApiResponseWraper<LoginEntity>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<LoginEntity>>(mContext) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        if (response != null) {
                            Log.e("response", response.toString() + "/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(final ApiResponseWraper<LoginEntity> loginInfos) {
                        ProgressDialogUtils.dismissDialog();
                        // Only the code "200" counts as success. Any other code shows the server's
                        // message as a toast.
                        if (loginInfos.getCode().equals("200")) {
                            // The stored password is the MD5 hash, not the typed text.
                            SharedPreferencesUtil.setPassword(mContext, md5Pwd);
                            // Only the first element of the returned data list is used, so the
                            // list must hold at least one entry.
                            LoginEntity loginInfo = loginInfos.getData().get(0);
                            SharedPreferencesUtil.setUid(mContext, loginInfo.getId());
                            SharedPreferencesUtil.setMobile(mContext, loginInfo.getMobile());
                            SharedPreferencesUtil.setToken(mContext, loginInfo.getToken());
                            SharedPreferencesUtil.setUserNickName(mContext, loginInfo.getRegister_realname());
                            SharedPreferencesUtil.setNickname(mContext, loginInfo.getNickname());
                            SharedPreferencesUtil.setOpenContact(mContext, loginInfo.getOpen_contact());
                            SharedPreferencesUtil.setAvatar(mContext, loginInfo.getAvatar());
                            SharedPreferencesUtil.setPersonalSign(mContext, loginInfo.getPersonal_sign());
                            SharedPreferencesUtil.setCommunityId(mContext, loginInfo.getRegister_community_id());
                            SharedPreferencesUtil.setCommunityName(mContext, loginInfo.getRegister_community_name());
                            SharedPreferencesUtil.setCityId(mContext, loginInfo.getRegister_city_id());
                            SharedPreferencesUtil.setCityName(mContext, loginInfo.getRegister_city_name());
                            SharedPreferencesUtil.setprovinceId(mContext, loginInfo.getRegister_province_id());
                            SharedPreferencesUtil.setProvinceName(mContext, loginInfo.getRegister_province_name());
                            SharedPreferencesUtil.setdistrictName(mContext, loginInfo.getRegister_area_name());
                            SharedPreferencesUtil.setAddress(mContext, loginInfo.getRegister_address());
                            SharedPreferencesUtil.setdistrictId(mContext, loginInfo.getRegister_area_id());
                            SharedPreferencesUtil.setUploadCoor(mContext, loginInfo.getUploadcoor());
                            SharedPreferencesUtil.setCommunityAddress(mContext,loginInfo.getCommunity_address());
                            // Coordinates are saved only when both longitude and latitude are
                            // non-empty, so one missing value leaves both stored values as they
                            // were.
                            if (loginInfo.getLng().length() > 0 && loginInfo.getLat().length() > 0) {
                                SharedPreferencesUtil.setLongitude(mContext, loginInfo.getLng());
                                SharedPreferencesUtil.setLatitude(mContext, loginInfo.getLat());
                            }
                            // The user signature is stored as the session id. It is also the
                            // credential passed to the IM login below.
                            SharedPreferencesUtil.setSessionid(mContext, loginInfo.getUser_sig());
                            SharedPreferencesUtil.setGroupid(mContext, loginInfo.getGroup_id());
                            TCUserInfoMgr.getInstance().setUserId(loginInfo.getId(), new ITCUserInfoMgrListener() {
                                @Override
                                public void OnSetUserInfo(int i, String s) {

                                }

                                @Override
                                public void OnQueryUserInfo(int i, String s) {

                                }
                            });
                            // The second service gets the typed password, not the hash, with the
                            // returned nickname and a fixed gender argument of "1". Its result
                            // arrives on its own and does not hold up the navigation below.
                            loginAplan(mobile,pwd,loginInfo.getNickname(),"1");
                            ShowUtil.showToast(mContext, "登录成功");
                            LoginBusiness.loginIm(loginInfo.getId(), loginInfo.getUser_sig(), new LoginTIMCallBack());
                            // If the IM session is forced offline, the lost-connection popup is
                            // shown. Signature expiry is ignored.
                            TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
                                @Override
                                public void onForceOffline() {
                                    PopupWindowUtils.lostConnection();
                                }

                                @Override
                                public void onUserSigExpired() {
                                }
                            });

                            TCUserInfoMgr.getInstance().setUserId(loginInfo.getId(), new ITCUserInfoMgrListener() {
                                @Override
                                public void OnSetUserInfo(int i, String s) {

                                }

                                @Override
                                public void OnQueryUserInfo(int i, String s) {

                                }
                            });
                            SharedPreferencesUtil.setIsPioneer(mContext, loginInfo.getIs_pioneer());
                            SharedPreferencesUtil.setInvitecode(mContext, loginInfo.getIs_verification_code());
                            SharedPreferencesUtil.setInviteopen(mContext, loginInfo.getOpen_invitation_code());
                            // The step is stored before routing, so later screens can read it. The
                            // if chain handles 6 to 10 and the switch handles 1, 2, 4 and 5.
                            SharedPreferencesUtil.setStep(mContext, loginInfo.getStep());
                            // Step "6" opens the interest screen but does not return. Control
                            // falls through to the switch, which has no "6" case, so the current
                            // activity is finished as well.
                            if (loginInfo.getStep().equals("6")) {
                                InterestActivity.homeActivity(mContext);
                            }else if(loginInfo.getStep().equals("7")){
                                RecommendedFriendsActivity.recommendedFriendsActivity(mContext,"7");
                                return;
                            }else if(loginInfo.getStep().equals("8")){
                                // Step "8" is the only branch that returns after both opening the
                                // home screen and finishing the current activity.
                                NewHomeActivity.launch(mContext);
                                AppHook.get().currentActivity().finish();
                                return;
                            }else if (loginInfo.getStep().equals("9")){
                                //查看注册加入剩下步骤提示
                                if (!SharedPreferencesUtil.getRegisterFimilyType(mContext).equals("")){
                                    if (SharedPreferencesUtil.getRegisterFimilyType(mContext).equals("4008")) {
                                        RegisterMsgActivity.jumpRegisterMsgActivity(mContext, "2", loginInfo.getOpen_relation_community(), loginInfo.getOpen_invitation_code());
                                        return;
                                    } else if(SharedPreferencesUtil.getRegisterFimilyType(mContext).equals("4009")) {
                                        RegisterMsgActivity.jumpRegisterMsgActivity(mContext, "9", loginInfo.getOpen_relation_community(), loginInfo.getOpen_invitation_code());
                                        return;
                                    }
                                }
                                RegisterMsgActivity.jumpRegisterMsgActivity(mContext,"1",loginInfo.getOpen_relation_community(),loginInfo.getOpen_invitation_code());
                                return;
                            }else if (loginInfo.getStep().equals("10")){
                                RgsApplyOpenCityActivity.jumpRgsApplyOpenCityActivity(mContext,loginInfo.getRegister_province_name(),loginInfo.getRegister_city_name(),loginInfo.getRegister_area_name(),loginInfo.getRegister_city_id(),loginInfo.getRegister_area_id());
                                return;
                            }
                            // Each listed case opens its screen and returns, leaving the login
                            // activity open. Any step not matched above or here, for example "3",
                            // goes straight to finishing the current activity.
                            switch (loginInfo.getStep()) {
                                case "1":
                                    RgsNameActivity.jumpRgsNameActivity(mContext);
                                    return;
                                case "2":
                                    NewRegisterSelectAddActivity.JumpSelectAddActivity(mContext);
                                    return;
                                case "4":
                                    DetailAddressActivity.jumpDetailAddressActivity(mContext);
                                    return;
                                case "5":
                                    OpenLocation.jumpMyPublishActivity(mContext,loginInfo.getRegister_province_name()+loginInfo.getRegister_city_name()
                                    +loginInfo.getRegister_area_name()+loginInfo.getRegister_community_name());
                                    return;
                            }
                            (AppHook.get().currentActivity()).finish();
                        }else {
                            ShowUtil.showToast(mContext, loginInfos.getMessage());
                        }
                    }
                });
    }

    /**
     * Logs in to the second service and keeps its token, school, user id and grade in preferences.
     * Errors are ignored, so those stored values stay as they were.
     */
    private void loginAplan(String mobile, String password, String nickname, String gender) {
        Observable<AplanResopnseWraper<LoginInfoEntry>> httpInterface = SocialApplication.aplanService().aplanLogin(mobile, password, nickname,gender);
        // subscribeOn(mainThread) is applied after the caller schedulers, so the subscription
        // itself starts on the Android main thread.
        httpInterface.compose(RxFactory.<AplanResopnseWraper<LoginInfoEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<AplanResopnseWraper<LoginInfoEntry>>(mContext) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(final AplanResopnseWraper<LoginInfoEntry> advInfos) {
                        LoginInfoEntry info = advInfos.getData();
                        SharedPreferencesUtil.setAplanToken(mContext, info.getLogintoken());
                        // Concatenating with "" turns each value into a string. A null reference
                        // would be stored as the text "null".
                        SharedPreferencesUtil.setSchoolId(mContext,""+info.getSchool());
                        SharedPreferencesUtil.setAplanUserId(mContext,""+info.getId());
                        SharedPreferencesUtil.setGrade(mContext,""+info.getGrade());
                    }
                });
    }

    /**
     * Any EventMsg whose text is "login" opens LoginActivity with this object's context. The
     * annotation sets no threadMode, so the method runs on the posting thread whatever its name
     * says.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // The message is compared by calling equals on it, so it must not be null.
        if (event.getMsg().equals("login")) {
            LoginActivity.launch(mContext);
        }
    }

}
