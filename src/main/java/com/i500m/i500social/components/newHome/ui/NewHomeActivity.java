/*
 * Main screen that keeps four tab fragments in one container and switches between them by showing
 * one and hiding the rest. onCreate runs three steps in a fixed order: init builds the fragments
 * and the shared tab click handler, initLisener attaches that handler to the tabs and builds the
 * HTTP callbacks, and initMessage hands those callbacks to NewHomeEvent and reads the launch
 * intent to open a chat or a newcomer welcome popup. It also fires several server requests, binds
 * and starts the step service when a step sensor exists, and writes a logo JPEG to external
 * storage. EventBus subscribers turn posted strings, string lists and maps into navigation,
 * refreshes or reply events. Static popup fields are shared by showNewComer, getNumWho and the
 * posted show call, and onDestroy clears them.
 */
package com.i500m.i500social.components.newHome.ui;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.chatlib.app.ui.ChatActivity;
import com.example.chatlib.zhibo.userinfo.ITCUserInfoMgrListener;
import com.example.chatlib.zhibo.userinfo.TCUserInfoMgr;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.ui.activity.LifeCircleActivity;
import com.i500m.i500social.components.home.envents.HomeNerborEvents;
import com.i500m.i500social.components.home.fragment.HomeNeighborFragment;
import com.i500m.i500social.components.home.fragment.MessageFragment;
import com.i500m.i500social.components.home.fragment.PersonalFragment;
import com.i500m.i500social.components.message.ui.SystemMessageActivity;
import com.i500m.i500social.components.newHome.envents.NewHomeEvent;
import com.i500m.i500social.components.newHome.fragment.NewHomeFragmentFind;
import com.i500m.i500social.components.newHome.fragment.NewHomeFragmentSquare;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.components.step.service.StepService;
import com.i500m.i500social.components.step.ui.activity.MyPrizesDetailActivity;
import com.i500m.i500social.components.step.ui.activity.StepActionActivity;
import com.i500m.i500social.components.step.ui.activity.StepActionWebActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.OrderConfirmActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplyOrderDetailActivity;
import com.i500m.i500social.databinding.ActivityNewHomeBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.SupplyDemandHintUtils;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.api.XgUtils;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.home.TabSelectBean;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;
import com.garrolia.library.entries.register.GuideIndex;
import com.garrolia.library.entries.step.StepActionEntry;
import com.garrolia.library.entries.step.StepMainPopEntry;
import com.garrolia.library.entries.union.UnionInfo;
import com.garrolia.library.entries.wallet.MyAccountEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.TIMConversationType;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 启动新首页的Activity
 */

public class NewHomeActivity extends BaseRxActivity {
    /**
     * Assigned in onCreate before init runs; init, the tab handlers and changeFragment all read
     * the tab layouts and content container from it.
     */
    ActivityNewHomeBinding binding;
    /**
     * All four fragments are added to the same container in init and stay added, so switching tabs
     * only toggles which one is visible.
     */
    private NewHomeFragmentSquare square;
    private MessageFragment message;
    private NewHomeFragmentFind find;
    private PersonalFragment my;

    private FragmentManager fm;
    /**
     * Click handler shared by the four tabs. It is created in init, and initLisener passes it to
     * setBottomClick, so init must run first.
     */
    private Action1<View> action1;
    /**
     * Created in initMessage. onDestroy calls outEvents on it.
     */
    private NewHomeEvent homeEvents;
    private HomeNerborEvents nerborEvents;
    /**
     * These three callbacks are built in initLisener and passed to homeEvents in initMessage;
     * onCreate calls initLisener first, so they are non-null when used.
     */
    private HttpAction<ApiResponseWraper<PersonInfoEntity>> getPersonAction;
    private HttpAction<ApiResponseWraper<TabSelectBean>> getTabAction;
    private HttpAction<ApiResponseWraper<UnionInfo>> getUnionInfo;


    /**
     * Static so that showNewComer, the runnable posted in initMessage and onDestroy all reach the
     * same popup; it is null until showNewComer runs.
     */
    public static PopupWindow promptBoxPopupWindow;
    /**
     * Set by showNewComer; getNumWho writes the fetched count into it only while it is non-null.
     */
    public static TextView welcome_words;
    public static TextView promptBox_tv_submit;
    public static TextView promptBox_tv_content;


