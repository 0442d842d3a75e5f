/*
 * Shows the detail of one encyclopedia entry, identified by the "id" extra, with an image banner
 * and a data-bound layout. onCreate shows the loading state, registers on the EventBus and starts
 * loadData. loadData requests the entry, derives headImage from its first image and, on a 200
 * code, binds the first data entry, feeds the banner and switches to content. onEventMainThread
 * reuses the stored response to rebind, and the back icon finishes the activity.
 */
package com.i500m.i500social.components.find.encyclope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ActivityEncyclopeDetailBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasDetailEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import i500social.i500m.com.component.pageview.BannerEncyAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

//百科推荐选题详情
public class EncyclopeDetailActivity extends BaseRxActivity {

    private String id;
    /**
     * Holds the last 200 response that had at least one data entry, and stays null until one
     * arrives.
     */
    public ApiResponseWraper<EncyclopediasDetailEntry> encyclopediass;
    private Context context;
    ActivityEncyclopeDetailBinding binding;

    @Override
    public void initTitleBar() {

    }

    /**
     * Launches this screen; loadData sends the id as the request's "id" parameter.
     */
    public static void jumpEncyclopeDetailActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext, EncyclopeDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getDataBinding(R.layout.activity_encyclope_detail);
        setContentView(binding);
        context = this;
        id = getIntent().getStringExtra("id");
        // The loading state stays up until a 200 response arrives; an HTTP error or a non-200 code
        // leaves it showing.
        getStateController().showLoading(false);
        // Registered without a guard, and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        loadData();

        // A tap on the back icon finishes the activity.
        RxViewEvent.rxEvent(binding.ivBack,  new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });


    }

     /**
     *
     *
     * 加载数据加载页面
     * */
    private void loadData() {
        RequestParam param = new RequestParam();
        param.put("id", id);
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<EncyclopediasDetailEntry>> ob = SocialApplication.service().getAboutListByid(param);
        ob.map(new Func1<ApiResponseWraper<EncyclopediasDetailEntry>, ApiResponseWraper<EncyclopediasDetailEntry>>() {
            @Override
            public ApiResponseWraper<EncyclopediasDetailEntry> call(ApiResponseWraper<EncyclopediasDetailEntry> encyclopedias) {
                // This runs before results reach the main thread and fills headImage on the first
                // entry only. For example, images [a, b] give a's imgurl, and a null or empty
                // images list gives an empty string.
                if (encyclopedias.getData().size() > 0) {
                    List<EncyclopediasDetailEntry.ImagesBean> images = encyclopedias.getData().get(0).getImages();
                    if (images != null && images.size() > 0) {
                        encyclopedias.getData().get(0).headImage = images.get(0).getImgurl();
                    } else {
                        encyclopedias.getData().get(0).headImage = "";
                    }

                }
                return encyclopedias;
            }
        })
                .compose(RxFactory.<ApiResponseWraper<EncyclopediasDetailEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<EncyclopediasDetailEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<EncyclopediasDetailEntry> encyclopedias) {
                        if (encyclopedias.getCode().equals("200")) {
                            // Only the first data entry is shown. A 200 response with no data
                            // still switches to content but leaves the layout unbound.
                            if (encyclopedias.getData().size() > 0) {
                                encyclopediass = encyclopedias;
                                binding.setEncyclopediasDetailEntry(encyclopedias.getData().get(0));
                                // Sets a play delay of 2000 on the banner before it gets the
                                // entry's image list.
                                binding.rollPage.setPlayDelay(2000);
                                binding.rollPage.setAdapter(new BannerEncyAdapter(context, encyclopedias.getData().get(0).getImages()));
                                // Returns the scroll view to the top after new content is bound.
                                binding.scroll.scrollTo(0, 0);
                            }
                            getStateController().showContent(false);
                        }
                    }
                });
    }

	/**
	 *
	 *
	 * 接受事件进行页面刷新
	 */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // Rebinds the stored entry so changed fields show again. It does nothing until a successful
        // load has set encyclopediass.
        switch (event.getMsg()) {
            case "REFRESH_MY_LIFE":
                if (encyclopediass != null) {
                    binding.setEncyclopediasDetailEntry(encyclopediass.getData().get(0));
                }
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered without a check, matching the unconditional register in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
