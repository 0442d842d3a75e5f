/*
 * Drives the campaign release screen: it builds popup pickers for date and time, campaign type and
 * venue, routes taps through click, takes a picked photo to upload, checks the form and submits it
 * to the create or re-release endpoint. The host must call setBind before any tap or callback
 * touches the views, and initTimeView before the start or end time rows are tapped, because those
 * cases read endTimes and time_view. popUpWindow holds whichever popup was shown last, so confirm
 * and cancel handlers dismiss that one. Photo paths arrive as EventBus EventMsg events and go to
 * PhotoUtil.saveImage, and upload URLs reach getUrl, which the constructor registers as
 * PhotoUtil's UrlListener. againRelease fills the form from an existing campaign and switches fabu
 * to the re-release call for that campaign's id.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.ui.activity.CampaignMapActivity;
import com.i500m.i500social.components.find.ui.activity.ReleaseCampaignActivity;
import com.i500m.i500social.databinding.ActivityCampaignReleaseBinding;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.DateUtil;
import com.i500m.i500social.utils.GlideUtils;
import com.i500m.i500social.utils.HideInputUtils;
import com.i500m.i500social.utils.PhotoUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.selectPhoto.PhotoPickerActivity;
import com.i500m.i500social.view.PopUpWindow;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.find.CampaignTypeEntry;
import com.garrolia.library.entries.personinfo.MyCampaignEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.x91tec.appshelf.components.AppHook;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

/*
* 发起活动事件处理
* */
public class ReleaseCampaignEnent implements PhotoUtil.UrlListener {
    private Context context;
    /**
     * Request code passed to startActivityForResult when the photo picker is opened, so the
     * hosting activity can tell that result apart in its result callback.
     */
    public static final int PICK_PHOTO = 1;
    private ActivityCampaignReleaseBinding binding;
    /**
     * Holds the popup returned by the latest ReleaseCampaginHelper call; every confirm and cancel
     * handler dismisses whatever this points to, and the venue popup buttons do nothing while it
     * is null.
     */
    private PopUpWindow popUpWindow;
    private Boolean sign = true;//true为开始时间，false为结束时间
    /**
     * Stays null until getTypedata succeeds with at least one type, because only initTypeView
     * inflates it.
     */
    private View type_view;//选择类型view
    /**
     * Kept in the same order as the names shown in the type wheel, so the wheel position indexes
     * straight into it to find the type id.
     */
    private List<CampaignTypeEntry> campaignTypeEntry;
    /**
     * Set from the chosen type, or from the campaign in againRelease, and sent as active_type_id;
     * empty until then.
     */
    private String type_id = "";
    private TextView campagin_pop_dis;//选择地图-取消按钮
    private TextView campagin_pop_down;//线上活动
    private TextView campagin_pop_top;//地图选点
    private View address_view;//选择地址
    private View time_view;//时间控件
    private LayoutInflater inflate;
    private int top_or_down = 0;//0为线上活动，1为地图选点
    private int is_fee = 0;//0为免费，1为收费
    private boolean isDefate = false;//是否重新发布
    private String[] days;//选择的那个月的天数
    /**
     * lat and lng default to "0" and are sent only when top_or_down is 1.
     */
    private String lat = "0";
    private String lng = "0";
    private String address = "";
    /**
     * Remote image URL; empty until an upload reports back through getUrl or againRelease copies
     * the campaign's first photo, and the submit check refuses to call fabu while it is empty.
     */
    private String image = "";
    private String campaingId = "";//活动id，重新发布时用
    /**
     * Caption inside the time popup; click switches it between the start and end captions so one
     * popup serves both time fields.
     */
    private TextView endTimes;

