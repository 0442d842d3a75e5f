/*
 * Shows a step-competition screen with a rotating banner of advert images, the user's step count
 * in a custom font, and a competition item bound through data binding. The data comes from one of
 * two sources, chosen by whether the launching intent carries a "bundle" extra. With one, initDate
 * rebuilds a StepActionEntry from the item fields and image URLs that jumpStepActionActivity
 * packed. Without one, the step count is read from the "pedometer" preferences and load fetches
 * the entry from the server. Both paths call initView before updataUI binds the entry, and
 * pressing Back posts a "refresh" EventBus message.
 */
package com.i500m.i500social.components.step.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.step.adapter.StepActionBannerAdapter;
import com.i500m.i500social.components.step.events.StepActionEvent;
import com.i500m.i500social.databinding.ActivityStepActionBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.jude.rollviewpager.OnItemClickListener;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.step.StepActionEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StepActionActivity extends BaseRxActivity {
    ActivityStepActionBinding binding;
    private String stepCount;
    private static String STEP_COUNT = "stepCount";
    private StepActionEntry stepEntity;
    private StepActionEvent stepEvent;
    /**
     * Backing list for the banner adapter. Both data paths append images to it, and updataUI then
     * notifies the adapter.
     */
    private List<StepActionEntry.AdvBean> imgList = new ArrayList<>();
    private StepActionBannerAdapter adapter;


    /**
     * A null stepcount sends a bare intent, so the screen falls back to the stored step count and
     * the server call. Otherwise map must be non-null, and its id, title, between_date,
     * between_time, rank, roll and isHave values plus imgList go into a "bundle" extra for
     * initDate to read back.
     */
    public static void jumpStepActionActivity(Context context, String stepcount, Map<String, String> map,
                                              ArrayList<String> imgList) {
        Intent intent = new Intent(context, StepActionActivity.class);
        if (stepcount == null) {
            context.startActivity(intent);
        } else {
            intent.putExtra(STEP_COUNT, stepcount);
            Bundle bundle = new Bundle();
            bundle.putString("id", map.get("id"));
            bundle.putString("title", map.get("title"));
            bundle.putString("between_date", map.get("between_date"));
            bundle.putString("between_time", map.get("between_time"));
            bundle.putString("rank", map.get("rank"));
            bundle.putString("roll", map.get("roll"));
            bundle.putString("isHave", map.get("isHave"));
            bundle.putStringArrayList("imgList", imgList);
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityStepActionBinding) getDataBinding(R.layout.activity_step_action);
        setContentView(binding);
        initDate();
    }


    private void initDate() {
        if (null == getIntent().getBundleExtra("bundle")) {

            SharedPreferences sp = getSharedPreferences(
                    "pedometer", Context.MODE_PRIVATE);

            // The count is stored as an int but kept as text for the TextView. A stored 5234 gives
            // "5234", and a missing key gives "0".
            stepCount = sp.getInt("currentStep", 0) + "";

            // initView must run before load, so the adapter exists when the response reaches
            // updataUI.
            initView();
            load();
        } else {
            stepCount = getIntent().getStringExtra(STEP_COUNT);
            Bundle bundle = getIntent().getBundleExtra("bundle");
            stepEntity = new StepActionEntry();
            StepActionEntry.ItemBean itemBean = new StepActionEntry.ItemBean();
            itemBean.setId(bundle.getString("id"));
            itemBean.setBetween_date(bundle.getString("between_date"));
            itemBean.setBetween_time(bundle.getString("between_time"));
            // rank and isHave must be numeric strings. A null or non-numeric value makes
            // Integer.valueOf throw while the screen opens.
            itemBean.setRank(Integer.valueOf(bundle.getString("rank")));
            itemBean.setTitle(bundle.getString("title"));
            itemBean.setRolling(bundle.getString("roll"));
            itemBean.setIs_have(Integer.valueOf(bundle.getString("isHave")));
            // Each image string becomes an AdvBean in imgList. A bundle without imgList makes
            // getStringArrayList return null, and this loop throws.
            for (int i = 0; i < bundle.getStringArrayList("imgList").size(); i++) {
                StepActionEntry.AdvBean advBean = new StepActionEntry.AdvBean();
                advBean.setImage(bundle.getStringArrayList("imgList").get(i));
                imgList.add(advBean);
            }
            stepEntity.setAdv(imgList);
            stepEntity.setItem(itemBean);
            initView();
            updataUI();
        }
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
    }

    @Override
    public void initTitleBar() {

    }

    /**
     * Builds the banner over imgList with a 2000 ms play delay and a click handler that does
     * nothing. It then shows stepCount in the fonts/impact.ttf asset.
     */
    private void initView() {
        adapter = new StepActionBannerAdapter(this, imgList);
        binding.topIv.setPlayDelay(2000);
        binding.topIv.setAdapter(adapter);
        binding.topIv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        binding.stepCountTv.setTypeface(Typeface.
                createFromAsset(context.getAssets(), "fonts/impact.ttf"));
        binding.stepCountTv.setText(stepCount);
    }

    /**
     * Needs stepEntity with a non-null item and an adapter already built by initView. It creates
     * the event object for the item's id and binds both the event and the entry to the layout. It
     * passes the item's rolling text to advTv and refreshes the banner after imgList has changed.
     */
    private void updataUI() {
        stepEvent = new StepActionEvent(this, stepEntity.getItem().getId());
        binding.setStepActionEvent(stepEvent);
        binding.setStepActionEntry(stepEntity);
        binding.advTv.setAndTextDesc(stepEntity.getItem().getRolling());
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests the competition entry using the user's token, mobile and the device IMEI from
     * TelephonyManager. bindToLifecycle ties the subscription to this activity.
     */
    private void load() {
        RequestParam param = new RequestParam();
        TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String szImei = TelephonyMgr.getDeviceId();
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        param.put("imei", szImei);
        Observable<ApiResponseWraper<StepActionEntry>> httpInterface = SocialApplication.service().stepActionIndex(param);
        httpInterface.compose(bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<StepActionEntry>>(this) {

                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast(context, "网络异常");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<StepActionEntry> liftCircleEntry) {
                        // The code is compared as a string. Only "200" counts as success, and
                        // anything else shows the server's message.
                        if (liftCircleEntry.getCode().equals("200")) {
                            // An empty data list leaves the screen with the stored step count and
                            // an empty banner.
                            if (liftCircleEntry.getData().size() == 0) {
                                return;
                            }
                            // Only the first entry is used.
                            stepEntity = liftCircleEntry.getData().get(0);
                            // Copies each advert image into a new AdvBean and appends it to
                            // imgList, the list the banner adapter was built from. The
                            // notifyDataSetChanged call in updataUI then shows them.
                            for (int i = 0; i < stepEntity.getAdv().size(); i++) {
                                StepActionEntry.AdvBean advBean = new StepActionEntry.AdvBean();
                                advBean.setImage(stepEntity.getAdv().get(i).getImage());
                                imgList.add(advBean);
                            }
                            updataUI();
                        } else {
                            ShowUtil.showToast(context, liftCircleEntry.getMessage());
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits the post to the first key-down of a press, so holding Back
        // does not send repeated refreshes. Default key handling continues afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new EventMsg("refresh"));
        }
        return super.onKeyDown(keyCode, event);
    }
}