    public static View prompt_box;
    /**
     * Called by the newcomer popup's submit button before the popup is dismissed; when it is null
     * the button only dismisses.
     */
    public static PopupWindowUtils.OnClickListener mOnItemClickListener;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private long mExitTime = 0;

    /**
     * Starts the screen with no extras, so initMessage reads flag -1 and a null tag and opens
     * neither a chat nor the welcome popup.
     */
    public static void JumpNewHomeActivity(Context context) {
        Intent i = new Intent(context, NewHomeActivity.class);
        context.startActivity(i);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before init, which reads binding.contentLayout and the tab
        // views.
        setContentView(binding = (ActivityNewHomeBinding) getDataBinding(R.layout.activity_new_home));
        init();
        initLisener();
        initMessage();
    }

    /**
     * Handles launch extras and starts the background work. It uses getPersonAction, getTabAction
     * and getUnionInfo, so it must run after initLisener.
     */
    private void initMessage() {
        homeEvents = new NewHomeEvent(NewHomeActivity.this);
        // Started before showNewComer creates welcome_words. If the reply arrives first, the count
        // is kept in num but not shown.
        getNumWho();
        //获取消息参数
        Intent intent = getIntent();
        // 处理推送消息
        int flag = intent.getIntExtra("flag", -1);
        // 200 is the flag launchChat puts in the intent. -1 is the default when no flag is
        // present.
        if (flag == 200) {
            String id = intent.getStringExtra("id");
            // The conversation type travels as a Serializable extra, so it is cast back here.
            TIMConversationType type = (TIMConversationType) intent.getSerializableExtra("type");
            // 进入聊天界面
            ChatActivity.navToChat(this, id, type, "0");
        }
        // 判断新用户到达首页
        String msg = intent.getStringExtra("tag");
        // A tag of "1" marks a user arriving here for the first time. Comparing after the null
        // check avoids calling equals on a missing extra.
        if (msg != null && msg.equals("1")) {
            showNewComer(context);
            final View mView = getWindow().getDecorView();
            // Posting to the decor view delays showAtLocation until the window is attached,
            // because a PopupWindow needs the parent view's window token.
            mView.post(new Runnable() {
                @Override
                public void run() {
                    if (promptBoxPopupWindow != null) {
                        promptBoxPopupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
                    }
                }
            });
        }
        // 初始化通知
        if (SharedPreferencesUtil.getReceivePush(context).equals("true")) {
            // Push setup runs only when the stored receive-push setting is the string "true".
            XgUtils.initXG(context);
            XgUtils.setPushId(context, SharedPreferencesUtil.getXGPushID(NewHomeActivity.this));
        }
        // Registration is what lets the @Subscribe methods below receive posted events.
        EventBus.getDefault().register(context);
        // onPause stores true for this flag, so the update check runs on any later creation once
        // the stored value is true.
        if (SharedPreferencesUtil.getIsCancleUpApp(context)) {
            // 升级应用
            homeEvents.getAutoUpdate();
        }
        homeEvents.getPersonInfo(getPersonAction);
        homeEvents.verticalId();
        homeEvents.getTab(getTabAction);
        homeEvents.getUnionInfo(getUnionInfo);
        TCUserInfoMgr.getInstance().setUserId(SharedPreferencesUtil.getUid(context), new ITCUserInfoMgrListener() {
            @Override
            public void OnQueryUserInfo(int i, String s) {}
            @Override
            public void OnSetUserInfo(int i, String s) {}
        });
        loadData();
        // 显示步数弹出窗,
        isShowPop();
        // The step service is bound and started only when the device reports a step counter or
        // step detector sensor.
        if (isSupportStepCountSensor(this)) {
            setupService();
        }

        //生成图片
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        // The logo is saved as fenxiangicon.jpg under the i500mpic folder. An IOException is only
        // printed, so creation continues without the file.
        try {
            saveFile(bmp, "fenxiangicon.jpg", "/");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets up tab clicks and the callbacks for the tab choice, person info and union requests. It
     * depends on action1 from init.
     */
    private void initLisener() {
        setBottomClick(binding.newHomeTabOne);
        setBottomClick(binding.newHomeTabTwo);
        setBottomClick(binding.newHomeTabThree);
        setBottomClick(binding.newHomeTabFour);
        getTabAction = new HttpAction<ApiResponseWraper<TabSelectBean>>(context) {
            @Override
            public void onHttpError(Response response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<TabSelectBean> data) {
                // Only the first record is read. Tabs "1" to "4" select the matching bottom tab,
                // "5" opens the life circle screen instead, and any other value leaves the current
                // tab unchanged.
                TabSelectBean dataBean = data.getData().get(0);
                String tab = dataBean.getTab();
                switch (tab) {
                    case "1":
                        // changeBottom returns at once if this tab is already selected, so a reply
                        // naming the current tab changes nothing.
                        changeBottom(true, binding.newHomeTabOne);
                        break;
                    case "2":
                        changeBottom(true, binding.newHomeTabTwo);
                        break;
                    case "3":
                        changeBottom(true, binding.newHomeTabThree);
                        break;
                    case "4":
                        changeBottom(true, binding.newHomeTabFour);

                        break;
                    case "5":
                        LifeCircleActivity.jumpAllHomeRange(context);
                        break;
                }
            }
        };
        getPersonAction = new HttpAction<ApiResponseWraper<PersonInfoEntity>>(context) {
            @Override
            public void onHttpError(Response response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<PersonInfoEntity> data) {
                // The family and interaction counts come as strings in the first record and are
                // parsed with Integer.valueOf before being stored.
                SharedPreferencesUtil.setFamilyNum(context, Integer.valueOf(data.getData().get(0).getFamily()));
                SharedPreferencesUtil.setInteractWithMe(context, Integer.valueOf(data.getData().get(0).getInteraction()));
            }
        };
        getUnionInfo = new HttpAction<ApiResponseWraper<UnionInfo>>(context) {
            @Override
            public void onHttpError(Response response) {
                // A failed request is shown in the find fragment the same way as a reply with a
                // non-matching code.
                find.isUnion(false, null);
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<UnionInfo> data) {
                // Both code 200 and code 410 count as having union info, and the name is taken
                // from the first record. Any other code passes false and null.
                if (data.getCode().equals("200") || data.getCode().equals("410")) {
                    find.isUnion(true, data.getData().get(0).getName());
                } else {
                    find.isUnion(false, null);
                }
            }
        };

    }

    /**
     * Builds the fragments, selects the first tab, creates the shared tab handler and wires the
     * plus button.
     */
    private void init() {
        fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The four fragments are added in one transaction, and only the square fragment is left
        // visible when it commits.
        ft.add(binding.contentLayout.getId(), square = new NewHomeFragmentSquare());
        ft.add(binding.contentLayout.getId(), message = new MessageFragment());
        ft.add(binding.contentLayout.getId(), find = new NewHomeFragmentFind());
        ft.add(binding.contentLayout.getId(), my = new PersonalFragment());
        ft.show(square);
        ft.hide(message);
        ft.hide(find);
        ft.hide(my);
        ft.commit();

        //初始化按钮
        initButtom();
        // Clears all tabs and then marks tab one as selected. Because tab one's first child is
        // unselected at this point, changeBottom does not return early and commits a second
        // transaction that shows the square fragment.
        changeBottom(true, binding.newHomeTabOne);

        // Every tab view passed to setBottomClick arrives here and is cast to LinearLayout, so
        // each tab root must be a LinearLayout.
        action1 = new Action1<View>() {
            @Override
            public void call(View view) {
                changeBottom(true, (LinearLayout) view);
            }
        };

        TCUserInfoMgr.getInstance().setUserId(SharedPreferencesUtil.getUid(context), new ITCUserInfoMgrListener() {
            @Override
            public void OnQueryUserInfo(int i, String s) {

            }

            @Override
            public void OnSetUserInfo(int i, String s) {
            }
        });

        nerborEvents = new HomeNerborEvents();
        LiftCircleEvents.getNewHeadContent(context, null);
        // The plus button opens another screen and does not change the selected tab.
        RxViewEvent.rxEvent(binding.newHomeTabPlus, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                AplanHomeActivity.JumpAplanHome(context);
            }
        });
    }

