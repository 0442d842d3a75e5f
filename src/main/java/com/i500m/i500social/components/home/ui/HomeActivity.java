/*
 * Runs the app's main screen: a four-page ViewPager with paging turned off, tied to a TabLayout
 * whose tabs use custom views, plus a batch of startup work in onCreate. onCreate forwards chat
 * launches, may show a newcomer popup, starts push setup, asks HomeEvents for update, profile and
 * tab data, and fires network requests for the account, the step-event popup and the welcome text.
 * It also binds the step service when a step sensor exists. EventBus posts of EventMsg,
 * List<String> and Map<String,String> then switch pages, refresh fragments or open other screens.
 * Static popup fields are shared by showNewComer, getNumWho and onDestroy, so their order matters.
 */
package com.i500m.i500social.components.home.ui;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.chatlib.app.ui.ChatActivity;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.home.adapter.HomeViewPagerAdapter;
import com.i500m.i500social.components.home.envents.HomeEvents;
import com.i500m.i500social.components.home.fragment.FindFragment;
import com.i500m.i500social.components.home.fragment.HomeFragment;
import com.i500m.i500social.components.home.fragment.HomeNeighborFragment;
import com.i500m.i500social.components.home.fragment.MessageFragment;
import com.i500m.i500social.components.home.fragment.NewHomeFragment;
import com.i500m.i500social.components.home.fragment.PersonalFragment;
import com.i500m.i500social.components.message.ui.SystemMessageActivity;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.components.register.ui.fragment.RegisterInitialFragment;
import com.i500m.i500social.components.step.service.StepService;
import com.i500m.i500social.components.step.ui.activity.MyPrizesDetailActivity;
import com.i500m.i500social.components.step.ui.activity.StepActionActivity;
import com.i500m.i500social.components.step.ui.activity.StepActionWebActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.OrderConfirmActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplyOrderDetailActivity;
import com.i500m.i500social.databinding.ActivityHomeBinding;
import com.i500m.i500social.databinding.ItemTabBinding;
import com.i500m.i500social.databinding.ItemTabsBinding;
import com.i500m.i500social.databinding.ItemTabsfBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.SupplyDemandHintUtils;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.api.XgUtils;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.register.GuideIndex;
import com.garrolia.library.entries.step.StepActionEntry;
import com.garrolia.library.entries.step.StepMainPopEntry;
import com.garrolia.library.entries.wallet.MyAccountEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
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
import rx.schedulers.Schedulers;

/**
 * desc:首页
 */

public class HomeActivity extends BaseRxActivity {

    /**
     * Root binding for activity_home; its vp pager and appTab tab bar are used by initComponents,
     * setupTabIcons, onRestart and the event handler.
     */
    private ActivityHomeBinding dataBinding;
    private HomeEvents homeEvents;
    /**
     * The field has the same name as its class. In expression positions the simple name resolves
     * to this field, and after new it resolves to the class, as in initComponents.
     */
    private NewHomeFragment NewHomeFragment;
    private HomeFragment homeFragment;
    private MessageFragment messageFragment;
    private FindFragment findFragment;
    private PersonalFragment personalFragmet;
    public static int send_demand_type = 0;  // 有新的推送消息
    public static int send_supply_type = 0;  // 有新的供应推送消息
    public static int zfb_errow_type = 0;  // zb账号有错
    public static int supply_buy_success_type = 0;  // 最新供应购买成功

    private Message m = null;
    private Context context;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always lands outside the 2000 ms window.
     */
    private long mExitTime = 0;
    public static View prompt_box;
    /**
     * Static so the Runnable posted in onCreate and the click listeners reach the same popup. It
     * is created by showNewComer, shown after the decor view is posted, and set to null in
     * onDestroy.
     */
    public static PopupWindow promptBoxPopupWindow;
    /**
     * Gates the getTab reload in onRestart. onCreate sets it to false right after its own getTab
     * call, and onDestroy sets it to false as well.
     */
    private boolean istab = true;
    /**
     * Welcome text view inside the newcomer popup. It is non-null only after showNewComer has run,
     * which is why getNumWho checks it before writing.
     */
    public static TextView welcome_words;
    /**
     * Last welcome value taken from a 200 reply in getNumWho. It is static, so it outlives this
     * activity instance.
     */
    private static String num;

