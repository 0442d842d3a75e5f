/*
 * Drives the encyclopedia home tab. LoadGridView() fills a category grid from the server, and each
 * cell opens that category's screen. initverticalScrollTV() loads up to three headlines and starts
 * a background thread that ticks every 3 seconds. A main-thread Handler advances the header text
 * on each tick. number is shared by the Handler and the click dispatcher, so tapping the header
 * opens the headline currently shown. stop() ends the rotation.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.EncyclopediasAdaper;
import com.i500m.i500social.components.find.encyclope.PublishCommunityProfileActivity;
import com.i500m.i500social.components.find.encyclope.PublishEncyclopeActivity;
import com.i500m.i500social.components.find.ui.activity.EncyclopediaSearchActivity;
import com.i500m.i500social.components.find.ui.activity.EncyclopediasCassifyActivity;
import com.i500m.i500social.components.find.ui.activity.EncyclopediasCommunityMessageActivity;
import com.i500m.i500social.components.find.ui.activity.TopLineDetailActivity;
import com.i500m.i500social.databinding.ActivityEncyclopediasListBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasCategoryEnity;
import com.garrolia.library.entries.Encyclopedias.HeadHostEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import i500social.i500m.com.component.View.AutoVerticalScrollTextView;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

// 百科选项卡 相关事件
public class EncyclopediasActivityEvent {
    /**
     * Used for the HTTP callbacks, the adapter and starting the search activity.
     */
    private Context context;
    ActivityEncyclopediasListBinding binding;
    GridView gv;
    AutoVerticalScrollTextView scrollTextView;//垂直滚动控件
    /**
     * Grows by one on each tick, and the shown index is number % list.size(). With 3 headlines
     * after 4 ticks, number is 4 and index 1 is shown.
     */
    private int number = 0;//从0开始
    /**
     * Polled by the rotation thread after each sleep. A thread that is sleeping when stop() clears
     * it still sends one more message before it exits.
     */
    private boolean isRunning=true;
    /**
     * Null until the headline request succeeds. It then holds one to three entries.
     */
    private ArrayList<HeadHostEntry.ItemBean> list;
    public static ArrayList<String> result=new ArrayList<String>();

    /**
     * A Handler built with no Looper binds to the constructing thread's Looper, so this object
     * must be created on the main thread for handleMessage to touch views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            // 199 is the value the rotation thread sends.
            if (msg.what == 199) {
                scrollTextView.next();
                number++;
                //取模循环显示，避免下标越界
                scrollTextView.setText(list.get(number % list.size()).getTitle());
            }
        }

    };

    public EncyclopediasActivityEvent(Context context) {
        this.context = context;
    }

    public void setBinding(ActivityEncyclopediasListBinding binding) {
        this.binding = binding;
    }
    //加载百科分类的GridView
    public void LoadGridView(){
        gv =binding.gvEncyclopedias;
        Observable<ApiResponseWraper<EncyclopediasCategoryEnity>> httpInterface = SocialApplication.service().getEncyclopediasCategoryList();
        // Results are delivered on the main thread so the adapter and listener are set on the UI
        // thread.
        httpInterface.compose(RxFactory.<ApiResponseWraper<EncyclopediasCategoryEnity>>callerSchedulers()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<EncyclopediasCategoryEnity>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                    }
                    @Override
                    public void onHttpSuccess(final ApiResponseWraper<EncyclopediasCategoryEnity> encyclopedias) {
                        if (encyclopedias.getCode().equals("200")) {
                             final EncyclopediasAdaper easaper = new EncyclopediasAdaper(context);
                            gv.setAdapter(easaper);
                            easaper.changeDataSet(false, encyclopedias.getData());
                            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    EncyclopediasCassifyActivity cea=new EncyclopediasCassifyActivity();
                                    cea.JumpEncyclopediasCassifyActivity(context,encyclopedias.getData().get(position).getId(),encyclopedias.getData().get(position).getName());
                                }
                            });
                        }
                    }
                });
    }
    //title里的自动轮播的TextView
    public void initverticalScrollTV() {
        scrollTextView = binding.stvCommunityHeadhot;
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        Observable<ApiResponseWraper<HeadHostEntry>> httpInterface = SocialApplication.service().getHeadHost(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<HeadHostEntry>>callerSchedulers()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<HeadHostEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                    }
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<HeadHostEntry> encyclopedias) {
                        if (encyclopedias.getCode().equals("200") && encyclopedias.getData().size() > 0
                                && encyclopedias.getData().get(0).getItem().size() > 0) {
                                list=new ArrayList<HeadHostEntry.ItemBean>();
                            // max is the smaller of the item count and 3. For example, 5 items
                            // give 3 and 2 items give 2.
                            int max;
                                if(encyclopedias.getData().get(0).getItem().size()<3){
                                    max=encyclopedias.getData().get(0).getItem().size();
                                }else {
                                    max=3;//最多取前三条
                                }
                                for(int i=0;i<max;i++){
                                    list.add(encyclopedias.getData().get(0).getItem().get(i));
                                }
                            // The first title appears at once. The first tick, after 3 seconds,
                            // shows index 1 % size.
                            scrollTextView.setText(list.get(0).getTitle());
                            // The thread only sends messages and never touches views, so all text
                            // changes happen on the main thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    while (isRunning) {
                                        SystemClock.sleep(3000);//每隔3s发送一条信息
                                        handler.sendEmptyMessage(199);
                                    }
                                }
                            }.start();

                        }
                    }
                });

    }
    /**
     * Stops the rotation. isRunning is never set back to true, so a later initverticalScrollTV()
     * shows the first title but does not rotate.
     */
    public void stop(){
        isRunning=false;
        // Drops any 199 messages still queued.
        handler.removeCallbacksAndMessages(null);//清空所有的Callback和Message

    }

    public String getCommunityName(){
        return SharedPreferencesUtil.getCommunityName(AppHook.get().currentActivity());
    }
    public String getLastSype(){
        return SharedPreferencesUtil.getLastSype(AppHook.get().currentActivity());
    }
    /**
     * Dispatches by view id. icon_back and iv_back both finish the activity, and iv_e_establish
     * and creat both open the publish screen.
     */
    public void AllActyActyJump(View view){
        switch (view.getId()){
            case R.id.icon_back: //返回键
                AppHook.get().currentActivity().finish();
                break;
            case R.id.iv_back: //返回键
                AppHook.get().currentActivity().finish();
                break;
            case R.id.cet_select_category_or_content: //搜索

                context.startActivity(new Intent(context, EncyclopediaSearchActivity.class));
                break;
            case R.id.iv_e_establish://创建百科
                PublishEncyclopeActivity.jumpPublishEncyclopeActivity(AppHook.get().currentActivity());
                break;
            case R.id.publish_create: //社群简介发布 界面

               PublishCommunityProfileActivity.jumpPublishCommunityProfileActivity(AppHook.get().currentActivity());
                break;
            case R.id.creat: //创建百科

                PublishEncyclopeActivity.jumpPublishEncyclopeActivity(AppHook.get().currentActivity());
                break;
            case R.id.stv_Community_headhot: //title里的自动轮播的TextView

                // A tap before the headlines load is ignored. The same modulo as the Handler picks
                // the headline that is currently shown.
                if (list != null) {
                    TopLineDetailActivity.jumpTopLineDetailActivity(AppHook.get().currentActivity(), list.get(number % list.size()).getId(), "1");
                }
                break;
            case R.id.rl_Community_message://关于i500百科

                EncyclopediasCommunityMessageActivity.JumpEncyclopediasCassifyActivity(AppHook.get().currentActivity());
                break;

        }
    }
}