    private void setBottomClick(View view) {
        RxViewEvent.rxEvent(view, view, action1);
    }

    /**
     * The tab's first child shows whether the tab is active. If it is already selected the method
     * returns without doing anything. Otherwise it clears every tab, sets all of this tab's
     * children to isSelect and switches fragments. For example, tapping tab two while tab one is
     * active clears both, selects tab two's children and shows the message fragment.
     */
    private void changeBottom(boolean isSelect, LinearLayout layout) {
        if (!layout.getChildAt(0).isSelected()) {
            initButtom();
        } else {
            return;
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setSelected(isSelect);
        }
        changeFragment(layout.getId());
    }

    /**
     * Shows the fragment for the tab id and hides the other three. An id that matches no tab
     * commits an empty transaction.
     */
    private void changeFragment(int id) {
        FragmentTransaction ft = fm.beginTransaction();
        if (id == binding.newHomeTabOne.getId()) {
            ft.show(square);
            ft.hide(find);
            ft.hide(my);
            ft.hide(message);
        } else if (id == binding.newHomeTabTwo.getId()) {
            ft.show(message);
            ft.hide(find);
            ft.hide(my);
            ft.hide(square);
        } else if (id == binding.newHomeTabThree.getId()) {
            ft.show(find);
            ft.hide(my);
            ft.hide(message);
            ft.hide(square);
        } else if (id == binding.newHomeTabFour.getId()) {
            ft.show(my);
            ft.hide(find);
            ft.hide(message);
            ft.hide(square);
        }
        ft.commit();
    }