    public static TextView promptBox_tv_content;
    public static TextView promptBox_tv_submit;
    /**
     * Called by the popup's submit button before the popup closes, and only when non-null. Nothing
     * in this class assigns it.
     */
    public static PopupWindowUtils.OnClickListener mOnItemClickListener;
    /**
     * Kept from getTabView2 so setMsgUnread can toggle the badge on the message tab, which is
     * position 1.
     */
    ItemTabsBinding binding;
    /**
     * Kept from getTabView4 for the badge on the personal tab, which is position 3.
     */
    ItemTabsfBinding bindingf;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window pixel format before the content view is attached.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        dataBinding = getDataBinding(R.layout.activity_home);
        setContentView(dataBinding);

        context = this;
        homeEvents = new HomeEvents(this);
        //获取欢迎词
        getNumWho();
        //监听跳转
        Intent in = getIntent();
        // 200 is the value launchChat puts into "flag". The default of -1 means there is no chat
        // to open.
        int type = in.getIntExtra("flag", -1);
        if (type == 200) {
            String chatId = in.getStringExtra("id");

            // The conversation type arrives as a Serializable extra, put there by launchChat, so
            // it is cast back here.
            TIMConversationType chatType = (TIMConversationType) in
                    .getSerializableExtra("type");

            ChatActivity.navToChat(this, chatId, chatType, "0");

        }
        String tag = in.getStringExtra("tag");
        // The null check comes first because a launch without the extra returns null from
        // getStringExtra.
        if (tag != null && tag.equals("1")) {


            showNewComer(context);

            // showAtLocation needs the decor view to be attached with a window token. Posting
            // delays the call until the view has been attached and laid out.
            final View mView = HomeActivity.this.getWindow().getDecorView();
            mView.post(new Runnable() {
                @Override
                public void run() {
                    if (promptBoxPopupWindow != null) {

                        promptBoxPopupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
                    }
                }
            });


        }


        // The push setting is stored as a string, so only the exact text "true" turns push setup
        // on.
        if (SharedPreferencesUtil.getReceivePush(context).equals("true")) {
            XgUtils.initXG(context);
            XgUtils.setPushId(context, SharedPreferencesUtil.getXGPushID(this));
        }

        istab = true;
        // Registers this activity for the @Subscribe methods below. A plain @Subscribe delivers on
        // the thread that posted the event, whatever the method is named.
        EventBus.getDefault().register(context);
        // onPause writes true to this flag, so once the activity has been paused, later onCreate
        // calls run the update check.
        if (SharedPreferencesUtil.getIsCancleUpApp(context)) {
            homeEvents.getAutoUpdate();//app自动更新
        }

        homeEvents.getPersonInfo();//获取个人信息
        homeEvents.verticalId();//获取是否voteperson
        // Tab data is requested while istab is true, and the flag is cleared straight afterwards.
        homeEvents.getTab(dataBinding.vp);
        istab = false;
        loadData();

        //判断运动步数
        isShowPop();
        //启动服务
        if (isSupportStepCountSensor(this)) {
            setupService();

        }

        // Saves the logo bitmap as fenxiangicon.jpg in the shared picture folder. An IOException
        // is printed and onCreate goes on.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        try {

