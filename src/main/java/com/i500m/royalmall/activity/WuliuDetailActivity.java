/*
 * Shows shipping tracking for a single order. The screen opens with an order_sn extra, scrolls to
 * the top and requests the details. On success it fills in the goods image, shipping state,
 * carrier and tracking number, then lists the tracking records with the first one flagged. On
 * failure it shows either the server message or a fixed failure text.
 */
package com.i500m.royalmall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.i500m.royalmall.R;
import com.i500m.royalmall.adapter.WuliuAdapter;
import com.i500m.royalmall.databinding.ActivityCheckWuliuBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.royalmall.utils.MyScrollview;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.royal_mall.WuliuDetailEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WuliuDetailActivity extends BaseRxActivity {
    /**
     * Binding for this activity's own views.
     */
    private ActivityCheckWuliuBinding binding;
    /**
     * Read from the intent. It is null when the screen is opened without the extra, and it is sent
     * as is.
     */
    private String order_sn;
    private ListView mListView;
    private List<WuliuDetailEntry.ListBean> mListBean;
    private WuliuAdapter mAdapter;
    private MyScrollview scrollView;

    @Override
    public void initTitleBar() {

    }

    public static void JumpWuliuDetailActivity(Context context, String order_sn) {
        Intent intent = new Intent(context, WuliuDetailActivity.class);
        intent.putExtra("order_sn", order_sn);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityCheckWuliuBinding) getDataBinding(R.layout.activity_check_wuliu));
        scrollView = (MyScrollview) this.findViewById(R.id.myScrollView);
        // Called before the content loads, so the page starts at the top.
        scrollView.smoothScrollTo(0, 0);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        order_sn = getIntent().getStringExtra("order_sn");
        getWuliuInfo(order_sn);

    }

    private void getWuliuInfo(String order_sn) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("order_sn", order_sn);
        Observable<ApiResponseWraper<WuliuDetailEntry>> httpInterface = AbstractAppContext.service().getWuliuDetail(param);
        // The explicit type argument lets bindToLifecycle fit this observable's response type.
        httpInterface.compose(this.<ApiResponseWraper<WuliuDetailEntry>>bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<WuliuDetailEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowUtil.ShowUtil3(context, "获取物流信息失败");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<WuliuDetailEntry> listEntry) {
                        // Only code "200" fills the screen. Every field comes from data index 0.
                        if (listEntry.getCode().equals("200")) {
                            GlideUtils.displayImage(context, listEntry.getData().get(0).image, binding.wuliuGoodImage);
                            binding.state.setText(listEntry.getData().get(0).state);
                            // The carrier and the tracking number each get a fixed label in front
                            // of the server value.
                            binding.kuaidiCompany.setText("承运快递: " + listEntry.getData().get(0).com);
                            binding.kuaidiNum.setText("快递单号: " + listEntry.getData().get(0).nu);

                            // Looked up through findViewById on each reply rather than through the
                            // binding.
                            mListView = (ListView) findViewById(R.id.wiliu_info_lv);
                            mListBean = listEntry.getData().get(0).getList();
                            // 没有物流记录时不标记首条
                            if (!mListBean.isEmpty()) {
                                // Flags only index 0, and the other records keep their default.
                                mListBean.get(0).setTop(true);
                            }
                            // A new adapter is built for every reply and replaces any earlier one.
                            mAdapter = new WuliuAdapter(mListBean, context);
                            mListView.setAdapter(mAdapter);
                        } else {
                            // A non-"200" code shows the server's message. A failed request shows
                            // the fixed failure text in onError instead.
                            ShowUtil.ShowUtil3(context, listEntry.getMessage());
                        }
                    }
                });
    }


}
