/*
 * Handles the clicks on the personal information screen: pop-up pickers for nation, sex and
 * birthday, choosing a head photo, opening the signature screen, and saving the profile to the
 * server. The caller must construct it, pass the binding through setBindBinding, and call init
 * before any click reaches personalJump, because the pop-up views and their handlers are built in
 * init and write into the binding. Picker results go into the bound text fields, and the birthday
 * goes into a formatted field as well. A photo path arrives as an EventBus message, and the
 * uploaded URL comes back through getUrl. savePersonInfo reads all of this when it posts the edit
 * request; unRegister must be called to detach from EventBus.
 */
package com.i500m.i500social.components.personals.events;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.envents.ReleaseCampaginHelper;
import com.i500m.i500social.components.personals.adapter.PersonalInformationAdapter;
import com.i500m.i500social.components.personals.uis.activity.MakeMySignActivity;
import com.i500m.i500social.databinding.ActivityPersonalInformationBinding;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.HideInputUtils;
import com.i500m.i500social.utils.PhotoUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.selectPhoto.PhotoPickerActivity;
import com.i500m.i500social.utils.selectPhoto.utils.ImageLoader;
import com.i500m.i500social.view.PopUpWindow;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.personinfo.PersonInterestEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.x91tec.appshelf.components.AppHook;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**@brief  个人信息页面的点击事件
 * */
public class PersonalInforEvents implements PhotoUtil.UrlListener {
    /**
     * Layout binding for the screen; every handler reads or writes its fields, so it must be set
     * before init's pop-ups or personalJump are used.
     */
    ActivityPersonalInformationBinding bindBinding;
    private View nation_view,sex_view,time_view;
    private TextView campagin_pop_dis,campagin_pop_top,campagin_pop_down;
    private PopUpWindow popUpWindow;
    private Context context;
    /**
     * image holds the uploaded avatar URL delivered by getUrl, and birthday holds the "yyyy-MM-dd"
     * value built by the birthday picker; both are sent as empty strings if nothing was picked.
     */
    private String image="",birthday="";
    /**
     * Becomes true once a photo has been chosen; from then on, saving is refused until image is
     * filled again.
     */
    private boolean is_photo   =false;
    /**
     * Request code used when starting the photo picker for a result.
     */
    public static final int PICK_PHOTO = 0;
    private LayoutInflater inflate;
    /**
     * Day labels for the selected year and month, rebuilt each time the year or month wheel
     * changes.
     */
    private String[] days;

    /**
     * Registers with EventBus to receive chosen photo paths, and registers as PhotoUtil's URL
     * listener so that the upload result reaches getUrl.
     */
    public  PersonalInforEvents(Context context){
        this.context=context;
        inflate=LayoutInflater.from(context);
        EventBus.getDefault().register(this);
        PhotoUtil.setUrlListener(this);


    }
    /**
     * Must be called before init's pop-up handlers or personalJump run, since both dereference the
     * binding.
     */
    public void setBindBinding(ActivityPersonalInformationBinding bindBinding){
        this.bindBinding=bindBinding;
    }