            saveFile(bmp, "fenxiangicon.jpg", "/");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the target as storage root + "/i500mpic" + path + fileName. For example, when storage
     * is mounted and path is "/", the file is written to "<external
     * root>/i500mpic/fenxiangicon.jpg". When storage is not mounted, the fixed root "/mnt/sdcard"
     * is used instead.
     */
    public void saveFile(Bitmap bm, String fileName, String path) throws IOException {

        String SAVE_REAL_PATH = "";
        String state = Environment.getExternalStorageState();
        if (state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            // 得到sd卡的根目录
            SAVE_REAL_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            SAVE_REAL_PATH = "/mnt/sdcard";
        }
        SAVE_REAL_PATH = SAVE_REAL_PATH + "/i500mpic";
        String subForder = SAVE_REAL_PATH + path;
        File foder = new File(subForder);
        // mkdirs also creates missing parent folders. Its boolean result is not checked, so a
        // failure shows up later as an exception from createNewFile or FileOutputStream.
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(subForder, fileName);
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        // Opening a FileOutputStream truncates an existing file, so a saved image is replaced on
        // every call.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            // JPEG at quality 80. The finally block closes the stream even when compress or flush
            // throws.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }

    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        // Order in this list sets the tab positions: 0 home, 1 messages, 2 find, 3 personal. The
        // tab listener and setupTabIcons rely on this order.
        ArrayList<Fragment> list = new ArrayList<>();
        NewHomeFragment = new NewHomeFragment();
        messageFragment = new MessageFragment();
        findFragment = new FindFragment();
        personalFragmet = new PersonalFragment();
        new RegisterInitialFragment();
        /**
         * 添加到队列，给首页添加意义
         */
        list.add(NewHomeFragment);
        list.add(messageFragment);
        list.add(findFragment);
        list.add(personalFragmet);

        HomeViewPagerAdapter baseFragmentFragmentAdapter = new HomeViewPagerAdapter(getSupportFragmentManager(), list);
        // Keeps one page on each side of the current page alive, instead of destroying it when it
        // goes off screen.
        dataBinding.vp.setOffscreenPageLimit(1);
        dataBinding.vp.setNoScroll(true);//设置禁止滚动
        dataBinding.vp.setAdapter(baseFragmentFragmentAdapter);

        //内置了TabLayout.setupWithViewPager(ViewPager, boolean)方法，使得TabLayout Tab的点击与选中变化和ViewPager的切换关联

        dataBinding.appTab.setupWithViewPager(dataBinding.vp);
        dataBinding.appTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 is messageFragment. Each time that tab is selected, a refresh request
                // is broadcast.
                if (tab.getPosition() == 1) {
                    EventBus.getDefault().post(new EventMsg("MESSAGE_UPDATA_REQUEST"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setupTabIcons();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads tab data only while istab is true, then clears the flag. loadData runs on every
        // restart, so the stored account is refreshed each time the user comes back.
        if (istab) {
            homeEvents.getTab(dataBinding.vp);
            istab = false;
        }
        loadData();
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    /**
     * Opens this activity with flag 200, an id and a conversation type. onCreate reads these
     * extras and forwards them to ChatActivity.navToChat.
     */
    public static void launchChat(Context context, String id, TIMConversationType type) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("flag", 200);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 设置tab的图片
     */
    private void setupTabIcons() {
        // getTabAt returns null for a missing index, so this needs at least four tabs, which the
        // four-fragment adapter supplies.
        dataBinding.appTab.getTabAt(0).setCustomView(getTabView("首页", R.drawable.main_tab_squre));
        dataBinding.appTab.getTabAt(1).setCustomView(getTabView2("消息", R.drawable.main_tab_message));
        dataBinding.appTab.getTabAt(2).setCustomView(getTabView("发现", R.drawable.main_tab_find));
        dataBinding.appTab.getTabAt(3).setCustomView(getTabView4("我的", R.drawable.main_tab_personal));
    }

    /**
     * The binding is not stored because tabs 0 and 2 have no badge to update later.
     */
    private View getTabView(String title, int drawableId) {
        ItemTabBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tab, null, false);
        binding.title.setText(title);
        binding.icon.setImageResource(drawableId);
        return binding.getRoot();
    }

    private View getTabView2(String title, int drawableId) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tabs, null, false);
        // The unread badge starts hidden. setMsgUnread shows it later through the stored binding.
        binding.tvNoReads.setVisibility(View.GONE);
        binding.title.setText(title);
        binding.icon.setImageResource(drawableId);
        return binding.getRoot();
    }

    private View getTabView4(String title, int drawableId) {
        bindingf = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tabsf, null, false);
        bindingf.tvNoReads.setVisibility(View.GONE);
        bindingf.title.setText(title);
        bindingf.icon.setImageResource(drawableId);
        return bindingf.getRoot();
    }

