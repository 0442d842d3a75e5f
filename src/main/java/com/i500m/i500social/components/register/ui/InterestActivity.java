/*
 * Shows a list of interest categories loaded from the server, each with its labels, and handles a
 * photo picked for the list's header. onCreate records registration step "6", then init builds the
 * RecyclerView and adapter, registers this activity as PhotoUtil's URL listener and loads the
 * data. The response is reshaped into maps before it reaches the adapter. A picked image arrives
 * through onActivityResult, is shown in the header view holder's image view and handed to
 * PhotoUtil, while getUrl stores the strings PhotoUtil delivers in image.
 */
package com.i500m.i500social.components.register.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.adapter.InterestAdapter;
import com.i500m.i500social.components.register.viewholder.InterestHeadViewHolder;
import com.i500m.i500social.utils.PhotoUtil;
import com.i500m.i500social.utils.selectPhoto.utils.ImageLoader;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.register.InterestEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Implements PhotoUtil.UrlListener so that PhotoUtil can report a URL back through getUrl.
 */
public class InterestActivity extends BaseRxActivity implements PhotoUtil.UrlListener {
    private Context context;
    public static List list_interest = new ArrayList();
    private InterestAdapter interestAdapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest);
        context=this;
        // Step "6" is saved before any data loads, so it is recorded even if the request later
        // fails.
        SharedPreferencesUtil.setStep(context, "6");
        init();
    }
    /**
     * Opens this screen from any context with a plain intent that carries no extras.
     */
    public static void homeActivity(Context context) {
        context.startActivity(new Intent(context,InterestActivity.class));
    }

    @Override
    public void initTitleBar() {

    }

    private void init(){
        layoutManager = new LinearLayoutManager(context);
        recyclerView = (RecyclerView) findViewById(R.id.interest_recyclerview);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created here but set on the RecyclerView only after data arrives, so the
        // list stays empty until then.
        interestAdapter = new InterestAdapter(context);
        // From this point PhotoUtil can call getUrl on this activity.
        PhotoUtil.setUrlListener(this);
        initData();
    }

    private void initData() {
        // The interest request is sent with no parameters.
        RequestParam requestParam = new RequestParam();
        Observable<ApiResponseWraper<InterestEntry>> observable = SocialApplication.service().getInterest(requestParam);
        observable.map(new Func1<ApiResponseWraper<InterestEntry>, ApiResponseWraper<InterestEntry> >() {
            @Override
            public ApiResponseWraper<InterestEntry> call(ApiResponseWraper<InterestEntry> community) {
                return community;
            }
        })
                .compose(RxFactory.<ApiResponseWraper<InterestEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<InterestEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(final ApiResponseWraper<InterestEntry> community) {
                        // Each category becomes a map with "id", "name" and "lable", the last
                        // holding a list of maps with each label's "id" and its getLabel text
                        // under "name". For example, a category with two labels gives one map
                        // whose "lable" list has two entries.
                        List<InterestEntry> list = community.getData();
                        //创建一个List集合，List集合的元素是Map
                        List<Map<String, Object>> listitem = new ArrayList<Map<String, Object>>();
                        for (int j = 0; j < list.size(); j++) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("id", list.get(j).getId());
                            map.put("name", list.get(j).getName());
                            List listlabel = new ArrayList();
                            for (int i = 0; i < list.get(j).getLabel().size(); i++) {
                                Map<String, Object> maplabel = new HashMap<String, Object>();
                                maplabel.put("id", list.get(j).getLabel().get(i).getId());
                                maplabel.put("name", list.get(j).getLabel().get(i).getLabel());
                                listlabel.add(maplabel);
                            }
                            map.put("lable", listlabel);
                            listitem.add(map);
                        }
                        // The adapter is attached only when at least one category came back; an
                        // empty response, like an HTTP error, leaves the list empty.
                        if(listitem.size()>0){
                            interestAdapter.addList(listitem);
                            recyclerView.setAdapter(interestAdapter);
                        }
                    }
                });

    }

    /**
     * Holds the last string passed to getUrl; it starts empty.
     */
    public String image="";
    /**
     * Returns true for null or for an empty string (length below 1), and false otherwise; for
     * example, "" gives true and "a" gives false.
     */
    public boolean imageIsNull(){
        if (image == null) {
            return true;
        } else {
            if (image.length() < 1) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void getUrl(String str) {
        Log.e("sss",str);
        image = str;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Only a result for request code 1 with RESULT_OK and a non-empty "picker_result" list
            // is handled; just its first path is used and any others are ignored.
            if (data != null) {
                if (requestCode == 1) {
                    if (resultCode == RESULT_OK) {
                        if (data.getStringArrayListExtra("picker_result") != null) {
                            if (data.getStringArrayListExtra("picker_result").size() > 0) {
                                String path = data.getStringArrayListExtra("picker_result").get(0);
                                File file = new File(path);
                                // The picked file is shown in the static
                                // InterestHeadViewHolder.imageView at the px162 size for both
                                // width and height before it is passed to PhotoUtil.saveImage.
                                ImageLoader.getInstance().display(path, InterestHeadViewHolder.imageView, (int) context.getResources().getDimension(R.dimen.px162),(int) context.getResources().getDimension(R.dimen.px162));
                                PhotoUtil.saveImage(context, file);
                            }
                        }
                    }
                }
            }
        }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default EventBus as the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
