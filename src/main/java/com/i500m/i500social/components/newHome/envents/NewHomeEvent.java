/*
 * Wraps the home screen's server calls and the in-app update flow around one Context. Each request
 * builds a RequestParam from values in SharedPreferencesUtil and sends it through
 * SocialApplication.service(). The result goes through RxFactory.callerSchedulers() before it
 * reaches a subscriber. getAutoUpdate compares the server's version with the installed
 * versionName; when the server's is newer, it stores downUrl and shows a forced or optional popup.
 * The popup's confirm button calls downNewApp, which binds AutoUpdateService with that URL.
 * outEvents releases that binding and unregisters the context from EventBus, so the owner should
 * call it when it is torn down.
 */
package com.i500m.i500social.components.newHome.envents;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.model.service.AutoUpdateService;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.home.AutoUpdateEntry;
import com.garrolia.library.entries.home.TabSelectBean;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;
import com.garrolia.library.entries.union.UnionInfo;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class NewHomeEvent {
    /**
     * Used for preference reads, layout inflation, service binding and the EventBus unregister in
     * outEvents.
     */
    private Context context;
    /**
     * Holds the most recently built update popup; the click listeners dismiss through this field,
     * so building a new popup redirects them to the new one.
     */
    private PopupWindow promptBoxPopupWindow;
    /**
     * Set by getAutoUpdate only when a newer version is found, and read by downNewApp when the
     * service is bound.
     */
    private String downUrl;
    /**
     * Filled in by MyServiceConnection once the bind to AutoUpdateService completes.
     */
    private AutoUpdateService autoUpdateService;
    /**
     * Non-null from the moment downNewApp asks for a bind until outEvents unbinds; downNewApp
     * relies on this to bind at most once.
     */
    private MyServiceConnection serviceConn;

    public NewHomeEvent(Context context) {
        this.context = context;
    }

    /**
     * Requests the tab selection for the community id stored in preferences and delivers the
     * response to the caller's action.
     */
    public void getTab(HttpAction<ApiResponseWraper<TabSelectBean>> action) {
        RequestParam param = new RequestParam();
        param.put("community_id", SharedPreferencesUtil.getCommunityId(context));
        Observable<ApiResponseWraper<TabSelectBean>> httpInterface = SocialApplication.service().getTabSelect(param);
        httpInterface
                .compose(RxFactory.callerSchedulers())
                .subscribe(action);
    }


    /**
     * Sends the stored mobile twice, as both mobile and user_mobile, together with the stored
     * token.
     */
    public void getPersonInfo(HttpAction<ApiResponseWraper<PersonInfoEntity>> action) {
        RequestParam param = new RequestParam();
        String mobile = SharedPreferencesUtil.getMobile(context);
        String token = SharedPreferencesUtil.getToken(context);
        param.put("mobile", mobile);
        param.put("user_mobile", mobile);
        param.put("token", token);
        Observable<ApiResponseWraper<PersonInfoEntity>> httpInterface = SocialApplication.service().getPersonInfo(param);
        // The map returns its input unchanged, so the action receives the response exactly as
        // parsed.
        httpInterface.map(new Func1<ApiResponseWraper<PersonInfoEntity>, ApiResponseWraper<PersonInfoEntity>>() {
            @Override
            public ApiResponseWraper<PersonInfoEntity> call(ApiResponseWraper<PersonInfoEntity> personinfo) {
                return personinfo;
            }
        })
                .compose(RxFactory.<ApiResponseWraper<PersonInfoEntity>>callerSchedulers())
                .subscribe(action);
    }

    /**
     * Fetches union info through tradeUserInfo using the stored mobile and token, and leaves all
     * handling to the caller's action.
     */
    public void getUnionInfo(HttpAction<ApiResponseWraper<UnionInfo>> action) {
        RequestParam param = new RequestParam();
        String mobile = SharedPreferencesUtil.getMobile(context);
        String token = SharedPreferencesUtil.getToken(context);
        param.put("mobile", mobile);
        param.put("token", token);
        Observable<ApiResponseWraper<UnionInfo>> httpInterface = SocialApplication.service().tradeUserInfo(param);
        httpInterface
                .compose(RxFactory.callerSchedulers())
                .subscribe(action);
    }


    /**
     * Takes no callback: the response is consumed here and written into the chat library's
     * SharedPreferencesUtil, not the imported one. Both outcomes dismiss whatever dialog
     * ProgressDialogUtils is showing.
     */
    public void verticalId() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<UserVerticalEntry>> httpInterface = SocialApplication.service().isUserSetVertification(param);
        httpInterface
                .compose(RxFactory.<ApiResponseWraper<UserVerticalEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<UserVerticalEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<UserVerticalEntry> advInfos) {
                        ProgressDialogUtils.dismissDialog();
                        // Only code "200" with at least one entry updates the stored values, and
                        // only the first entry is used; any other reply leaves them unchanged.
                        if (advInfos.getCode().equals("200")) {
                            if (advInfos.getData().size() > 0) {
                                com.example.chatlib.app.utils.SharedPreferencesUtil.setRealname(NewHomeEvent.this.context, advInfos.getData().get(0).getRealname());
                                com.example.chatlib.app.utils.SharedPreferencesUtil.setCard(NewHomeEvent.this.context, advInfos.getData().get(0).getUser_card());
                                com.example.chatlib.app.utils.SharedPreferencesUtil.setIsRecruit(NewHomeEvent.this.context, advInfos.getData().get(0).getStatus());
                            }
                        }
                    }
                });
    }


    /**
     * Asks the server for the latest release and, when it is newer than the installed one, shows
     * the update popup that matches the forced flag.
     */
    public void getAutoUpdate() {
        RequestParam param = new RequestParam();
        // Read once here and captured by the subscriber below for the version comparison.
        String versionName = getVersionName(context);
        // Seconds since the epoch. The same value is sent as the timestamp field and passed to the
        // signature.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        param.put("appId", "I500_SOCIAL");
        param.put("timestamp", timestamp);
        param.put("dev", "2");
        ArrayList<String> paramsList = new ArrayList<String>();
        // The sign is derived from an empty parameter list plus the timestamp above.
        String sign = MD5.createSign(paramsList, timestamp);
        param.put("sign", sign);
        Observable<ApiResponseWraper<AutoUpdateEntry>> httpInterface = SocialApplication.service()
                .getAutoUpdate(param);
        httpInterface
                .map(new Func1<ApiResponseWraper<AutoUpdateEntry>, ApiResponseWraper<AutoUpdateEntry>>() {
                    @Override
                    public ApiResponseWraper<AutoUpdateEntry> call(ApiResponseWraper<AutoUpdateEntry> msgUnreadEntry) {
                        return msgUnreadEntry;
                    }
                })
                .compose(RxFactory.<ApiResponseWraper<AutoUpdateEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<AutoUpdateEntry>>(context) {
                    // A failed request is ignored: no popup and no state change.
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<AutoUpdateEntry> autoUpdateEntry) {
                        if (autoUpdateEntry.getCode().equals("200")) {
                            // Assumes a "200" reply carries at least one entry and uses the first.
                            AutoUpdateEntry autoUpdateEntry1 = autoUpdateEntry.getData().get(0);
                            String downVersion = autoUpdateEntry1.getVersion();
                            String upgrade = autoUpdateEntry1.getUpgrade();
                            boolean newVersion = false;
                            String[] downVersionArr = downVersion.split("\\.");
                            String[] versionNameArr = versionName.split("\\.");
                            // The comparison runs only when the server version has exactly three
                            // dot-separated parts. Walking the installed parts, the first index
                            // whose strings differ decides the result numerically. For example,
                            // installed 1.2.9 against server 1.10.0 differs at index 1, and 10 > 2
                            // gives true. Installed 2.0.0 against server 1.9.9 stops at index 0
                            // with false. Identical versions leave it false.
                            if (downVersionArr.length == 3) {
                                for (int i = 0; i < versionNameArr.length; i++) {
                                    if (!downVersionArr[i].equals(versionNameArr[i])) {
                                        if (Integer.valueOf(downVersionArr[i]) > Integer.valueOf(versionNameArr[i])) {
                                            newVersion = true;
                                            break;
                                        }
                                        if (Integer.valueOf(versionNameArr[i]) > Integer.valueOf(downVersionArr[i])) {
                                            break;
                                        }


                                    }
                                }
                            }
                            Log.e("tag", "versionName " + versionName + "   downVersion:" + downVersion + "newVersion" + newVersion + upgrade);
                            // downUrl is replaced before the forced flag is checked, so it
                            // reflects the newest reply even when no popup follows.
                            if (newVersion) {
                                downUrl = autoUpdateEntry1.getUrl();
                                String explain = autoUpdateEntry1.getExplain();
                                Log.e("sss", explain);
                                //update  1强制更新 0非强制更新
                                if (autoUpdateEntry1.getIs_forced_to_update().equals("1")) {
                                    initUpdateApp(explain, downVersion);
                                } else if (autoUpdateEntry1.getIs_forced_to_update().equals("0")) {
                                    initUpdateAppPromptBox(explain, downVersion);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Teardown for the owner. The service is unbound only if a bind was requested, and serviceConn
     * is cleared so that a later downNewApp can bind again.
     */
    public void outEvents() {
        EventBus.getDefault().unregister(context);
        if (serviceConn != null) {
            context.unbindService(serviceConn);
            serviceConn = null;
        }
    }


    /**
     * Returns the installed version name, or null if the package lookup throws; the failure is
     * only printed.
     */
    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Casts the binder to AutoUpdateService.DownBinder, so it expects that service to return this
     * binder type.
     */
    class MyServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            autoUpdateService = ((AutoUpdateService.DownBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // A disconnect is only logged; autoUpdateService keeps its last reference.
            Log.e("log", "Main  断开连接");
        }
    }

    /**
     * Shows the optional update popup. Confirm starts the download and then dismisses; cancel just
     * dismisses. The window is focusable and accepts outside touches.
     */
    private void initUpdateAppPromptBox(String explain, String versionName) {
        final View prompt_box = LayoutInflater.from(context).inflate(R.layout.popupwindow_prompt_box_mian, null);

        final TextView tv_verson_number = (TextView) prompt_box.findViewById(R.id.tv1);
        final TextView promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.tv2);
        final ImageView promptBox_tv_submit = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        final ImageView promptBox_tv_cancel = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
        promptBox_tv_content.setText(explain);
        // When the version is null or empty, the layout's default text stays in place.
        if (versionName != null && !"".equals(versionName)) {
            tv_verson_number.setText(versionName);
        }
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downNewApp();
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // ARGB colour with alpha 0x32 over black, a translucent dim behind the content.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        // Anchored on the decor view of AppHook's current activity. If showing throws, the error
        // is logged and the cancel flag is left as it was.
        try {
            promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            // Runs only after the popup is shown successfully.
            SharedPreferencesUtil.setIsCancleUpApp(context, false);
            promptBoxPopupWindow.update();
        } catch (Exception e) {
            Log.e("promptBoxPopupWindow", "" + e.toString());
        }
    }

    /**
     * Shows the forced update popup. It builds the same layout as the optional popup but without a
     * cancel button, so confirm is the only control.
     */
    private void initUpdateApp(String explain, String versionName) {
        final View prompt_box = LayoutInflater.from(context).inflate(R.layout.popupwindow_prompt_box_mian, null);

        final TextView tv_verson_number = (TextView) prompt_box.findViewById(R.id.tv1);
        final TextView promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.tv2);
        final ImageView promptBox_tv_submit = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        final ImageView promptBox_tv_cancel = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
        promptBox_tv_content.setText(explain);
        if (versionName != null && !"".equals(versionName)) {
            tv_verson_number.setText(versionName);
        }
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downNewApp();
                promptBoxPopupWindow.dismiss();
            }
        });

        // Hiding the cancel view makes its listener below unreachable by a tap.
        promptBox_tv_cancel.setVisibility(View.GONE);
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Unlike the optional popup, this window is created focusable and then made non-focusable
        // here.
        promptBoxPopupWindow.setFocusable(false);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        promptBoxPopupWindow.update();
        try {
            // Same anchoring and failure handling as the optional popup; the flag is reset only
            // after a successful show.
            promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            SharedPreferencesUtil.setIsCancleUpApp(context, false);
            promptBoxPopupWindow.update();
        } catch (Exception e) {
            Log.e("promptBoxPopupWindow", "" + e.toString());
        }
    }


    /**
     * Binds AutoUpdateService with downUrl in the "downUrl" extra. BIND_AUTO_CREATE starts the
     * service if it is not running.
     */
    private void downNewApp() {
        Intent intent = new Intent(context, AutoUpdateService.class);
        intent.putExtra("downUrl", downUrl);
        // A bind has already been requested, so a second confirm returns here and does not pass a
        // newer downUrl.
        if (serviceConn != null) {
            return;
        }
        serviceConn = new MyServiceConnection();
        context.bindService(intent, serviceConn, Context.BIND_AUTO_CREATE);
    }
}