    /**
     * Clears the selected state of every child of all four tabs, so no tab looks active until
     * changeBottom selects one.
     */
    private void initButtom() {
        for (int i = 0; i < binding.newHomeTabOne.getChildCount(); i++) {
            binding.newHomeTabOne.getChildAt(i).setSelected(false);
        }
        for (int i = 0; i < binding.newHomeTabFour.getChildCount(); i++) {
            binding.newHomeTabFour.getChildAt(i).setSelected(false);
        }
        for (int i = 0; i < binding.newHomeTabThree.getChildCount(); i++) {
            binding.newHomeTabThree.getChildAt(i).setSelected(false);
        }
        for (int i = 0; i < binding.newHomeTabTwo.getChildCount(); i++) {
            binding.newHomeTabTwo.getChildAt(i).setSelected(false);
        }
    }

    /**
     * true hides the unread red dot and false shows it.
     */
    public void setMsgUnread(boolean enble) {
        binding.newMessageRed.setVisibility(enble ? View.GONE : View.VISIBLE);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, NewHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * initMessage reads these extras back when the screen is created: flag 200 opens ChatActivity
     * with this id and conversation type.
     */
    public static void launchChat(Context context, String id, TIMConversationType type) {
        Intent intent = new Intent(context, NewHomeActivity.class);
        intent.putExtra("flag", 200);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 保存方法
     */
    public void saveFile(Bitmap bm, String fileName, String path) throws IOException {

        // Uses the external storage root when it is mounted and a fixed sdcard path otherwise.
        String sdCardDir = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
                ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
        // 路径
        String SAVE_REAL_PATH = sdCardDir + "/i500mpic";
        // The path is appended as given. With "/" the folder is the root plus "/i500mpic/", and
        // the file becomes the root plus "/i500mpic/fenxiangicon.jpg".
        String storePath = SAVE_REAL_PATH + path;
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File myCaptureFile = new File(storePath, fileName);
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        // FileOutputStream truncates an existing file, so each call overwrites the earlier image.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // JPEG quality 80 on a 0 to 100 scale.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
    }

    //退出操作
    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. For example, a press at time t shows the toast
        // and stores t. A press at t+1500 gives 1500, which is not over 2000, so the activity
        // finishes. A press at t+2500 shows the toast again and starts a new window.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ShowUtil.showToast(this, "再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        homeEvents.outEvents();
        // isBind is true only when setupService ran and bindService succeeded, so devices without
        // a step sensor skip the unbind.
        if (isBind)
            this.unbindService(conn);
        if (promptBoxPopupWindow != null) {
            promptBoxPopupWindow.dismiss();
        }
        // These fields are static, so nulling them stops the destroyed activity's popup views from
        // staying referenced.
        promptBoxPopupWindow = null;
        welcome_words = null;
        promptBox_tv_submit = null;
        promptBox_tv_content = null;
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {

        String msg = event.getMsg();
        Log.e("msg", msg);
        Intent intent;
        switch (msg) {
            //点亮后发消息
            case "LIGHT_COMMENT":
                // Sets a static flag on HomeNeighborFragment and does not notify it directly.
                HomeNeighborFragment.is_light = true;
                break;

            case "XGReceiver9":
                // 跳转消息
                intent = new Intent(context, SystemMessageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case "FAMILY_PASS":
                intent = new Intent(context, RegisterMsgActivity.class);
                intent.putExtra("step", "10");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case "com.i500m.i500social.model.personinfo.activity.NewPersonalCenterActivity":
                if (my != null) {
                    my.refresh();
                }
                break;
            // Replies by posting a _TRUE or _FALSE EventMsg. No case here handles those replies,
            // so posting them does not loop back into this switch.
            case "HAVE_NEW_P_TS":
                if (SupplyDemandHintUtils.haveNewSupplyHint()) {
                    EventBus.getDefault().post(new EventMsg("HAVE_NEW_P_TS_TRUE"));
                } else {
                    EventBus.getDefault().post(new EventMsg("HAVE_NEW_P_TS_FALSE"));
                }
                break;
            case "HAVE_NEW_D_TS":
                if (SupplyDemandHintUtils.haveNewDemanHint()) {
                    EventBus.getDefault().post(new EventMsg("HAVE_NEW_D_TS_TRUE"));
                } else {
                    EventBus.getDefault().post(new EventMsg("HAVE_NEW_D_TS_FALSE"));
                }
                break;
            case "SHOW_HOME_FRAGMENT":
                break;
            case "XGReceiver5":
                break;
            case "XGReceiver6":
                break;
            case "XGReceiver7":
                break;
            case "XGReceiver8":
                break;

        }
    }

    /**
     * The first list element picks the action and the second carries its argument. The checks are
     * independent, but the keys are different, so at most one matches. An empty list makes
     * list.get(0) throw.
     */
    @Subscribe
    public void onEventMainThread(List<String> list) {

        Intent intent;
        if (list.get(0).toString().equals("XGReceiverSupply")) {
            intent = new Intent(context, SupplyOrderDetailActivity.class);
            intent.putExtra("idsn", list.get(1));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        if (list.get(0).toString().equals("XGReceiverDemand")) {
            intent = new Intent(context, OrderConfirmActivity.class);
            // The order id arrives as a string and is parsed to an int for OrderConfirmActivity.
            intent.putExtra("oid", Integer.valueOf(list.get(1)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        if (list.get(0).equals("com.i500m.i500social.model.personinfo.activity.NewPersonalCenterActivity")) {
            if (my != null) {
                my.refresh();
            }
        }
        // This key arrives as a list element. An EventMsg with the same text is a different event
        // type, so it is delivered to the other handler and does not reach this method.
        if (list.get(0).equals("HAVE_NEW_D_TS_FALSE")) {
            intent = new Intent(context, MyPrizesDetailActivity.class);
            intent.putExtra("id", list.get(1));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    @Subscribe
    public void onEventMainThread(Map<String, String> configmap) {
        // Any posted Map<String, String> is passed straight to the reward detail popup.
        PopupWindowUtils.popCheckRewardDetail(context, configmap);
    }


    /**
     * 钱包接口
     */
    public void loadData() {
        // Wallet request with the stored mobile and token. On code 200 with at least one record,
        // it stores the first record's account. Both outcomes dismiss the progress dialog.
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<MyAccountEntry>> httpInterface = SocialApplication.service().getUserAccount(param);
        // bindToLifecycle from the base activity ties the subscription to this activity's
        // lifecycle.
        httpInterface.compose(bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<MyAccountEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MyAccountEntry>>(context) {

                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyAccountEntry> advInfos) {
                        ProgressDialogUtils.dismissDialog();
                        if (!advInfos.getCode().equals("200")) {

                            return;
                        }
                        if (advInfos.getData().size() > 0) {
                            SharedPreferencesUtil.setAccount(context, advInfos.getData().get(0).getAccount());
                        }
                    }

                });
    }

    /**
     * Asks the server whether to show the step popup. On code 200 it registers loadStep as the
     * popup's click action and shows the popup centered, using the first record's title and
     * title2.
     */
    private void isShowPop() {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        Observable<ApiResponseWraper<StepMainPopEntry>> httpInterface = SocialApplication.service().stepMainIsShowPop(param);
        httpInterface.compose(bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<StepMainPopEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<StepMainPopEntry>>(this) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<StepMainPopEntry> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")) {
                            // The listener is stored on PopupWindowUtils statically, so each
                            // successful reply replaces the one before it.
                            PopupWindowUtils.setOnClickListener(new PopupWindowUtils.OnClickListener() {
                                @Override
                                public void onItemClick() {
                                    loadStep();
                                }
                            });
                            PopupWindow pop = PopupWindowUtils.stepActionPopShow(context, liftCircleEntry.getData().get(0).getTitle(), liftCircleEntry.getData().get(0).getTitle2());
                            pop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }
                    }
                });

    }

    /**
     * Sends the token, mobile and device id, then opens a step activity screen chosen by the first
     * record's status. Status 1 and 3 open the web screen in modes 1 and 3, status 2 opens the
     * native screen, and any other status does nothing.
     */
    private void loadStep() {
        RequestParam param = new RequestParam();
        // TelephonyManager获取手机信息
        TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // 设备唯一标识
        String szImei = TelephonyMgr.getDeviceId();
        // getDeviceId needs the READ_PHONE_STATE permission; without it the platform throws a
        // SecurityException.
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        param.put("imei", szImei);
        Observable<ApiResponseWraper<StepActionEntry>> httpInterface = SocialApplication.service().stepActionIndex(param);
        httpInterface.compose(bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<StepActionEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<StepActionEntry>>(this) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<StepActionEntry> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")) {
                            // Code 200 with no records ends here without opening a screen.
                            if (liftCircleEntry.getData().size() == 0) {
                                return;
                            }
                            Map<String, String> map;
                            switch (liftCircleEntry.getData().get(0).getStatus()) {
                                case 1:

                                    map = new HashMap<>();
                                    map.put("url", liftCircleEntry.getData().get(0).getHref());
                                    // Numeric flags from the item are turned into strings, because
                                    // the map only holds strings.
                                    map.put("isJoin", liftCircleEntry.getData().get(0).getItem().getOff_join() + "");
                                    map.put("id", liftCircleEntry.getData().get(0).getItem().getId());
                                    StepActionWebActivity.JumpStepActionWebActivity(context, 1, map);
                                    break;
                                case 2:

                                    Map<String, String> mapO = new HashMap<>();
                                    mapO.put("id", liftCircleEntry.getData().get(0).getItem().getId());
                                    mapO.put("title", liftCircleEntry.getData().get(0).getItem().getTitle());
                                    mapO.put("between_date", liftCircleEntry.getData().get(0).getItem().getBetween_date());
                                    mapO.put("between_time", liftCircleEntry.getData().get(0).getItem().getBetween_time());
                                    mapO.put("rank", liftCircleEntry.getData().get(0).getItem().getRank() + "");
                                    mapO.put("roll", liftCircleEntry.getData().get(0).getItem().getRolling());
                                    mapO.put("isHave", liftCircleEntry.getData().get(0).getItem().getIs_have() + "");
                                    ArrayList<String> images2O = new ArrayList<>();
                                    // Collects the image of every ad entry, in order, for the
                                    // native step screen.
                                    for (int i = 0; i < liftCircleEntry.getData().get(0).getAdv().size(); i++) {
                                        images2O.add(liftCircleEntry.getData().get(0).getAdv().get(i).getImage());
                                    }
                                    SharedPreferences sharedPreferences = getSharedPreferences("pedometer", Context.MODE_PRIVATE);
                                    // The current step count is read from the "pedometer"
                                    // preferences. If it was never stored, it is sent as "0".
                                    String stepSharedPreferences = sharedPreferences.getInt("currentStep", 0) + "";
                                    StepActionActivity.jumpStepActionActivity(context, stepSharedPreferences, mapO, images2O);
                                    break;

                                case 3:

                                    map = new HashMap<>();
                                    map.put("url", liftCircleEntry.getData().get(0).getHref());
                                    map.put("isHave", liftCircleEntry.getData().get(0).getItem().getIs_have() + "");
                                    map.put("id", liftCircleEntry.getData().get(0).getItem().getId());
                                    StepActionWebActivity.JumpStepActionWebActivity(context, 3, map);
                                    break;

                            }
                        } else {
                            // A code other than 200 shows the server's message as a toast.
                            ShowUtil.showToast(context, liftCircleEntry.getMessage());
                        }
                    }
                });
    }

    /**
     * Set by setupService and checked in onDestroy before unbinding.
     */
    private boolean isBind;

    private void setupService() {
        Intent intent = new Intent(this, StepService.class);
//      Context.BIND_AUTO_CREATE;false则不会运行onCreate
        isBind = this.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        // Starting the service as well as binding it keeps it running after onDestroy unbinds,
        // until it is stopped.
        startService(intent);
    }

    /**
     * Both callbacks are empty and the IBinder is not kept; the connection object is needed for
     * bindService and for unbindService in onDestroy.
     */
    private ServiceConnection conn = new ServiceConnection() {
        /**
         * 服务被绑定成功之后执行
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * The step counter and step detector sensor types were added in API 19. It returns true if
     * either default sensor exists.
     */
    @TargetApi(19)
    public static boolean isSupportStepCountSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // 获取传感器类型来判断
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);

        return countSensor != null || detectorSensor != null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores true on every pause, and initMessage reads this value to decide whether to run
        // the update check.
        SharedPreferencesUtil.setIsCancleUpApp(context, true);
    }

    /**
     * 新人到达首页时的欢迎弹窗
     */
    public void showNewComer(Context context) {
        // Builds the full-screen welcome popup without showing it. The local prompt_box here is
        // separate from the static field of the same name.
        View prompt_box = LayoutInflater.from(context).inflate(R.layout.popup_show_new_comer, null);
        // MATCH_PARENT in both directions with focusable true makes the popup cover the window and
        // take input.
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        welcome_words = (TextView) prompt_box.findViewById(R.id.tv_num_who);
        // 点击弹窗消失
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the popup's content dismisses it.
                promptBoxPopupWindow.dismiss();
            }
        });
        // 提交或者取消按钮
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static listener, if set, runs before the popup closes.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
                promptBoxPopupWindow.dismiss();
            }
        });
        //相关设置
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle); //显示动画
        // ARGB 0x32000000 is black with alpha 0x32 (50 of 255, about 20%), which dims the screen
        // behind the popup.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);  //点击外部可以消失
    }

    /**
     * Last join count received by getNumWho. It is static, so it is shared by all instances of
     * this activity.
     */
    private static String num;

    /**
     * 获取新欢迎的人
     */
    public void getNumWho() {
        // Fetches the welcome count with the token and mobile. On code 200 it stores the first
        // record's join_in in num and puts it into the welcome text if that view exists. Failures
        // are ignored.
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        Observable<ApiResponseWraper<GuideIndex>> httpInterface = SocialApplication.service().guideIndex(param);
        // 指定请求线程
        httpInterface.compose(RxFactory.<ApiResponseWraper<GuideIndex>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<GuideIndex>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<GuideIndex> guideIndex) {
                        if (guideIndex.code.equals("200")) {
                            num = guideIndex.getData().get(0).getJoin_in();
                            // 只有新人弹窗创建过时才有该控件
                            if (welcome_words != null) {
                                // welcome_words is null unless showNewComer has already run, so
                                // the text is set only when the popup exists.
                                welcome_words.setText(num);
                            }
                            Log.e("num", num);
                        }
                    }
                });
    }
}