    /**
     * Builds the three pop-up content views (nation, sex, birthday) and wires their buttons;
     * personalJump only shows these views, so this must run first.
     */
    public void init() {
        /**民族*/
        nation_view = inflate.inflate(R.layout.person_nation_pop, null);
        // Choices for the nation wheel, shown in this order.
        String[] nation = {"汉族", "蒙古族",
                "回族", " 藏族", "维吾尔族", "苗族",
                "彝族", "壮族", "布依族", "朝鲜族", "满族", "侗族", "瑶族", "白族"
                , "土家族", "哈尼族", "哈萨克族", "傣族", "黎族", "傈僳族", "佤族",
                "畲族", "高山族", "拉祜族", "水族", "东乡族", "纳西族", "景颇族",
                "柯尔克孜族", "土族", "达斡尔族", "仫佬族", "羌族", "布朗族", "撒拉族",
                "毛难族", "仡佬族", "锡伯族", "阿昌族", "普米族", "塔吉克族", "怒族",
                "乌孜别克族", "俄罗斯族", "鄂温克族", "崩龙族", "保安族", "裕固族", "京族",
                "塔塔尔族", "独龙族", "鄂伦春族", "赫哲族", "门巴族", "珞巴族", "基诺族"
        };
        final WheelView nation_views= (WheelView) nation_view.findViewById(R.id.nation);
        nation_views.setWheelAdapter(new ArrayWheelAdapter(context));
        nation_views.setSkin(WheelView.Skin.Holo);
        nation_views.setWheelData(Arrays.asList(nation));
        WheelView.WheelViewStyle style_nation = new WheelView.WheelViewStyle();
        style_nation.selectedTextSize = 20;
        style_nation.textSize = 16;
        style_nation.selectedTextColor = context.getResources().getColor(R.color.c2e2e2e);
        style_nation.textColor = Color.DKGRAY;
        style_nation.holoBorderColor = context.getResources().getColor(R.color.d3d3d3);
        nation_views.setStyle(style_nation);
        ImageView btn_sure_nation= (ImageView) nation_view.findViewById(R.id.btn_datetime_sure);
        ImageView btn_cancel_nation= (ImageView) nation_view.findViewById(R.id.btn_datetime_cancel);
        btn_cancel_nation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if(popUpWindow!=null){
                    popUpWindow.dismissPopupWindows();
                }
            }
        });
        // Confirming copies the selected nation into the field and also stores it in shared
        // preferences, so the value persists locally before the profile is saved.
        btn_sure_nation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindBinding.nation.setText(nation_views.getSelectionItem().toString());
                if (context==null){
                    System.out.println("PersonalInforEvents.onClick");
                }
                SharedPreferencesUtil.setMyNation(context, nation_views.getSelectionItem().toString());
                popUpWindow.dismissPopupWindows();
            }
        });


         /**性别*/
        sex_view = inflate.inflate(R.layout.sex_pop, null);
        campagin_pop_dis= (TextView) sex_view.findViewById(R.id.campagin_pop_dis);
        campagin_pop_down= (TextView) sex_view.findViewById(R.id.campagin_pop_down);
        campagin_pop_top= (TextView) sex_view.findViewById(R.id.campagin_pop_top);
        // Dismiss option of the sex pop-up; closes it without changing the field.
        campagin_pop_dis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(popUpWindow!=null){
                    popUpWindow.dismissPopupWindows();
                }
            }
        });
        // The lower option sets the sex field to "女" and the upper one to "男"; savePersonInfo
        // later sends "2" for "女" and "1" otherwise.
        campagin_pop_down.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(popUpWindow!=null){
                    bindBinding.sex.setText("女");
                    popUpWindow.dismissPopupWindows();
                }
            }
        });
        campagin_pop_top.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(popUpWindow!=null){
                    bindBinding.sex.setText("男");
                    popUpWindow.dismissPopupWindows();
                }
            }
        });

        /**生日*/
        time_view = inflate.inflate(R.layout.person_time_pop, null);
        // Only year is used below to size the year wheel; the other current-time values are just
        // logged.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String[] months_big = { "1", "3", "5", "7", "8", "10", "12" };
        String[] months_little = { "4", "6", "9", "11" };
        final List list_big = Arrays.asList(months_big);
        final List list_little = Arrays.asList(months_little);
        Log.e("datadata",year+"/"+month+"/"+day+"/"+hour+"/"+minute);
        // Years from 1917 up to the year before the current one, e.g. for a current year of 2024
        // there are 107 entries, "1917" to "2023".
        final  String[] years=new String[year-1917];
        String[] ss=new String[109-month+12];
        final String[] months=new String[12];
        int g=1917;
        int i=0;
        while(g<year){
            years[i]=g+"";
            g++;
            i++;
        }
        // Month labels "1" to "12", without zero padding.
        int j=1;
        while(j<13){
            months[j-1]=j+"";
            j++;
        }
        final WheelView wv_year = (WheelView) time_view.findViewById(R.id.year);
        wv_year.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_year.setSkin(WheelView.Skin.Holo);
        wv_year.setWheelData(Arrays.asList(years));
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.textSize = 16;
        style.selectedTextColor =context.getResources().getColor(R.color.c2e2e2e);
        style.textColor = Color.DKGRAY;
        style.holoBorderColor =context.getResources().getColor(R.color.d3d3d3);
        wv_year.setStyle(style);

        final WheelView wv_month = (WheelView) time_view.findViewById(R.id.month);
        wv_month.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_month.setSkin(WheelView.Skin.Holo);
        wv_month.setWheelData(Arrays.asList(months));
        wv_month.setStyle(style);
        // Initial day list matches the wheels' starting positions of year 1917 and month 1.
        days = ReleaseCampaginHelper.getDays(1917, 1);
        final WheelView wv_day = (WheelView) time_view.findViewById(R.id.day);
        wv_day.setWheelAdapter(new ArrayWheelAdapter(context));
        wv_day.setSkin(WheelView.Skin.Holo);
        wv_day.setWheelData(Arrays.asList(days));
        wv_day.setStyle(style);

        // Changing the year recomputes the days using the month wheel's current position, so the
        // day list follows the month length (and leap years, if getDays accounts for them).
        wv_year.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                days=  ReleaseCampaginHelper.getDays(Integer.valueOf(years[position]),Integer.valueOf(months[ wv_month.getCurrentPosition()]));
                wv_day.setWheelData(Arrays.asList(days));
            }
        });
        // The same recomputation as for the year wheel, with the roles swapped: the new month
        // position plus the year wheel's current position.
        wv_month.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                days=  ReleaseCampaginHelper.getDays(Integer.valueOf(years[wv_year.getCurrentPosition()]),Integer.valueOf(months[position]));
                wv_day.setWheelData(Arrays.asList(days));
            }
        });

        ImageView btn_sure= (ImageView) time_view.findViewById(R.id.btn_datetime_sure);
        ImageView btn_cancel= (ImageView) time_view.findViewById(R.id.btn_datetime_cancel);
        // Confirms the birthday: it compares the chosen date with now, then either rejects it with
        // a toast or updates the field and the birthday value; the pop-up is dismissed in both
        // cases.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // Current time in the Chinese date format that compareTime is given; seconds are
                // fixed at 00.
                String timea=  year+"年"+month+"月"+day+"日"+hour+"时"+minute+"分00秒"; //当前的时间

                // Chosen date at midnight in the same format; the day item is used as it stands,
                // including its last character.
                String timeb =  wv_year.getSelectionItem()+"年"+wv_month.getSelectionItem() + "月"
                        + wv_day.getSelectionItem()+"日"+"00时00分00秒";
                Log.e("日期",timea+"/"+timeb);
                // A true result is handled as "the birthday is later than now": the code shows the
                // toast and leaves both the field and the birthday value unchanged.
                boolean b  =   ReleaseCampaginHelper.compareTime(timea, timeb);
                if (b){
                    ShowUtil.showToast(context, "生日不能大于当前时间");
                }else {
                    // Displayed text is year, month and the raw day item joined with 年 and 月.
                    bindBinding.birthday.setText( wv_year.getSelectionItem()+"年"+wv_month.getSelectionItem()+"月"+wv_day.getSelectionItem());

                    String m="",d="";

                    // Pads single-digit months with a leading zero, e.g. "3" becomes "03" while
                    // "11" stays "11".
                    if(Integer.valueOf((String) wv_month.getSelectionItem())>0&&Integer.valueOf((String) wv_month.getSelectionItem())<10){
                        m="0"+ wv_month.getSelectionItem();
                    }else {
                        m= (String) wv_month.getSelectionItem();
                    }

                    // Drops the last character of the day item before parsing it, then pads values
                    // 1 to 9 with a zero; the result is the "dd" part.
                    int dat_lenght=wv_day.getSelectionItem().toString().length();
                    if(Integer.valueOf(wv_day.getSelectionItem().toString().substring(0,dat_lenght-1))>0&&Integer.valueOf(wv_day.getSelectionItem().toString().substring(0,dat_lenght-1))<10){
                        d="0"+ wv_day.getSelectionItem().toString().substring(0, dat_lenght-1);
                    }else {
                        d= wv_day.getSelectionItem().toString().substring(0, dat_lenght-1);
                    }
                    // Produces the value sent to the server, e.g. "1990-03-07".
                    birthday=   wv_year.getSelectionItem()+"-"+m+"-"+d;

                }
                popUpWindow.dismissPopupWindows();

            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if(popUpWindow!=null){
                    popUpWindow.dismissPopupWindows();
                }
            }
        });






    }
    /**
     * Routes clicks by view id. The pop-up cases hide the keyboard, then show one of the views
     * built in init, anchored on the signature field, and keep the returned window so that the
     * pop-up buttons can dismiss it.
     */
    public void personalJump(View view) {
        switch (view.getId())
        {
            case R.id.relativeLayout_five:
                HideInputUtils.hideSoftInputView(AppHook.get().currentActivity());
                popUpWindow= ReleaseCampaginHelper.selectAddress(AppHook.get().currentActivity(), sex_view, bindBinding.qianming);
                break;
            case R.id.save:
                // Rapid double clicks do nothing. Once a photo has been picked, saving waits until
                // its URL has arrived; without a new photo, it saves right away.
                if (!ButtontimeUtil.isFastDoubleClick())
                if (is_photo){
                    if (!image.equals("")){
                        savePersonInfo();

                    }else {
                        ShowUtil.showToast(context,"正在上传中请稍候");
                    }
                }else {

                    savePersonInfo();
                }
                break;
            // Opens the picker only when external storage is mounted; otherwise it shows a short
            // toast.
            case R.id.relativeLayout_head:
                //通过sd卡的状态判断sd卡是否存在
                String sdcardState = android.os.Environment.getExternalStorageState();
                if (android.os.Environment.MEDIA_MOUNTED.equals(sdcardState))
                {
                    boolean showCamera = true;
                    int selectedMode = 0;

                    // Asks for a single image with the camera option shown; the result returns to
                    // the current activity under PICK_PHOTO.
                    Intent intent = new Intent(context, PhotoPickerActivity.class);
                    intent.putExtra("is_show_camera", showCamera);
                    intent.putExtra("select_mode", selectedMode);
                    intent.putExtra("max_num", 1);
                    AppHook.get().currentActivity().
                            startActivityForResult(intent, PICK_PHOTO);
                    HideInputUtils.hideSoftInputView(AppHook.get().currentActivity());
                }
                else
                {
                    Toast.makeText(context, "sdcard", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.relativeLayout_sign:
                // Opens the signature editing screen.
                MakeMySignActivity.jumpMkeMySign(context);
                break;
            case R.id.relativeLayout_nation:
                HideInputUtils.hideSoftInputView(AppHook.get().currentActivity());
                popUpWindow= ReleaseCampaginHelper.selectAddress(AppHook.get().currentActivity(), nation_view, bindBinding.qianming);
                break;
            case R.id.relativeLayout_six:
                HideInputUtils.hideSoftInputView(AppHook.get().currentActivity());
                popUpWindow= ReleaseCampaginHelper.selectAddress(AppHook.get().currentActivity(), time_view, bindBinding.qianming);
                break;
        }
    }

    /**保存用户信息到后台*/
    private void savePersonInfo() {
        // Builds the edit request from stored credentials, the current field texts, the uploaded
        // avatar URL and the formatted birthday.
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        params.put("token",SharedPreferencesUtil.getToken(context));
        params.put("avatar",image);
        params.put("nickname",bindBinding.name.getText().toString());
        // Any text other than "女" is sent as "1".
        params.put("sex",bindBinding.sex.getText().equals("女")?"2":"1");
        params.put("birthday",birthday);
        params.put("personal_sign",bindBinding.qianming.getText().toString());
        params.put("nation",bindBinding.nation.getText().toString());

        // The map step returns the wrapper unchanged; callerSchedulers is applied before the
        // subscription, and the HttpAction subscriber receives the outcome.
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().editMyselfInfo(params);
        httpInterface
                .map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {

                    @Override
                    public ApiResponseWraper<List> call(ApiResponseWraper<List> personinfo) {

                        return personinfo;
                    }
                }).compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
            @Override
            public void onHttpError(Response response) {
                if (response!=null){
                    Log.e("response",response.toString()+"/");
                }
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<List> personinfo) {
                // Only code "200" counts as success; any other code shows the server's message and
                // keeps the screen open.
                if (personinfo.getCode().equals("200")) {

                    ShowUtil.showToast(context, "修改成功");
                    List<String> list = new ArrayList<String>();
                    list.add("com.i500m.i500social.model.personinfo.activity.NewPersonalCenterActivity");
                    // Posts a one-item list naming the personal center activity on EventBus, then
                    // closes the current activity.
                    EventBus.getDefault().post(list);
                    AppHook.get().currentActivity().finish();
                } else {
                    ShowUtil.showToast(context, personinfo.getMessage());
                }

            }
        });
    }
    /**
     * Receives the chosen photo path. It previews the photo in the head view at px162 square, then
     * passes the file to PhotoUtil.saveImage.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();
        Log.e("msg",msg);
        // Clearing image here makes save wait until getUrl delivers the URL for this new photo.
        is_photo=true;
        image="";
        ImageLoader.getInstance().display(msg, bindBinding.personinfoHead,
                (int)context.getResources().getDimension(R.dimen.px162),
                (int)context.getResources().getDimension(R.dimen.px162));
        File file = new File(msg);
        PhotoUtil.saveImage(context,file);
    }
    /**
     * Called through PhotoUtil's listener with the uploaded image URL; once it is set, a save can
     * go ahead.
     */
    @Override
    public void getUrl(String url) {
        image=url;

    }
    /**
     * Counterpart of the registration in the constructor; call it when the screen goes away.
     */
    public void unRegister(){
        EventBus.getDefault().unregister(this);

    }

    /**
     * Maps "1" to "男" and every other value to "女"; a null argument throws.
     */
    public  String getSex(String sex){
      return sex.equals("1")?"男":"女";
    }

    /**获取用户兴趣*/
    public void getPersonalIntent()
    {
        // Requests the user's interests, using the stored mobile both as requester and as the user
        // asked about.
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        params.put("user_mobile",SharedPreferencesUtil.getMobile(context));
        params.put("token",SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<PersonInterestEntry>> httpInterface = SocialApplication.service().getUserInterest(params);
        httpInterface
                .map(new Func1<ApiResponseWraper<PersonInterestEntry>, ApiResponseWraper<PersonInterestEntry>>() {

                    @Override
                    public ApiResponseWraper<PersonInterestEntry> call(ApiResponseWraper<PersonInterestEntry> personinfo) {

                        return personinfo;
                    }
                }).compose(RxFactory.<ApiResponseWraper<PersonInterestEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<PersonInterestEntry>>(context)
                {
            @Override
            public void onHttpError(Response response) {
                if (response!=null){
                    Log.e("response",response.toString()+"/");
                }
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<PersonInterestEntry> personinfo)
            { List list_name=new ArrayList();
                // An empty data list leaves the grid untouched; otherwise labels flagged as
                // checked are collected across all interest groups.
                if (personinfo.getData().size() > 0) {

                    for (int i = 0; i < personinfo.getData().size(); i++) {
                        PersonInterestEntry labelBean = personinfo.getData().get(i);
                        if (labelBean.getLabel().size()>0) {
                            for (int j = 0; j < labelBean.getLabel().size(); j++) {
                                // Only labels whose is_checked equals "1" are shown.
                                if (labelBean.getLabel().get(j).getIs_checked().equals("1")){
                                    list_name.add(labelBean.getLabel().get(j).getLabel());
                                }
                            }
                        }
                    }
                    // A new adapter holding the checked label names replaces the grid's adapter.
                    PersonalInformationAdapter  personalInformationAdapter=new PersonalInformationAdapter(context);
                personalInformationAdapter.setData(list_name);
                    bindBinding.signGridView.setAdapter(personalInformationAdapter);
                }



            }
        });
    }



}