    /**
     * Registers with EventBus here, so the bus keeps delivering EventMsg events to this instance
     * until unRegister runs.
     */
    public ReleaseCampaignEnent(Context context) {
        this.context = context;
        EventBus.getDefault().register(this);
        inflate = LayoutInflater.from(context);
        //选择地址
        address_view = inflate.inflate(R.layout.campaign_pop, null);
        campagin_pop_dis = (TextView) address_view.findViewById(R.id.campagin_pop_dis);
        campagin_pop_down = (TextView) address_view.findViewById(R.id.campagin_pop_down);
        campagin_pop_top = (TextView) address_view.findViewById(R.id.campagin_pop_top);
        RxViewEvent.rxEvent(campagin_pop_dis, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                click(campagin_pop_dis);
            }
        });
        RxViewEvent.rxEvent(campagin_pop_down, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                click(campagin_pop_down);
            }
        });
        RxViewEvent.rxEvent(campagin_pop_top, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                click(campagin_pop_top);
            }
        });
        // The call goes through the PhotoUtil class rather than an instance, and makes this
        // object's getUrl the receiver of upload URLs.
        PhotoUtil.setUrlListener(this);
    }

    //0为线上活动，1为地图选点
    public void setTop_or_down(int top_or_down) {
        // fabu sends lat, lng and the address text only when this is 1.
        this.top_or_down = top_or_down;
    }

    /**
     * Must run before click, getUrl, againRelease or any popup confirm, since all of them read or
     * write views through binding.
     */
    public void setBind(ActivityCampaignReleaseBinding binding) {
        this.binding = binding;
    }

    /*
    * 初始化时间控件选择器
    * */
    public void initTimeView() {
        //显示时间
        time_view = inflate.inflate(R.layout.campaign_time_pop, null);
        // endTimes is only assigned here, so click's start and end time cases need this method to
        // have run first.
        endTimes=(TextView)time_view.findViewById(R.id.endTime);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};
        final List list_big = Arrays.asList(months_big);
        final List list_little = Arrays.asList(months_little);
        Log.e("datadata", "" + year + "/" + month + "/" + day + "/" + hour + "/" + minute);
        // startYear keeps the current year because the loop below advances year.
        int startYear = year;
        // Size is the months left this year (13 - month) plus nine full years of 12, which is 12 -
        // month + 109; with month = 5 that gives 8 + 108 = 116 slots, filled exactly by the two
        // loops.
        String[] months = new String[12 - month + 109];
        // months2 runs parallel to months with a "year,month" string per slot, so the selection
        // listener can parse numbers instead of the Chinese label.
        final String[] months2 = new String[12 - month + 109];
        int j = 0;
        for (int i = month; i < 13; i++) {//当年
            months[j] = year + "年" + i + "月";
            months2[j] = year + "," + i;
            j++;
        }
        // Nine further years, so the last entry is December of the current year plus nine.
        for (int g = 0; g < 9; g++) {//以后每年12个月
            year = year + 1;
            for (int q = 1; q < 13; q++) {
                months[j] = year + "年" + q + "月";
                months2[j] = year + "," + q;
                j++;
            }
        }

        final WheelView wv_month = (WheelView) time_view.findViewById(R.id.month);
        wv_month.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_month.setSkin(WheelView.Skin.Holo);
        // The wheel starts at index 0, the current month, which matches the first day list built
        // from startYear and month.
        wv_month.setWheelData(Arrays.asList(months));

        // One style object is shared by all four time wheels.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;//20
        style.textSize = 16;//16
        style.selectedTextColor = context.getResources().getColor(R.color.c2e2e2e);
        style.textColor = Color.DKGRAY;
        style.holoBorderColor = context.getResources().getColor(R.color.d3d3d3);
        wv_month.setStyle(style);

        // days always reflects the month currently selected on the month wheel; the listener below
        // replaces it.
        days = ReleaseCampaginHelper.getDays(startYear, month);
        final WheelView wv_day = (WheelView) time_view.findViewById(R.id.day);
        wv_day.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_day.setSkin(WheelView.Skin.Holo);
        wv_day.setWheelData(Arrays.asList(days));
        wv_day.setStyle(style);


        // Reads months2 at the same position, splits the year,month pair into two integers and
        // rebuilds the day wheel for that month, so each month change swaps the whole day list.
        wv_month.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                String a[] = months2[position].split(",");
                days = ReleaseCampaginHelper.getDays(Integer.valueOf(a[0]), Integer.valueOf(a[1]));
                wv_day.setWheelData(Arrays.asList(days));

            }
        });

        // Preselects today at index day - 1, so the day list is expected to begin with the 1st.
        wv_day.setSelection(day - 1);

        // Labels run from 0时 to 23时, so index f is hour f and setSelection(hour) below lands on
        // the current hour.
        String[] hours = new String[24];
        for (int f = 0; f < 24; f++) {
            hours[f] = f + "时";
        }
        final WheelView wv_hours = (WheelView) time_view.findViewById(R.id.hour);
        wv_hours.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_hours.setSkin(WheelView.Skin.Holo);
        wv_hours.setWheelData(Arrays.asList(hours));
        wv_hours.setStyle(style);
        Log.e("data", "" + hour);

        // Labels run from 0分 to 59分, so index d is minute d and setSelection(minute) lands on the
        // current minute.
        String[] mins = new String[60];
        for (int d = 0; d < 60; d++) {
            mins[d] = d + "分";
        }
        final WheelView wv_mins = (WheelView) time_view.findViewById(R.id.mins);
        wv_mins.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_mins.setSkin(WheelView.Skin.Holo);
        wv_mins.setWheelData(Arrays.asList(mins));
        wv_mins.setStyle(style);
        Log.e("data", "" + minute);

        wv_hours.setSelection(hour);
        wv_mins.setSelection(minute);

        ImageView btn_sure = (ImageView) time_view.findViewById(R.id.btn_datetime_sure);
        ImageView btn_cancel = (ImageView) time_view.findViewById(R.id.btn_datetime_cancel);
        //确定按钮
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //当前时间
                Calendar calendar = Calendar.getInstance();
                // The current time is read again at confirm time, so a popup left open still
                // compares against the present minute; timea uses the 年/月/日/时/分 shape.
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                String timea = year + "年" + month + "月" + day + "日" + hour + "时" + minute + "分";
                // timeb is the four selected labels joined in order: the month label, the day
                // label, then labels such as "9时" and "5分".
                String timeb = (String) wv_month.getSelectionItem() + (String) wv_day.getSelectionItem() + (String) wv_hours.getSelectionItem() + (String) wv_mins.getSelectionItem();
                // sign picks the field. A start time must pass compareTime2(now, picked); if the
                // end field still shows its 活动结束时间 placeholder the pick is kept, otherwise a true
                // compareTime2(end, picked) rejects it with the start-after-end toast. The toasts
                // show that a true compareTime2(a, b) is taken to mean b is later than a.
                if (sign) {
                    if (ReleaseCampaginHelper.compareTime2(timea, timeb)) {
                        if (binding.endTime.getText().equals("活动结束时间")) {
                            binding.creatTime.setText(timeb);
                            if (popUpWindow != null) {
                                popUpWindow.dismissPopupWindows();
                            }
                        } else {
                            if (ReleaseCampaginHelper.compareTime2(binding.endTime.getText().toString(), timeb)) {
                                // The popup stays open on rejection so another time can be picked.
                                ShowUtil.showToast(context, "活动开始时间不能大于结束时间");
                            } else {
                                binding.creatTime.setText(timeb);
                                if (popUpWindow != null) {
                                    popUpWindow.dismissPopupWindows();
                                }
                            }
                        }
                    } else {
                        ShowUtil.showToast(context, "活动开始时间不能小于当前时间");
                        // A rejected start resets the field to its placeholder, which the submit
                        // checks treat as unset.
                        binding.creatTime.setText("活动开始时间");
                    }
                } else {
                    Log.e("sss", timea + "/" + timeb);
                    // The end time mirrors the start case: it must be after now, and when a start
                    // is set, compareTime2(start, picked) must be true for the pick to be kept.
                    if (ReleaseCampaginHelper.compareTime2(timea, timeb)) {
                        if (binding.creatTime.getText().equals("活动开始时间")) {
                            binding.endTime.setText(timeb);
                            if (popUpWindow != null) {
                                popUpWindow.dismissPopupWindows();
                            }
                        } else {
                            if (ReleaseCampaginHelper.compareTime2(binding.creatTime.getText().toString(), timeb)) {
                                binding.endTime.setText(timeb);
                                if (popUpWindow != null) {
                                    popUpWindow.dismissPopupWindows();
                                }
                            } else {
                                ShowUtil.showToast(context, "活动结束时间不能小于开始时间");
                            }

                        }

                    } else {
                        ShowUtil.showToast(context, "活动结束时间不能小于当前时间");
                        // A rejected end resets the field to its placeholder, which the submit
                        // checks treat as unset.
                        binding.endTime.setText("活动结束时间");
                    }

                }
            }
        });

        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (popUpWindow != null)
                    popUpWindow.dismissPopupWindows();
            }
        });
    }

    /*
    * 获取活动分类数据
    * */
    public void getTypedata(){
        // Requests the type list with an empty RequestParam; onHttpError does nothing, so on
        // failure type_view stays null.
        RequestParam param = new RequestParam();
        final Observable<ApiResponseWraper<CampaignTypeEntry>> httpInterface = SocialApplication.service().campaignType(param);

        httpInterface.compose(RxFactory.<ApiResponseWraper<CampaignTypeEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<CampaignTypeEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<CampaignTypeEntry> thumbsUpEntry) {
                        // The list is stored before the names are built, so the type popup's
                        // confirm handler can map a wheel position back to an id.
                        campaignTypeEntry = thumbsUpEntry.getData();
                        List<CampaignTypeEntry> dataBean = thumbsUpEntry.getData();
                        String type[] = new String[dataBean.size()];
                        for (int i = 0; i < dataBean.size(); i++) {
                            type[i] = dataBean.get(i).getName();
                        }
                        // An empty list skips initTypeView, leaving type_view null.
                        if (type.length > 0) {
                            initTypeView(type);
                        }
                    }

                });
    }

    /**
     * 收到选中的图片路径后上传图片
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // Every EventMsg delivered to this subscriber has its message treated as a local file path
        // and handed to PhotoUtil.saveImage.
        String msg = event.getMsg();
        Log.e("msg", msg);
        File file = new File(msg);
        PhotoUtil.saveImage(context, file);
    }

    public void unRegister() {
        // fabu calls this after a successful submit.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getUrl(String url) {
        // The raw URL is kept for submission, while the preview requests a sized variant by
        // appending ".WIDTHxHEIGHT.png".
        image = url;
        int wid = context.getResources().getDisplayMetrics().widthPixels;
        // Integer arithmetic: on a 1080 px wide screen, 1080 * 1 / 19 = 56, then times 10 = 560,
        // so the preview URL ends in ".1080x560.png".
        int hight = wid * 1 / 19 * 10;
        GlideUtils.displayImage(binding.ivShow, image + "." + wid + "x" + hight + ".png");
    }

    /*
    * 初始化活动类型弹窗选择器
    * */
    private void initTypeView(String[] type){
        // Called only from getTypedata once names exist; the wheel's order matches
        // campaignTypeEntry.
        type_view = inflate.inflate(R.layout.campaign_type_pop, null);
        final WheelView wv_type = (WheelView) type_view.findViewById(R.id.type);
        wv_type.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_type.setSkin(WheelView.Skin.Holo);
        wv_type.setWheelData(Arrays.asList(type));

        // The type wheel uses larger text sizes than the time wheels but the same colours.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 24;
        style.textSize = 20;
        style.selectedTextColor = context.getResources().getColor(R.color.c2e2e2e);
        style.textColor = Color.DKGRAY;
        style.holoBorderColor = context.getResources().getColor(R.color.d3d3d3);
        wv_type.setStyle(style);

        ImageView btn_sure = (ImageView) type_view.findViewById(R.id.btn_datetime_sure);
        ImageView btn_cancel = (ImageView) type_view.findViewById(R.id.btn_datetime_cancel);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label goes to tvType for display, while type_id comes from campaignTypeEntry
                // at the wheel's current position, which relies on both lists sharing order.
                String type = (String)wv_type.getSelectionItem();
                binding.tvType.setText(type);
                type_id = campaignTypeEntry.get(wv_type.getCurrentPosition()).getId();
                if (popUpWindow != null) {
                    popUpWindow.dismissPopupWindows();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popUpWindow != null){
                    popUpWindow.dismissPopupWindows();
                }
            }
        });
    };
    /**
     * Single dispatch point for taps from the layout and the venue popup buttons, keyed on view
     * id; ids not listed are ignored. Several cases cast context to ReleaseCampaignActivity, so
     * those cases need the instance to be built with that activity.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.campagin_address://选择举办地点
                HideInputUtils.hideSoftInputView((ReleaseCampaignActivity) context);
                // The returned popup is kept in popUpWindow so the venue buttons can dismiss it;
                // focus then moves to the introduction field.
                popUpWindow = ReleaseCampaginHelper.selectAddress((ReleaseCampaignActivity) context, address_view, binding.campaginAddress);
                binding.campaignIntroduction.requestFocus();
                break;
            case R.id.campagin_is_on_line://选择活动场地（类型）
                HideInputUtils.hideSoftInputView((ReleaseCampaignActivity) context);
                // The type popup reuses selectAddress with type_view, which is null until
                // getTypedata has succeeded.
                popUpWindow=ReleaseCampaginHelper.selectAddress((ReleaseCampaignActivity)context,type_view,binding.campaginAddress);
                break;
            case R.id.fabu://发布活动

                //监听
                HideInputUtils.hideSoftInputView((ReleaseCampaignActivity) context);
                // sign_limit is 0 for the 不限 text or an empty field; any other text goes through
                // Integer.valueOf, which throws NumberFormatException on non-numeric input.
                int sign_limit = 0;
                if (binding.campaginSignLimitEt.getText().toString().equals("不限") || binding.campaginSignLimitEt.getText().toString().equals("")) {
                    sign_limit=0;
                } else {
                    sign_limit=Integer.valueOf(binding.campaginSignLimitEt.getText().toString());
                }

                // Checks run in form order and stop at the first failure, each with its own toast:
                // title, start time, end time, venue, type, image, introduction, then fee amount.
                if (TextUtils.isEmpty(binding.campaignTitle.getText().toString()) || binding.campaignTitle.getText().toString() == null) {
                    ShowUtil.showToast(context, "主题不能为空");
                } else {
                    // Placeholder text counts as empty for both time fields.
                    if (TextUtils.isEmpty(binding.creatTime.getText()) || binding.creatTime.getText().toString().equals("活动开始时间")) {
                        ShowUtil.showToast(context, "活动开始时间不能为空");
                    } else {
                        if (TextUtils.isEmpty(binding.endTime.getText()) || binding.endTime.getText().toString().equals("活动结束时间")) {
                            ShowUtil.showToast(context, "活动结束时间不能为空");
                        } else {
                            if (TextUtils.isEmpty(binding.tvAddress.getText()) || binding.tvAddress.getText().toString() == null) {
                                ShowUtil.showToast(context, "活动举办地点不能为空");
                            } else {
                                if (TextUtils.isEmpty(binding.tvType.getText()) || binding.tvType.getText().toString() == null) {
                                    ShowUtil.showToast(context, "活动类型不能为空");
                                } else {
                                    if (image == null || image.equals("")) {
                                        ShowUtil.showToast(context, "活动图片不能为空");
                                    } else {
                                        if (TextUtils.isEmpty(binding.campaignIntroduction.getText()) || binding.campaignIntroduction.getText().toString() == null) {
                                            ShowUtil.showToast(context, "活动内容不能为空");
                                        } else {
                                            // An empty amount blocks the submit only when the fee
                                            // box is checked; a filled amount is submitted whether
                                            // or not it is checked. Both paths call fabu only when
                                            // ButtontimeUtil.isFastDoubleClick() returns false.
                                            if (TextUtils.isEmpty(binding.moneyEveryEt.getText()) || binding.moneyEveryEt.getText().toString() == null) {
                                                if (binding.moneyCheck.isChecked()) {
                                                    ShowUtil.showToast(context, "请填写金额");
                                                } else {
                                                    if (!ButtontimeUtil.isFastDoubleClick()) {
                                                        fabu(sign_limit);
                                                    }
                                                }
                                            } else {
                                                //发布活动
                                                if (!ButtontimeUtil.isFastDoubleClick()) {
                                                    fabu(sign_limit);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                break;
            case R.id.campaign_active_time:
                HideInputUtils.hideSoftInputView((ReleaseCampaignActivity) context);
                // The same time_view serves both fields; the caption and sign tell the confirm
                // handler which field to fill.
                endTimes.setText("活动开始时间");
                sign = true;
                popUpWindow=ReleaseCampaginHelper.selectTiem((ReleaseCampaignActivity) context,time_view,binding.campaginAddress);
                break;
            case R.id.campaign_end_time:
                HideInputUtils.hideSoftInputView((ReleaseCampaignActivity) context);
                endTimes.setText("活动结束时间");
                sign = false;
                popUpWindow=ReleaseCampaginHelper.selectTiem((ReleaseCampaignActivity) context,time_view,binding.campaginAddress);
                break;
            case R.id.money_check:
                // is_fee follows the checkbox, and the amount row is shown only while it is
                // checked.
                if (binding.moneyCheck.isChecked()) {
                    binding.moneyEvery.setVisibility(View.VISIBLE);
                    is_fee = 1;
                } else {
                    binding.moneyEvery.setVisibility(View.GONE);
                    is_fee = 0;
                }
                break;
            case R.id.campagin_pop_dis:
                if (popUpWindow != null) {
                    popUpWindow.dismissPopupWindows();
                }
                break;
            case R.id.campagin_pop_down:
                if (popUpWindow != null) {
                    // Online mode sets top_or_down to 0, so fabu leaves out lat, lng and the
                    // address.
                    top_or_down = 0;
                    binding.tvAddress.setText("线上活动");
                    popUpWindow.dismissPopupWindows();
                }
                break;
            case R.id.campagin_pop_top:
                if (popUpWindow != null) {
                    // Opens the map picker with request code 0; top_or_down is not changed here,
                    // so it becomes 1 only through setTop_or_down or againRelease.
                    Intent intent = new Intent(context, CampaignMapActivity.class);
                    intent.setAction("android.intent.action.VIEW");
                    ((ReleaseCampaignActivity) context).startActivityForResult(intent, 0);
                    popUpWindow.dismissPopupWindows();
                }

                break;
            case R.id.iv_back:
                ((ReleaseCampaignActivity)context).finish();
                break;
            case R.id.iv_show:
                // The picker opens only when external storage is mounted; its extras ask for the
                // camera option, select mode 0 and at most one image, with PICK_PHOTO as the
                // request code.
                String sdcardState = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
                    Intent intent = new Intent(context, PhotoPickerActivity.class);
                    intent.putExtra("is_show_camera",true);
                    intent.putExtra("select_mode", 0);
                    intent.putExtra("max_num",1);
                    ((ReleaseCampaignActivity) context).startActivityForResult(intent, PICK_PHOTO);
                    HideInputUtils.hideSoftInputView((ReleaseCampaignActivity) context);
                }else {
                    Toast.makeText(context, "sdcard", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
    /*
   * 设置经纬度
   * */
    public void setAddress(String lat,String lng) {
        // Only stores the coordinates; fabu sends them when top_or_down is 1.
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Builds the request from the form and the stored fields, including the mobile and token from
     * SharedPreferencesUtil, then posts it to releaseCampaign or, when isDefate is set, to
     * againReleaseCampaign with the campaign id.
     */
    private void fabu(int sign_limit) {

        RequestParam param = new RequestParam();
        if(isDefate){
            // The id is sent only on re-release, so the server can tell which campaign to update.
            param.put("id", campaingId);
        }
        if (top_or_down == 1) {
            param.put("lat", lat);
            param.put("lng", lng);
            param.put("address", binding.tvAddress.getText().toString().trim());
        }
        param.put("image", image);
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("title", binding.campaignTitle.getText().toString());
        // is_on_line carries top_or_down as is: 0 for online, 1 for a map location.
        param.put("is_on_line", top_or_down + "");
        param.put("active_type_id", type_id);
        // Both time fields go through DateUtil.getTime and then getStrTime, whether they hold
        // picker labels or text filled in by showData.
        param.put("active_time", DateUtil.getStrTime(DateUtil.getTime(binding.creatTime.getText().toString())));
        param.put("end_time", DateUtil.getStrTime(DateUtil.getTime(binding.endTime.getText().toString())));
        param.put("sign_limit", sign_limit+"");
        // per_money is sent as the raw field text even when is_fee is 0.
        param.put("per_money", binding.moneyEveryEt.getText().toString());
        param.put("is_fee", is_fee + "");
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            objectMapper.writeValueAsString(param);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        param.put("introduction", binding.campaignIntroduction.getText().toString());
        Observable<ApiResponseWraper<List>> httpInterface;
        if(isDefate){//重新发布
            httpInterface = SocialApplication.service().againReleaseCampaign(param);
        }else {
            httpInterface = SocialApplication.service().releaseCampaign(param);
        }

        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> thumbsUpEntry) {
                        // Success requires the wrapper code to equal the string "200"; any other
                        // code shows the server's message and keeps the screen open.
                        if (thumbsUpEntry.code.equals("200")) {
                            ShowUtil.showToast(context, "发布成功");
                            Log.e("sss","c");
                            // Unregisters first, since this class subscribes to the event type it
                            // posts, then closes the current foreground activity.
                            unRegister();
                            EventBus.getDefault().post(new EventMsg("XGReceiver14"));
                            Log.e("sss","d");
                            // Closes whichever activity AppHook reports as current, which need not
                            // be the one held in context.
                            AppHook.get().currentActivity().finish();
                        } else {
                            ShowUtil.showToast(context, thumbsUpEntry.getMessage());
                        }
                    }
                });
    }

    /**
     * showData runs first and fills the views; the fields set below then make fabu send an update.
     * The campaign needs at least one photo, since get(0) throws on an empty list, and an
     * is_on_line value other than "0" or "1" leaves top_or_down as it was.
     */
    public void againRelease(MyCampaignEntry bean) {//重新发布数据填充
        showData(bean);
        isDefate=true;
        campaingId=bean.getId();
        image=bean.getPhoto().get(0).getImage();
        if(bean.getIs_on_line().equals("0")){//0为线上活动
            top_or_down=0;
            address="线上活动";
        }else if(bean.getIs_on_line().equals("1")){
            top_or_down=1;
            address=bean.getAddress();
        }
        type_id=bean.getActive_type_id();
        // Coordinates are copied even for online campaigns, but fabu sends them only when
        // top_or_down is 1.
        lat=bean.getLat();
        lng=bean.getLng();
    }

    /**
     * Expects active_time and end_time laid out as yyyy-MM-dd HH:mm at fixed positions, each
     * two-digit part losing a leading zero: month 05, day 08, hour 09, minute 30 become
     * 5月8日9时30分00秒 after the year. A string shorter than 16 characters throws
     * StringIndexOutOfBoundsException.
     */
    private void showData(MyCampaignEntry bean) {
        GlideUtils.displayImage(context, binding.ivShow, bean.getPhoto().get(0).getImage());//显示相册图片
        binding.campaignTitle.setText(bean.getTitle());//显示主题
        //显示活动时间
        final String startTime = bean.getActive_time().substring(0, 4) + "年" + (bean.getActive_time().substring(5, 6).equals("0") ? bean.getActive_time().substring(6, 7) : bean.getActive_time().substring(5, 7)) + "月" + (bean.getActive_time().substring(8, 9).equals("0") ? bean.getActive_time().substring(9, 10) : bean.getActive_time().substring(8, 10)) + "日" + (bean.getActive_time().substring(11, 12).equals("0") ? bean.getActive_time().substring(12, 13) : bean.getActive_time().substring(11, 13)) + "时" + (bean.getActive_time().substring(14, 15).equals("0") ? bean.getActive_time().substring(15, 16) : bean.getActive_time().substring(14, 16)) + "分00秒";
        //显示结束时间
        final String endTime = bean.getEnd_time().substring(0, 4) + "年" + (bean.getEnd_time().substring(5, 6).equals("0") ? bean.getEnd_time().substring(6, 7) : bean.getEnd_time().substring(5, 7)) + "月" + (bean.getEnd_time().substring(8, 9).equals("0") ? bean.getEnd_time().substring(9, 10) : bean.getEnd_time().substring(8, 10)) + "日" + (bean.getEnd_time().substring(11, 12).equals("0") ? bean.getEnd_time().substring(12, 13) : bean.getEnd_time().substring(11, 13)) + "时" + (bean.getEnd_time().substring(14, 15).equals("0") ? bean.getEnd_time().substring(15, 16) : bean.getEnd_time().substring(14, 16)) + "分00秒";
        binding.creatTime.setText(startTime);
        binding.endTime.setText(endTime);
        //显示地址
        if (bean.getIs_on_line().equals("0")) {
            binding.tvAddress.setText("线上活动");
        } else {
            binding.tvAddress.setText(bean.getAddress());
        }
        //显示内容
        binding.campaignIntroduction.setText(bean.getIntroduction());
        //显示类型
        binding.tvType.setText(bean.getName());
        //显示人数
        if (bean.getSign_limit().equals("0")) {
            binding.campaginSignLimitEt.setText("不限");
        } else {
            binding.campaginSignLimitEt.setText(bean.getSign_limit());
        }
        //收费
        is_fee = Integer.valueOf(bean.getIs_fee());
        if (is_fee == 0) {
            binding.moneyCheck.setChecked(false);
        } else {
            binding.moneyCheck.setChecked(true);
            binding.moneyEvery.setVisibility(View.VISIBLE);
            binding.moneyEveryEt.setText(bean.getPer_money());
        }
    }
}
