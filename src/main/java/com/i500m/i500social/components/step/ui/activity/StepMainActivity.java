/*
 * Shows the step-counting screen: today's step count on an arc gauge with derived distance and
 * calorie figures, a collapsible calendar of stored daily records, a best-day total and an entry
 * button for a step activity. onCreate fetches the activity status from the server with load(),
 * binds views in initView(), then opens the local greenDAO database in initData() to read today's
 * record and all records before drawing the first values through updataUI(). Live counts arrive
 * later as messages on the static handler, whose arg1 becomes since_boot. since_boot is shared by
 * the handler, the day view, the share button and the activity button.
 */
package com.i500m.i500social.components.step.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.step.base.StepUtil;
import com.i500m.i500social.components.step.view.ColorArcProgressBar;
import com.i500m.i500social.components.step.view.compactcalendarview.CompactCalendarView;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.dm.DbEntity.DaoMaster;
import com.garrolia.library.dm.DbEntity.DaoSession;
import com.garrolia.library.dm.stepEntity.StepEntity;
import com.garrolia.library.dm.stepEntity.StepEntityDao;
import com.garrolia.library.entries.step.StepActionEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StepMainActivity extends BaseRxActivity implements View.OnTouchListener {
    private TextView titleTv, stepcllTv, stepCountTv;
    private RelativeLayout shareButton, iconCalendar;
    private CompactCalendarView compactCalendarView;
    /**
     * True while the calendar is expanded; the icon click, day clicks and onTouch keep it in step
     * with showCalendar and hideCalendar.
     */
    private boolean shouldShow;
    private Calendar currentCalender = Calendar.getInstance(Locale.getDefault());
    private SimpleDateFormat dateFormatForDisplaying = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", Locale.getDefault());
    private ColorArcProgressBar arcProgressBar;
    private RelativeLayout iconBack;
    private int previousStepCount;
    private DaoMaster daoMaster;
    private DaoMaster.DevOpenHelper openHelper;
    private StepEntityDao stepEntityDao;
    private SQLiteDatabase db;
    /**
     * Static entry point through which other code delivers live step counts to the current
     * instance; cleared in onDestroy.
     */
    public static Handler handler;
    private Handler ownHandler;
    private RelativeLayout actMain;
    /**
     * Stored system step count from today's record, or Integer.MIN_VALUE when today has no record;
     * written to the log by updataUI.
     */
    private int todayOffset;
    /**
     * Today's step count as displayed: loaded from today's record, then replaced by each handler
     * message.
     */
    private int since_boot;
    private boolean hasRecord;
    private boolean isFirst;
    private int steps_today;
    private TextView actionTv;
    private LinearLayout stepAction;
    /**
     * First activity entry from the last 200 response; the action button reads it only when
     * isDevice is true.
     */
    private StepActionEntry stepEntity;
    private boolean isDevice;
    private String deviceMessage;
    private TextView stepTopTv;
    /**
     * Highest step count among all stored records, computed once in initData.
     */
    private int stepTop = 0;
    /**
     * Status codes matched against StepActionEntry.getStatus() in the action button handler.
     */
    public static final int ACTION_NOT_PARTICIPATE = 1;
    public static final int ACTION_CAN_PARTICIPATE = 2;
    public static final int ACTION_ENDED = 3;
    public static final int ACTION_JOIN_TEAM = 4;

    @Override
    public void initTitleBar() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_main);
        actMain = (RelativeLayout) findViewById(R.id.step_act_main);
        actionTv = (TextView) findViewById(R.id.action_tv);
        // Registered before load() so a refresh event can trigger another request; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        load();
        initView();
        initData();
        // Created after initData, so the since_boot value from the database is drawn first and any
        // later message overwrites it.
        handler = ownHandler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                since_boot = msg.arg1;
                // While a past day is shown (the title set by onDayClick), live counts are not
                // drawn, but since_boot is still updated, so clicking today shows the latest
                // value.
                if (!arcProgressBar.getTitle().equals("当日步数"))
                    updataUI(since_boot);

            }
        };
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        switch (event.getMsg()) {
            // Hides the activity button until the new response decides whether to show it again.
            case "refresh":
                stepAction.setVisibility(View.INVISIBLE);
                load();
                break;
        }
    }

    private void initView() {
        shouldShow = false;
        compactCalendarView = (CompactCalendarView) findViewById(R.id.compactcalendar_view);
        arcProgressBar = (ColorArcProgressBar) findViewById(R.id.colorArcProgressBar);
        shareButton = (RelativeLayout) findViewById(R.id.shareButton);
        iconCalendar = (RelativeLayout) findViewById(R.id.iconCalendar);
        iconBack = (RelativeLayout) findViewById(R.id.icon_back);
        stepAction = (LinearLayout) findViewById(R.id.step_action);
        stepcllTv = (TextView) findViewById(R.id.stepcll);
        stepCountTv = (TextView) findViewById(R.id.stepCount);
        stepTopTv = (TextView) findViewById(R.id.stepTop_tv);
        titleTv = (TextView) findViewById(R.id.title);
        // Title starts as today's month and day, e.g. 3月7日 for 7 March.
        titleTv.setText(getToMoDate());

        stepcllTv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/impact.ttf"));
        stepCountTv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/impact.ttf"));


        // define a listener to receive callbacks when certain events happen.
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Records are keyed by the start of their day, so the clicked date is converted
                // with getDateZero before the lookup; a day without a record leaves the display
                // unchanged and keeps the calendar open.
                List<StepEntity> list = stepEntityDao.queryBuilder().where(StepEntityDao.Properties.Id.eq(StepUtil.getDateZero(dateClicked))).list();
                if (list != null) {
                    if (list.isEmpty() || list.get(0) == null)
                        return;
                    // Both sides use "yyyy-MM-dd", so only the calendar date is compared. Today
                    // shows since_boot rather than the stored record.
                    if (sdf.format(dateClicked).equals(getTodayDate())) {
                        arcProgressBar.setTitle("今日步数");
                        arcProgressBar.setUnit("步");
                        arcProgressBar.setContent(StepUtil.addComma("" + since_boot));
                    } else {
                        arcProgressBar.setTitle("当日步数");
                        arcProgressBar.setUnit("步");
                        arcProgressBar.setContent(StepUtil.addComma("" + (int) Double.parseDouble(list.get(0).getStep())));
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dateClicked);
                    titleTv.setText((calendar.get(Calendar.MONTH) + 1) + "月" + (calendar.get(Calendar.DAY_OF_MONTH)) + "日");
                    // Distance and calories always use the stored record, even for today, where
                    // the gauge shows since_boot. E.g. 8000 stored steps give 8000 × 0.75 / 1000 =
                    // 6 and 8000 / 20 = 400.
                    float steps_count = (int) Double.parseDouble(list.get(0).getStep()) * 0.75f / 1000;
                    stepCountTv.setText(String.valueOf(new DecimalFormat("##.##").format(steps_count)));
                    float steps_cll = ((int) Double.parseDouble(list.get(0).getStep())) / 20f;
                    stepcllTv.setText(String.valueOf(new DecimalFormat("##.##").format(steps_cll)));
                    // Selecting a day collapses the calendar and resets the flag, so the next icon
                    // click opens it.
                    compactCalendarView.hideCalendar();
                    shouldShow = false;
                }
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
            }
        });

        iconCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks during the open or close animation are ignored, so shouldShow cannot
                // drift from the real state.
                if (!compactCalendarView.isAnimating()) {
                    if (shouldShow) {
                        compactCalendarView.hideCalendar();
                    } else {
                        compactCalendarView.showCalendar();
                    }
                    shouldShow = !shouldShow;
                }
            }
        });
        compactCalendarView.setAnimationListener(new CompactCalendarView.CompactCalendarAnimationListener() {
            @Override
            public void onOpened() {
            }

            @Override
            public void onClosed() {
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<String, String>();
                // The shared figures come from since_boot, while stepDate is the current title
                // text, which may name a past day after a calendar click.
                float steps_count = since_boot * 0.75f / 1000;
                float steps_cll = since_boot / 20f;
                map.put("stepCount", String.valueOf(new DecimalFormat("##.##").format(steps_count)));
                map.put("stepKLL", String.valueOf(new DecimalFormat("##.##").format(steps_cll)));
                map.put("step", since_boot + "");
                map.put("stepDate", titleTv.getText().toString());
                StepShareActivity.JumpStepShareActivity(context, map);
            }
        });
        stepAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDevice is false after a 201 response, and the button then only shows the
                // server's message.
                if (!isDevice) {
                    ShowUtil.ShowUtil3(context, deviceMessage);
                } else {
                    // Statuses other than the four constants do nothing.
                    switch (stepEntity.getStatus()) {
                        // Passes the activity details, each adv entry's image value and the
                        // comma-formatted current count to the activity page.
                        case ACTION_CAN_PARTICIPATE:
                            Map<String, String> stepInfo = new HashMap<String, String>();
                            stepInfo.put("id", stepEntity.getItem().getId());
                            stepInfo.put("title", stepEntity.getItem().getTitle());
                            stepInfo.put("between_date", stepEntity.getItem().getBetween_date());
                            stepInfo.put("between_time", stepEntity.getItem().getBetween_time());
                            stepInfo.put("rank", stepEntity.getItem().getRank() + "");
                            stepInfo.put("roll", stepEntity.getItem().getRolling());
                            stepInfo.put("isHave",stepEntity.getItem().getIs_have()+"");
                            ArrayList<String> list = new ArrayList<>();
                            for (int i = 0; i < stepEntity.getAdv().size(); i++) {
                                list.add(stepEntity.getAdv().get(i).getImage());
                            }
                            StepActionActivity.jumpStepActionActivity(context, StepUtil.addComma(since_boot + ""), stepInfo, list);
                            break;
                        // The not-participating and ended statuses both open the activity's href
                        // in a web page; they differ in mode and in sending off_join rather than
                        // is_have.
                        case ACTION_NOT_PARTICIPATE:

                            Map<String, String> map = new HashMap<String, String>();
                            map.put("url", stepEntity.getHref());
                            map.put("isJoin",stepEntity.getItem().getOff_join()+"");
                            map.put("id",stepEntity.getItem().getId());
                            StepActionWebActivity.JumpStepActionWebActivity(context, ACTION_NOT_PARTICIPATE, map);
                            break;
                        case ACTION_ENDED:
                            Map<String, String> map1 = new HashMap<String, String>();
                            map1.put("url", stepEntity.getHref());
                            map1.put("isHave", stepEntity.getItem().getIs_have() + "");
                            map1.put("id", stepEntity.getItem().getId());
                            StepActionWebActivity.JumpStepActionWebActivity(context, ACTION_ENDED, map1);
                            break;
                        case ACTION_JOIN_TEAM:
                            StepTeamListActivity.jumpStepSearchActivity(context,stepEntity.getItem().getId());
                            break;
                    }
                }
            }
        });

        // Touches on the main layout are routed to onTouch so an open calendar can collapse.
        actMain.setOnTouchListener(this);

        iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void initData() {
        // Must run before any query: it fills stepEntityDao, which this method and onDayClick use.
        getWritableDatabase();
        // Today's record is looked up by the start-of-day key; with more than one match both
        // branches are skipped and the fields keep their defaults.
        List<StepEntity> list = stepEntityDao.queryBuilder().where(StepEntityDao.Properties.Id.eq(StepUtil.getTimesmorning())).list();
        Log.e("step", StepUtil.getTimesmorning() + "");
        if (list.size() == 0 || list.isEmpty()) {
            // With no record for today the count starts at zero until the handler delivers one.
            todayOffset = Integer.MIN_VALUE;
            hasRecord = false;
            since_boot = 0;
        } else if (list.size() == 1) {
            todayOffset = list.get(0).getSystemCountStep();
            hasRecord = true;
            // The step text may carry a decimal part; it is truncated to an integer.
            since_boot = (int) Double.parseDouble(list.get(0).getStep());
        }

        List<StepEntity> listAll = stepEntityDao.queryBuilder().list();
        if (listAll.size() == 0 || listAll.isEmpty()) {
            stepTop = 0;
        } else {
            // Scans all records for the largest whole-step count, e.g. records of 3200.0, 8100.5
            // and 5000 give 8100.
            for (int i = 0; i < listAll.size(); i++) {
                int l = (int) Double.parseDouble(listAll.get(i).getStep());
                if (l > stepTop) {
                    stepTop = l;
                }
            }
        }

        /**
         *以上为日历初始化数据
         */

        compactCalendarView.setFirstDayOfWeek(Calendar.SUNDAY);
        compactCalendarView.setLocale(TimeZone.getDefault(), Locale.CHINESE, this);
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        // A height of 0 starts the calendar collapsed; it expands only through showCalendar.
        compactCalendarView.getLayoutParams().height = 0;
        compactCalendarView.requestLayout();
        compactCalendarView.setDayColumnNames(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        // Passes every stored record so the calendar can mark the days that have data.
        compactCalendarView.setDates(listAll, this);
        compactCalendarView.invalidate();
        stepTopTv.setText(stepTop + "步");
        // Draws the initial count, taken from today's record or zero.
        updataUI(since_boot);
    }

    /**
     * Starts this screen from any context with no extras.
     */
    public static void JumpStepMainActivity(Context context) {
        Intent intent = new Intent(context, StepMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Redraws the gauge and the derived figures for a count. E.g. 1000 steps give 1000 × 0.75 /
     * 1000 = 0.75 and 1000 / 20 = 50, formatted with at most two decimals.
     */
    private void updataUI(int steps) {
        Log.e("step", "steps_today = " + steps);
        Log.e("step", "since_boot = " + steps + "  //todayoffset = " + todayOffset);
        arcProgressBar.setContent(StepUtil.addComma(steps + ""));
        float steps_count = steps * 0.75f / 1000;
        stepCountTv.setText(String.valueOf(new DecimalFormat("##.##").format(steps_count)));
        float steps_cll = steps / 20f;
        stepcllTv.setText(String.valueOf(new DecimalFormat("##.##").format(steps_cll)));
        // Only the label changes when today beats the best day; stepTop keeps the value from
        // initData, so each comparison is against the stored best.
        if (steps > stepTop) {
            stepTopTv.setText(steps + "步");
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Another instance may have replaced the static handler, so it is cleared only if it is
        // still this one's, and a newer screen keeps receiving counts.
        if (handler == ownHandler) {
            handler = null;
        }
        // db is opened in initData via getWritableDatabase and closed here.
        this.db.close();
    }

    /**
     * The helper, database, master and dao are each created once and reused; a new session is
     * built on every call, but the dao from the first session is kept.
     */
    private StepEntityDao getWritableDatabase() {
        if (this.openHelper == null) {
            this.openHelper = new DaoMaster.DevOpenHelper(this, "i500_social", null);
        }
        if (this.db == null) {
            this.db = this.openHelper.getWritableDatabase();
        }
        if (this.daoMaster == null) {
            this.daoMaster = new DaoMaster(this.db);
        }
        DaoSession daoSession = this.daoMaster.newSession();
        if (this.stepEntityDao == null) {
            this.stepEntityDao = daoSession.getStepEntityDao();
        }
        return stepEntityDao;
    }

    /**
     * Today as yyyy-MM-dd, matched against the clicked date in onDayClick.
     */
    private String getTodayDate() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private String getToMoDate() {
        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return (calendar.get(Calendar.MONTH) + 1) + "月" + (calendar.get(Calendar.DAY_OF_MONTH)) + "日";
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the calendar itself are ignored; any other touch collapses an open calendar
        // that is not animating.
        if (!(v instanceof CompactCalendarView)) {
            if (shouldShow && !compactCalendarView.isAnimating()) {
                compactCalendarView.hideCalendar();
                shouldShow = false;
            }
        }
        // Returning false does not consume the touch.
        return false;
    }

    /**
     * Requests the step activity status, identified by the stored token and mobile plus the
     * phone's device ID, and shows or hides the activity button from the answer.
     */
    private void load() {
        RequestParam param = new RequestParam();
        TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String szImei = TelephonyMgr.getDeviceId();
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        param.put("imei", szImei);
        Observable<ApiResponseWraper<StepActionEntry>> httpInterface = SocialApplication.service().stepActionIndex(param);
        httpInterface.
                compose(this.<ApiResponseWraper<StepActionEntry>>bindToLifecycle()).
                compose(RxFactory.<ApiResponseWraper<StepActionEntry>>callerSchedulers()).
                subscribeOn(Schedulers.newThread()).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new HttpAction<ApiResponseWraper<StepActionEntry>>(this) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<StepActionEntry> liftCircleEntry) {
                        // Code 200 with data enables the full activity flow; 200 with empty data
                        // returns without touching the button, so after a refresh it stays hidden.
                        if (liftCircleEntry.getCode().equals("200")) {
                            if (liftCircleEntry.getData().size() == 0) {
                                return;
                            }
                            isDevice = true;
                            // Both success codes read the first data entry; a 201 answer must hold
                            // at least one item.
                            actionTv.setText(liftCircleEntry.getData().get(0).getWalkbutton());
                            stepEntity = liftCircleEntry.getData().get(0);
                            stepAction.setVisibility(View.VISIBLE);
                        } else if (liftCircleEntry.getCode().equals("201")) {
                            stepAction.setVisibility(View.VISIBLE);
                            isDevice = false;
                            actionTv.setText(liftCircleEntry.getData().get(0).getWalkbutton());
                            deviceMessage = liftCircleEntry.getMessage();
                        } else {
                            // Any other code hides the button.
                            stepAction.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }
}
