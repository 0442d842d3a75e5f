/*
 * Builds the order section of the user's own page: it shows the stored nickname and avatar, opens
 * the order list at a chosen state or the address list on tap, and shows two badge counts fetched
 * from the server. loadData requests the counts at first setup and again whenever an EventMsg
 * "REFRESH_ORDER_FRAGMENT" arrives. The fragment stays registered with EventBus from view
 * inflation until onDestroy. Badge 1 follows no_pay_num and badge 2 follows pay_num.
 */
package com.i500m.royalmall.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.royalmall.R;
import com.i500m.royalmall.activity.AddressListActivity;
import com.i500m.royalmall.activity.MyOrderActivity;
import com.i500m.royalmall.databinding.FragmentOrderBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.royal_mall.GoodsNumEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的页面订单Fragment
 */

public class MyOrderFragment extends BaseFragment {
    /**
     * Shared by all four order buttons and overwritten on each tap; it is only needed until
     * startActivity receives it.
     */
    private Intent intent;
    FragmentOrderBinding binding;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The check keeps a recreated view from registering the same instance twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_order, viewGroup, false);

    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // Messages other than "REFRESH_ORDER_FRAGMENT" fall through the switch with no effect.
        switch (event.getMsg()) {
            case "REFRESH_ORDER_FRAGMENT":
                loadData();
                break;
        }
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
        loadData();
        binding.nameTv.setText(SharedPreferencesUtil.getNickname(getContext()));
        // The stored avatar URL gets ".75x75.png" appended before GlideUtils loads it into
        // mineImage.
        GlideUtils.display(getContext(), SharedPreferencesUtil.getAvatar(getContext()) + ".75x75.png", binding.mineImage);
        // MyOrderActivity gets its "state" extra as a string: "0" from the full order entry, "1"
        // from ivDaizhifu, "2" from ivJinxingzhong and "3" from ivYiwancheng.
        binding.myOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getContext(), MyOrderActivity.class);
                intent.putExtra("state", 0 + "");
                getContext().startActivity(intent);
            }
        });
        binding.ivDaizhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getContext(), MyOrderActivity.class);
                intent.putExtra("state", 1 + "");
                getContext().startActivity(intent);
            }
        });
        binding.ivJinxingzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getContext(), MyOrderActivity.class);
                intent.putExtra("state", 2 + "");
                getContext().startActivity(intent);
            }
        });
        binding.ivYiwancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getContext(), MyOrderActivity.class);
                intent.putExtra("state", 3 + "");
                getContext().startActivity(intent);
            }
        });
        binding.addressGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressListActivity.jumpAddressListActivity(getContext(), 1);
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button finishes the whole host activity rather than only removing this
                // fragment.
                getActivity().finish();
            }
        });

    }

    /**
     * Public, and called both at setup and on the refresh event; the request sends only mobile and
     * token.
     */
    public void loadData() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<GoodsNumEntry>> httpInterface = AbstractAppContext.service().showPoint(param);
        httpInterface
                .compose(this.<ApiResponseWraper<GoodsNumEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<GoodsNumEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<GoodsNumEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error shows a toast asking the user to retry later and leaves the
                        // badges as they were.
                        ShowUtil.showToast(getContext(), "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<GoodsNumEntry> listEntry) {
                        // Each count arrives as a string. Example: "0" hides the badge, "42" shows
                        // 42, and "150" is above 99, so the badge shows "99+". A non-numeric
                        // string other than "0" makes Integer.valueOf throw.
                        if (listEntry.getCode().equals("200")) {
                            GoodsNumEntry goods = listEntry.getData().get(0);
                            if (goods.getNo_pay_num().equals("0")) {
                                binding.orderPoint1.setVisibility(View.GONE);
                            } else  {
                                if (Integer.valueOf(goods.getNo_pay_num()) > 99) {
                                    binding.orderPoint1.setVisibility(View.VISIBLE);
                                    binding.orderPoint1.setText("99+");
                                } else {
                                    binding.orderPoint1.setVisibility(View.VISIBLE);
                                    binding.orderPoint1.setText(listEntry.getData().get(0).getNo_pay_num());
                                }

                            }
                            // pay_num follows the same rule on orderPoint2; a code other than
                            // "200" leaves both badges untouched.
                            if (goods.getPay_num().equals("0")) {
                                binding.orderPoint2.setVisibility(View.GONE);
                            } else {
                                if (Integer.valueOf(goods.getPay_num()) > 99) {
                                    binding.orderPoint2.setVisibility(View.VISIBLE);
                                    binding.orderPoint2.setText("99+");
                                } else {
                                    binding.orderPoint2.setVisibility(View.VISIBLE);
                                    binding.orderPoint2.setText(listEntry.getData().get(0).getPay_num());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration happens only here, so events keep reaching this instance for as long as
        // the fragment exists, even while its view is gone.
        EventBus.getDefault().unregister(this);
    }
}