    /**
     * The flag is inverted: true hides the badge, false shows it. It reads binding, so it works
     * only after setupTabIcons has created the message tab.
     */
    public void setMsgUnread(boolean flag) {
        binding.tvNoReads.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    public void setMsgUnreadf(boolean flag) {
    }

    @Override
    public void onBackPressed() {
        // Example: the first press at 10,000 ms compares against 0, shows the toast and stores
        // 10,000. A press at 11,500 gives a gap of 1,500, which is within 2000, so the activity
        // exits. A press at 12,500 instead gives 2,500, so the toast shows again and the window
        // restarts.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ShowUtil.showToast(this, "再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what HomeEvents holds. unbindService runs only when bindService reported
        // success, since unbinding a connection that was never bound throws.
        homeEvents.outEvents();
        istab = false;
        if (isBind) this.unbindService(conn);
        // The static popup and its text views would keep this destroyed activity's views
        // reachable, so the popup is dismissed and the static fields are cleared.
        if (promptBoxPopupWindow != null) {
            promptBoxPopupWindow.dismiss();
        }
        promptBoxPopupWindow = null;
        welcome_words = null;
        promptBox_tv_submit = null;
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();
        Log.e("msg", msg);
        // Messages with no matching case are ignored. Each case reacts to one exact string.
        switch (msg) {
            case "SHOW_HOME_FRAGMENT":
                dataBinding.vp.setCurrentItem(0);
                break;
            // The full class name string is used as the event key here. The fragment is refreshed
            // only if initComponents has created it.
            case "com.i500m.i500social.model.personinfo.activity.NewPersonalCenterActivity":
                if (personalFragmet != null) {
                    personalFragmet.refresh();
                }
                break;
            case "LIGHT_COMMENT":
                HomeNeighborFragment.is_light = true;
                break;
            case "FAMILY_PASS"://家属端：跳转到基础app验证界面
                Intent intent1 = new Intent(context, RegisterMsgActivity.class);
                // Opens the registration screen at step "10". NEW_TASK is added before
                // startActivity.
                intent1.putExtra("step", "10");
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                break;
            case "XGReceiver5":
                break;
            case "XGReceiver6":

                break;
            case "XGReceiver7":
                break;
            case "XGReceiver8":
                break;
            case "XGReceiver9":
                Intent intent3 = new Intent(context, SystemMessageActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent3);
                break;
            case "HAVE_NEW_P_TS":
                // The check result is re-posted as a _TRUE or _FALSE EventMsg for other
                // subscribers. Those strings match no case here, so re-posting does not loop back
                // into this switch.
                if (SupplyDemandHintUtils.haveNewSupplyHint()) {//有提示,发布事件显示红点
                    EventBus.getDefault().post(new EventMsg("HAVE_NEW_P_TS_TRUE"));
                } else {
                    EventBus.getDefault().post(new EventMsg("HAVE_NEW_P_TS_FALSE"));
                }
                break;
            case "HAVE_NEW_D_TS":
                if (SupplyDemandHintUtils.haveNewDemanHint()) {//有提示,发布事件显示红点
                    EventBus.getDefault().post(new EventMsg("HAVE_NEW_D_TS_TRUE"));
                } else {
                    EventBus.getDefault().post(new EventMsg("HAVE_NEW_D_TS_FALSE"));
                }
                break;

        }
    }

    /**
     * Handles a string list where element 0 is a key and element 1 is its payload. The keys are
     * different strings, so at most one branch runs even though the branches are separate if
     * statements.
     */
    @Subscribe
    public void onEventMainThread(List<String> list) {
        //供应推送
        if (list.get(0).toString().equals("XGReceiverSupply")) {
            Intent intent = new Intent(context, SupplyOrderDetailActivity.class);
            intent.putExtra("idsn", list.get(1));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        //需求推送
        if (list.get(0).toString().equals("XGReceiverDemand")) {
            Intent intent = new Intent(context, OrderConfirmActivity.class);
            // The demand payload is parsed with Integer.valueOf, which throws
            // NumberFormatException for text that is not numeric.
            intent.putExtra("oid", Integer.valueOf(list.get(1)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        if (list.get(0).equals("com.i500m.i500social.model.personinfo.activity.NewPersonalCenterActivity")) {
            if (personalFragmet != null) {
                personalFragmet.refresh();
            }
        }
        // This list key has the same text as an EventMsg value. EventBus dispatches by event type,
        // so a list with this key opens the prize detail and never reaches the EventMsg switch.
        if (list.get(0).equals("HAVE_NEW_D_TS_FALSE")) {
            Intent intent = new Intent(context, MyPrizesDetailActivity.class);
            intent.putExtra("id", list.get(1));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    /**
     * EventBus matches posted objects by their class and its interfaces, so any posted
     * Map<String,String>, such as a HashMap, opens the reward-detail popup.
     */
    @Subscribe
    public void onEventMainThread(Map<String, String> list) {
        PopupWindowUtils.popCheckRewardDetail(context, list);
    }


    /**
     * Fetches the user's account with mobile and token. bindToLifecycle ties the subscription to
     * this activity's lifecycle. Both callbacks dismiss the progress dialog.
     */
    public void loadData() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));

        Observable<ApiResponseWraper<MyAccountEntry>> httpInterface = SocialApplication.service().getUserAccount(param);
        httpInterface
                .compose(this.<ApiResponseWraper<MyAccountEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<MyAccountEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MyAccountEntry>>(context) {
                    @Override
                    public void onHttpError(Response<ApiResponseWraper<MyAccountEntry>> response) {

                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyAccountEntry> advInfos) {
                        ProgressDialogUtils.dismissDialog();
                        if (advInfos.getCode().equals("200")) {
                            // Only the first entry's account is saved. An empty data list on a 200
                            // reply leaves the stored value unchanged.
                            if (advInfos.getData().size() > 0) {
                                SharedPreferencesUtil.setAccount(HomeActivity.this.context, advInfos.getData().get(0).getAccount());
                            }

                        }
                    }
                });
    }

    /**
     * 判断运动步数弹框
     */
    private void isShowPop() {

        // Asks the server whether to show the step-event popup. On a 200 reply it reads
        // getData().get(0) with no size check, so such a reply must carry at least one entry.
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));

        Observable<ApiResponseWraper<StepMainPopEntry>> httpInterface = SocialApplication.service().stepMainIsShowPop(param);
        httpInterface
                .compose(this.<ApiResponseWraper<StepMainPopEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<StepMainPopEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<StepMainPopEntry>>(this) {
                    @Override
                    public void onHttpError(Response<ApiResponseWraper<StepMainPopEntry>> response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<StepMainPopEntry> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")) {
                            // The click listener is registered before the popup is built so that
                            // the popup's button can start loadStep.
                            PopupWindowUtils.setOnClickListener(
                                    new PopupWindowUtils.OnClickListener() {
                                        @Override
                                        public void onItemClick() {
                                            loadStep();
                                        }
                                    });
                            PopupWindow popupWindow = PopupWindowUtils.stepActionPopShow(context, liftCircleEntry.getData().get(0).getTitle(), liftCircleEntry.getData().get(0).getTitle2());
                            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                        }

                    }
                });

    }


    /**
     * Sends token, mobile and the device id from TelephonyManager, then routes on the first
     * entry's status. Status 1 opens the web event page with url, isJoin and id. Status 2 opens
     * the step screen. Status 3 opens the daily sign-in web page. Any other status does nothing.
     */
    private void loadStep() {
        RequestParam param = new RequestParam();
        TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
        String szImei = TelephonyMgr.getDeviceId();
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        param.put("imei", szImei);
        Observable<ApiResponseWraper<StepActionEntry>> httpInterface = SocialApplication.service().stepActionIndex(param);
        httpInterface
                .compose(this.<ApiResponseWraper<StepActionEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<StepActionEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<StepActionEntry>>(this) {

                    @Override
                    public void onHttpError(Response<ApiResponseWraper<StepActionEntry>> response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<StepActionEntry> liftCircleEntry) {

                        if (liftCircleEntry.getCode().equals("200")) {
                            // A 200 reply with an empty list returns before get(0) is reached.
                            if (liftCircleEntry.getData().size() == 0) {
                                return;
                            }
                            switch (liftCircleEntry.getData().get(0).getStatus()) {
                                case 1:  //h5页面
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("url", liftCircleEntry.getData().get(0).getHref());
                                    map.put("isJoin", liftCircleEntry.getData().get(0).getItem().getOff_join() + "");
                                    map.put("id", liftCircleEntry.getData().get(0).getItem().getId());

                                    StepActionWebActivity.JumpStepActionWebActivity(context, 1, map);
                                    break;
                                case 2:  //步动
                                    Map<String, String> stepInfo = new HashMap<String, String>();
                                    stepInfo.put("id", liftCircleEntry.getData().get(0).getItem().getId());
                                    stepInfo.put("title", liftCircleEntry.getData().get(0).getItem().getTitle());
                                    stepInfo.put("between_date", liftCircleEntry.getData().get(0).getItem().getBetween_date());
                                    stepInfo.put("between_time", liftCircleEntry.getData().get(0).getItem().getBetween_time());
                                    stepInfo.put("rank", liftCircleEntry.getData().get(0).getItem().getRank() + "");
                                    stepInfo.put("roll", liftCircleEntry.getData().get(0).getItem().getRolling());
                                    stepInfo.put("isHave", liftCircleEntry.getData().get(0).getItem().getIs_have() + "");
                                    ArrayList<String> list = new ArrayList<String>();
                                    // Collects the advertisement image URLs in server order for
                                    // the step screen.
                                    for (int i = 0; i < liftCircleEntry.getData().get(0).getAdv().size(); i++) {
                                        list.add(liftCircleEntry.getData().get(0).getAdv().get(i).getImage());
                                    }
                                    // The current step count is read from the "pedometer"
                                    // preferences and passed as text. For example, a stored 3456
                                    // becomes "3456", and a missing key becomes "0".
                                    StepActionActivity.jumpStepActionActivity(context, getSharedPreferences("pedometer", Context.MODE_PRIVATE).getInt("currentStep", 0) + "", stepInfo, list);
                                    break;
                                case 3:   //每日一签
                                    Map<String, String> map1 = new HashMap<String, String>();
                                    map1.put("url", liftCircleEntry.getData().get(0).getHref());
                                    map1.put("isHave", liftCircleEntry.getData().get(0).getItem().getIs_have() + "");
                                    map1.put("id", liftCircleEntry.getData().get(0).getItem().getId());

                                    StepActionWebActivity.JumpStepActionWebActivity(context, 3, map1);
                                    break;
                            }
                        } else {
                            // For any code other than 200, the server's own message is shown as a
                            // toast.
                            ShowUtil.showToast(context, liftCircleEntry.getMessage());
                        }
                    }
                });
    }

    //绑定服务
    private boolean isBind;

    /**
     * Both callbacks are empty. The binding only keeps StepService connected while this activity
     * is alive.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {


        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void setupService() {
        Intent intent = new Intent(this, StepService.class);
        // isBind records whether the bind succeeded, so onDestroy knows whether to unbind. The
        // service is also started, so it keeps running after the unbind until it is stopped.
        isBind = this.bindService(intent, conn, Context.BIND_AUTO_CREATE); //绑定服务
        this.startService(intent);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isSupportStepCountSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        return countSensor != null || detectorSensor != null;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Marks the update prompt state on every pause. onCreate reads this flag to decide whether
        // to run the auto-update check.
        SharedPreferencesUtil.setIsCancleUpApp(context, true);

    }


    public void showNewComer(Context context) {
        // This local prompt_box hides the static field with the same name, so the static field is
        // not set here.
        View prompt_box = LayoutInflater.from(context).inflate(R.layout.popup_show_new_comer, null);
        // A full-screen popup that takes focus. Tapping anywhere on its root view dismisses it.
        promptBoxPopupWindow = new PopupWindow(prompt_box, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);

        welcome_words = (TextView) prompt_box.findViewById(R.id.tv_num_who);

        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // The submit button runs the shared listener first, when one is set, and then closes the
        // popup.
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // Colour in ARGB form: black with alpha 0x32 out of 0xFF. Setting a background drawable
        // also lets the outside-touch setting below dismiss the popup on older platform versions.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);

        promptBoxPopupWindow.setOutsideTouchable(true);
    }


    /**
     * 欢迎词
     */
    public void getNumWho() {
        // Fetches the welcome text with token and mobile. Unlike the other requests, it is not
        // bound to the activity lifecycle. A 200 reply stores the first entry's value in num and
        // writes it to the popup only when welcome_words exists.
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));

        Observable<ApiResponseWraper<GuideIndex>> httpInterface = SocialApplication.service().guideIndex(param);

        httpInterface.compose(RxFactory.<ApiResponseWraper<GuideIndex>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<GuideIndex>>(context) {
                    @Override
                    public void onHttpError(Response<ApiResponseWraper<GuideIndex>> response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<GuideIndex> guideIndex) {
                        if (guideIndex.code.equals("200")) {

                            num = guideIndex.getData().get(0).getJoin_in();
                            // 欢迎弹框只在新用户时创建
                            if (welcome_words != null) {
                                welcome_words.setText(num);
                            }
                            Log.e("num", num);
                        }

                    }
                });
    }
}
