/*
 * Builds the row list for the campaign details screen and handles its clicks, sign-up and stick
 * requests. A page-1 load chains three requests inside success callbacks: details, then related
 * campaigns, then comments. They fill the shared static list at index 0, index 1, index 2 and
 * onward, and finally post "SHOW_CAMPAIGN_DETAILS" on EventBus. Later pages run only the comment
 * request and append to the same list. The requests read the static context and bings, so the
 * constructor and setBings must run first, and context must be a CampaignDetailsActivity because
 * every request casts it for lifecycle binding. The remaining instance methods format fee, site,
 * limit and state values for data binding.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.chatlib.app.ui.ChatActivity;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.dialog.AlertDialog;
import com.i500m.i500social.components.find.ui.activity.CampaignDetailsActivity;
import com.i500m.i500social.components.find.ui.activity.MakeCommentActivity;
import com.i500m.i500social.components.find.ui.activity.ReleaseCampaignActivity;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.databinding.ActivityCampaignDetailsBinding;
import com.i500m.i500social.databinding.ItemCampaigndetailsCorrelationBinding;
import com.i500m.i500social.utils.DateUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.Campaign.CampaignCommentBean;
import com.garrolia.library.entries.Campaign.CampaignDetailsEntry;
import com.garrolia.library.entries.Campaign.CampaignDetailsListBean;
import com.garrolia.library.entries.Campaign.CampaignRelatedEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.TIMConversationType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class ActivityCampaignDetailsEvent  {
    /**
     * Row list read by the screen after "SHOW_CAMPAIGN_DETAILS". Index 0 holds the details, 1 the
     * related campaigns, 2 the comment-count header, and every later index holds one comment. It
     * is created only by a page-1 load.
     */
    public static List<CampaignDetailsListBean> campaignDetailsListBean;
    /**
     * Static so that the static request methods can reach it; each new instance overwrites it, so
     * the most recently constructed object decides which activity all later requests use.
     */
    private static Context context;
    /**
     * Details screen binding used by the details and sign-up responses to change the join button
     * and contact bar; it is null until setBings runs.
     */
    private static ActivityCampaignDetailsBinding bings;
    private static ItemCampaigndetailsCorrelationBinding binding;
    public ActivityCampaignDetailsEvent(Context context) {
        this.context = context;
    }
    /**
     * campaignDetailsEntry is dereferenced only for the llayout and headframeviews ids, so the
     * edit and add clicks do not need it.
     */
    public  void AllActyActyJump(View view, CampaignDetailsEntry campaignDetailsEntry ) {
        switch (view.getId()) {
            case R.id.edit:
                Intent intent = new Intent(context, MakeCommentActivity.class);
                context.startActivity(intent);
                break;
            case R.id.llayout:
                String phone = campaignDetailsEntry.getMobile();
                // Opens a one-to-one chat addressed by the organizer's user_id.
                ChatActivity.navToChat(context,campaignDetailsEntry.user_id, TIMConversationType.C2C,"0");
                break;
            //点击跳到活动发布
            case R.id.iv_add:
                ReleaseCampaignActivity.jumpRelseaseCampaign(context);
                break;
            //跳到个人详情界面
            case R.id.headframeviews:
                // Passes the organizer's user id to the personal center screen, then posts an
                // EventMsg carrying a personal center class name for whichever subscriber listens
                // for it.
                String mobil =campaignDetailsEntry.getUser_id();
                PersonalCenterActivity.jumpPersonCenter(context,mobil);
                EventBus.getDefault().post(new EventMsg("com.i500m.i500social.model.personinfo.activity.NewPersonalCenterActivity"));
                break;
        }
    }
    /**
     * Assigns the static field, so the binding is shared by all instances and must be set before a
     * details or sign-up response arrives.
     */
    public void setBings(ActivityCampaignDetailsBinding bings) {
        this.bings = bings;
    }

    public void setBings1(ItemCampaigndetailsCorrelationBinding binding) {
        this.binding = binding;
    }

    /**
     * Page 1 resets the list and starts the details → related → comments chain, so rows land at
     * indices 0, 1 and 2 in that order. Any other page goes straight to the comment request, for
     * example page 2 calls onLoadingCommentList(id, 2) and only appends comments. A page-1 load
     * must therefore have created the list first.
     */
    public static void onLoadingPage(String id, final int page) {
        if (page != 1) {
            onLoadingCommentList(id, page);
        } else {
            campaignDetailsListBean = new ArrayList<>();
            RequestParam param = new RequestParam();
            param.put("id", id);
            param.put("mobile", SharedPreferencesUtil.getMobile(context));
            param.put("token", SharedPreferencesUtil.getToken(context));
            Observable<ApiResponseNoDataWraper<CampaignDetailsEntry>> httpInterface = SocialApplication.service().getCampaignDetails(param);
            httpInterface.map(new Func1<ApiResponseNoDataWraper<CampaignDetailsEntry>, ApiResponseNoDataWraper<CampaignDetailsEntry>>() {
                @Override
                public ApiResponseNoDataWraper<CampaignDetailsEntry> call(ApiResponseNoDataWraper<CampaignDetailsEntry> campaignDetailsEntryApiResponseNoDataWraper) {
                    return campaignDetailsEntryApiResponseNoDataWraper;
                }
            })
                    .doOnNext(new Action1<ApiResponseNoDataWraper<CampaignDetailsEntry>>() {
                        @Override
                        public void call(ApiResponseNoDataWraper<CampaignDetailsEntry> campaignDetailsEntryApiResponseNoDataWraper) {
                        }
                    })
                    .filter(new Func1<ApiResponseNoDataWraper<CampaignDetailsEntry>, Boolean>() {
                        @Override
                        public Boolean call(ApiResponseNoDataWraper<CampaignDetailsEntry> campaignDetailsEntry) {
                            // Copies the first photo's image into photos so the binding can show a
                            // single cover; with no photos, photos keeps its previous value.
                            if (campaignDetailsEntry.getData() != null && campaignDetailsEntry.getData().getPhoto() != null && campaignDetailsEntry.getData().getPhoto().size() > 0) {
                                campaignDetailsEntry.getData().photos = campaignDetailsEntry.getData().getPhoto().get(0).image;
                            }
                            return true;
                        }
                    })
                    .compose(((CampaignDetailsActivity) context).<ApiResponseNoDataWraper<CampaignDetailsEntry>>bindToLifecycle())
                    .compose(RxFactory.<ApiResponseNoDataWraper<CampaignDetailsEntry>>callerSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<ApiResponseNoDataWraper<CampaignDetailsEntry>>(context) {
                        public void onHttpSuccess(final ApiResponseNoDataWraper<CampaignDetailsEntry> campaignDetails) {
                            // When DateUtil.compareToCurTime gives a positive value for the
                            // untrimmed end time, the join button is relabelled as expired and
                            // recoloured. The click listener set below is still attached.
                            if (campaignDetails != null && campaignDetails.getData() != null && DateUtil.compareToCurTime(campaignDetails.getData().getEnd_time())>0) {
                                bings.join.setText("已过期");
                                bings.join.setBackgroundColor(context.getResources().getColor(R.color.c0b2a6));
                            }
                            if (campaignDetails != null && campaignDetails.getData() != null) {
                                CampaignDetailsListBean campaignDetailsListBean1 = new CampaignDetailsListBean();
                                campaignDetailsListBean1.campaignDetailsEntryList = campaignDetails.getData();
                                // Drops the last three characters of both times in place, so a
                                // time part "10:30:00" becomes "10:30". This matches the
                                // "yyyy-MM-dd HH:mm" pattern that join later parses from end_time.
                                campaignDetailsListBean1.campaignDetailsEntryList.setActive_time((campaignDetails.getData().getActive_time()).substring(0,campaignDetails.getData().getActive_time().length()-3));
                                campaignDetailsListBean1.campaignDetailsEntryList.setEnd_time((campaignDetails.getData().getEnd_time()).substring(0,campaignDetails.getData().getEnd_time().length()-3));
                                // Inserted at index 0 so the details row comes first even though
                                // the list was just created.
                                campaignDetailsListBean.add(0, campaignDetailsListBean1);
                                bings.setCampaignDetailsEntry(campaignDetails.getData());
                                bings.join.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // Both values are compared as strings. With sign_limit
                                        // "20" and participate "20" the click only shows the
                                        // quota-full toast. A limit of "0" never blocks and always
                                        // goes on to join.
                                        if (campaignDetails.getData().getSign_limit().equals(campaignDetails.getData().getParticipate()) && !campaignDetails.getData().getSign_limit().equals("0")) {
                                            ShowUtil.showToast(context, "名额已满");
                                        } else {
                                            join(campaignDetails.getData());
                                        }
                                    }
                                });
                                // Hides the contact bar when the organizer's mobile equals the
                                // logged-in user's stored mobile.
                                if (campaignDetails.getData().mobile.equals(SharedPreferencesUtil.getMobile(context))) {
                                    bings.llayout1.setVisibility(View.GONE);
                                } else {
                                    bings.llayout1.setVisibility(View.VISIBLE);
                                }
                                // Related campaigns load only after the details succeed. If the
                                // details fail, onHttpError does nothing, the chain stops, and no
                                // show event is posted.
                                onLoadingRelatedCampaign(id, page);
                            }
                        }

                        @Override
                        public void onHttpError(Response errorResponse) {

                        }
                    });
        }
    }




    /**
     * 获取相关活动
     * @param id
     * @param page
     */
    public static void onLoadingRelatedCampaign(String id, final int page){
        // Requests related campaigns for this id with number set to "3", sending the stored mobile
        // and token.
        RequestParam param = new RequestParam();
        param.put("id", id);
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("number", "3");
        Observable<ApiResponseWraper<CampaignRelatedEntry>> httpInterface = SocialApplication.service().getRelatedCampaign(param);
        httpInterface.map(new Func1<ApiResponseWraper<CampaignRelatedEntry>, ApiResponseWraper<CampaignRelatedEntry>>() {
            @Override
            public ApiResponseWraper<CampaignRelatedEntry> call(ApiResponseWraper<CampaignRelatedEntry> campaignDetailsEntry) {
                return campaignDetailsEntry;
            }
        })
                .filter(new Func1<ApiResponseWraper<CampaignRelatedEntry>, Boolean>() {
                    @Override
                    public Boolean call(ApiResponseWraper<CampaignRelatedEntry> campaignRelatedEntry) {

                        // Gives each related entry the same single-cover treatment as the details
                        // entry, reading each entry's photo list.
                        if (campaignRelatedEntry.getData() != null && campaignRelatedEntry.getData().size()>0){
                            for (CampaignRelatedEntry list:campaignRelatedEntry.getData() ){
                                if (list.photo.size()>0)
                                list.photos=list.getPhoto().get(0).image;
                            }
                        }
                        return true;
                    }
                })
                .compose(((CampaignDetailsActivity) context).<ApiResponseWraper<CampaignRelatedEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<CampaignRelatedEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<CampaignRelatedEntry>>(context) {
                    public void onHttpSuccess(final ApiResponseWraper<CampaignRelatedEntry> campaignRelatedEntry) {

                        // A row is always inserted at index 1, holding an empty list when nothing
                        // came back, so the comment header that follows can rely on index 2.
                        if (campaignRelatedEntry.getData() != null&&campaignRelatedEntry.getData().size()>=1){
                            CampaignDetailsListBean campaignDetailsListBean1 = new CampaignDetailsListBean();
                            campaignDetailsListBean1.campaignRelatedEntryList = new ArrayList<CampaignRelatedEntry>();
                            campaignDetailsListBean1.campaignRelatedEntryList.addAll(campaignRelatedEntry.getData());
                            campaignDetailsListBean.add(1,campaignDetailsListBean1);
                        }else {
                            CampaignDetailsListBean campaignDetailsListBean1 = new CampaignDetailsListBean();
                            campaignDetailsListBean1.campaignRelatedEntryList = new ArrayList<CampaignRelatedEntry>();

                            campaignDetailsListBean.add(1,campaignDetailsListBean1);
                        }



                        // On this path page is 1, so the comment request will add the header row.
                        onLoadingCommentList(id, page);
                    }

                    @Override
                    public void onHttpError(Response errorResponse) {

                    }
                });
    }
    /**
     * Sends a stick request for the campaign. Data "1" shows the success toast, and any other data
     * shows the server's message. getData() must be non-null for the comparison.
     */
    public void zhiding(String activity_id){
        RequestParam param = new RequestParam();
        param.put("activity_id", activity_id);
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseNoDataWraper<String>> httpInterface = SocialApplication.service().campaignStick(param);
        httpInterface.map(new Func1<ApiResponseNoDataWraper<String>, ApiResponseNoDataWraper<String>>() {
            @Override
            public ApiResponseNoDataWraper<String> call(ApiResponseNoDataWraper<String> campaignDetailsEntry) {
                return campaignDetailsEntry;
            }
        })
                .compose(((CampaignDetailsActivity) context).<ApiResponseNoDataWraper<String>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<String>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<String>>(context) {
                    public void onHttpSuccess(final ApiResponseNoDataWraper<String> campaignRelatedEntry) {

                        if (campaignRelatedEntry.getData().equals("1")) {
                            ShowUtil.showToast(context, "您已置顶成功");
                        }else {
                            ShowUtil.showToast(context, campaignRelatedEntry.getMessage());
                        }
                    }

                    @Override
                    public void onHttpError(Response errorResponse) {

                    }
                });
    }
    /**
     * 获取评论列表
     */
    public static void onLoadingCommentList(String activity_id, final int page){
        // Only the activity id and page are sent here, with no mobile or token.
        RequestParam param = new RequestParam();
        param.put("activity_id", activity_id);
        param.put("page", page);
        Observable<ApiResponseNoDataWraper<CampaignCommentBean>> httpInterface = SocialApplication.service().getCommentList(param);
        httpInterface.map(new Func1<ApiResponseNoDataWraper<CampaignCommentBean>, ApiResponseNoDataWraper<CampaignCommentBean>>() {
            @Override
            public ApiResponseNoDataWraper<CampaignCommentBean> call(ApiResponseNoDataWraper<CampaignCommentBean> campaignDetailsEntry) {
                return campaignDetailsEntry;
            }
        })
                .compose(((CampaignDetailsActivity) context).<ApiResponseNoDataWraper<CampaignCommentBean>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<CampaignCommentBean>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<CampaignCommentBean>>(context) {
                    @Override
                    public void onHttpSuccess(final ApiResponseNoDataWraper<CampaignCommentBean> campaignRelatedEntry) {
                        // Responses whose code is not "200" are dropped without touching the list
                        // or posting an event.
                        if (campaignRelatedEntry != null && campaignRelatedEntry.getCode().equals("200")) {
                            CampaignDetailsListBean campaignDetailsListBean2 = new CampaignDetailsListBean();
                            // Only page 1 inserts the comment-count header at index 2, which
                            // relies on rows 0 and 1 from the details and related steps already
                            // being present.
                            if (page == 1) {
                                campaignDetailsListBean2.campaignCommentBeanList = new CampaignCommentBean();
                                campaignDetailsListBean2.campaignCommentBeanList.comments_number = campaignRelatedEntry.getData().comments_number;
                                campaignDetailsListBean.add(2, campaignDetailsListBean2);
                            }
                            // Each comment becomes its own row appended at the end, so later pages
                            // extend the list in order.
                            for (int i = 0; i < campaignRelatedEntry.getData().comments_list.size(); i++) {
                                CampaignDetailsListBean commentsListBean = new CampaignDetailsListBean();
                                commentsListBean.commentsListBean = campaignRelatedEntry.getData().getComments_list().get(i);
                                campaignDetailsListBean.add(commentsListBean);
                            }
                            // Posted after every successful comment page, so the screen refreshes
                            // once per loaded page.
                            EventBus.getDefault().post(new EventMsg("SHOW_CAMPAIGN_DETAILS"));
                        }
                    }

                    @Override
                    public void onHttpError(Response errorResponse) {

                    }
                });
    }
    /**
     * 报名
     */
    public static void joinActivity(final String activity_id){
        // Signs the user up. On data "1" the join button is swapped for the joining view, a dialog
        // is built whose OK button dismisses it and reloads page 1, and "REFRSH_CAMPAIGN_LIST" is
        // posted. Any other data shows the server message.
        RequestParam param=new RequestParam();
        param.put("activity_id",activity_id);
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseNoDataWraper<String>> httpInterface = SocialApplication.service().joinCampaign(param);
        httpInterface.map(new Func1<ApiResponseNoDataWraper<String>, ApiResponseNoDataWraper<String>>() {
            @Override
            public ApiResponseNoDataWraper<String> call(ApiResponseNoDataWraper<String> string) {
                return string;
            }
        })
                .compose(((CampaignDetailsActivity) context).<ApiResponseNoDataWraper<String>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<String>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<String>>(context) {
                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<String> string){
                        if (string != null) {
                            if (string.getData().equals("1")) {
                                bings.join.setVisibility(View.GONE);
                                bings.joining.setVisibility(View.VISIBLE);
                                final AlertDialog ad = new AlertDialog(context);
                                ad.setTitle("报名成功，您可以在我的活动中查看");
                                ad.setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ad.dismiss();
                                        // Reloading page 1 rebuilds the whole list from scratch
                                        // rather than patching rows.
                                        onLoadingPage(activity_id, 1);
                                    }
                                });
                                EventBus.getDefault().post(new EventMsg("REFRSH_CAMPAIGN_LIST"));
                            } else {
                                ShowUtil.showToast(context, string.getMessage());
                            }
                        }
                    }
                    @Override
                    public void onHttpError(Response errorResponse) {
                    }
                });
    }

    /**
     * Returns the priced label only when is_fee is "1" and money is non-null. For example
     * ("1","50") gives "¥50元/人", while ("1",null) or ("0","50") give the free label.
     */
    public String getActivityMoney(String is_fee, String money){
        if(is_fee != null && is_fee.equals("1")){
            if(money != null){
                return "¥"+money+"元/人";
            }else{
                return "免费";
            }
        }else{
            return "免费";
        }
    }
    /**
     * money is ignored. The result is true only for is_fee "1", and null gives false.
     */
    public boolean getIsFee(String is_fee, String money){
        if(is_fee != null && is_fee.equals("1")){
         return true;
        }else{
            return false;
        }
    }

    /**
     * "0" yields the online label. Null or any other value returns address unchanged.
     */
    public String getSite(String isOnLine, String address) {
        if (isOnLine != null && isOnLine.equals("0")) {
            return "线上活动";
        } else {
            return address;
        }
    }

    /**
     * true only for "0", and null gives false.
     */
    public boolean getBool(String signLimit) {
        if (signLimit != null && signLimit.equals("0")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * true only for "2"; state must be non-null because equals is called on it.
     */
    public boolean campaignIsPass(String state){
        if (state.equals("2")){
            return true;
        }else{
            return false;
        }

    }

    /*
        判断是否已过活动结束时间
     */
    public static void join(CampaignDetailsEntry campaignDetailsEntry){
        //选在结束日期判断
        String endtime=campaignDetailsEntry.end_time;
        String activity_id=campaignDetailsEntry.id;
        // Builds "now" without zero padding, so hour 9 and minute 5 produce "9:5". The lenient
        // SimpleDateFormat in compareTime1 still parses such unpadded numbers.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);//获取年份
        int month= calendar.get(Calendar.MONTH)+1;//获取月份
        int day=calendar.get(Calendar.DATE);//获取日
        int hour=calendar.get(Calendar.HOUR_OF_DAY);//小时
        int minute=calendar.get(Calendar.MINUTE);//分
        String timea=year+"-"+month+"-"+day+" "+hour+":"+minute;
        // An empty end time shows a toast instead of signing up; end_time must be non-null.
        if(!endtime .equals("")){
            // Sign-up is requested only when the current minute is strictly before the end time,
            // so a campaign ending this very minute is refused.
            if (compareTime1(timea,endtime)){
                joinActivity(activity_id);
            }else {
                ShowUtil.showToast(context,"已超过活动结束时间，不能报名");
            }
        }else {
            ShowUtil.showToast(context,"该活动没有结束时间");
        }
    }
    /**
     * Both strings are parsed with "yyyy-MM-dd HH:mm". DateFormat.parse(String) ignores trailing
     * text, so a value with seconds still parses. Any parse failure leaves the result false, which
     * makes join refuse sign-up.
     */
    public static boolean compareTime1(String timea,String timeb){
        boolean b = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date d1 = sdf.parse(timea);
            Date d2 = sdf.parse(timeb);
            b = d1.before(d2);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return b;
    }
}
