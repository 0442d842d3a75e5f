/*
 * Order confirmation screen. It shows the items passed in the launching intent, a total price and
 * a delivery address fetched from the server, then submits the order and opens the payment screen.
 * The intent's type selects the path: SHOPPING_CART submits cart item ids through goBuyConfirm,
 * and any other type submits the first item's s_id and quantity through buyConfirm. ad_id is
 * shared state: loadAdd fills it from the server's address, the address picker replaces it through
 * onActivityResult, and both submit methods send it. The created order number is kept in the
 * static order_sn, which MallMainActivity reads after payment succeeds.
 */
package com.i500m.royalmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.i500m.royalmall.R;
import com.i500m.royalmall.adapter.SaleRecyclerViewAdapter;
import com.i500m.royalmall.databinding.ActivityMallSaleBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.royal_mall.BuyItemBeen;
import com.garrolia.library.entries.royal_mall.OrderEntry;
import com.garrolia.library.entries.royal_mall.OrderSaleEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallSaleActivity extends BaseRxActivity {

    ActivityMallSaleBinding binding;

    /**
     * Launch mode, read from the intent's "type" extra; 0 when the extra is absent.
     */
    private int type;
    /**
     * Items to buy, taken from the intent's "data" extra; initComponents iterates it, and
     * buyConfirm reads only element 0.
     */
    private ArrayList<BuyItemBeen> data;
    private SaleRecyclerViewAdapter adapter;

    public static final int SHOPPING_CART = 4;
    public static final int DETAIL_GOODS = 16;
    public static final int SALE_TYPE = 2;

    /**
     * Total price shown at the bottom. A value of -1 after the intent is read means no total was
     * passed, so it is summed from data.
     */
    private double priceCount;
    /**
     * Cart item ids from the intent, set only for SHOPPING_CART and sent unchanged by
     * goBuyConfirm.
     */
    private String ids;
    /**
     * Address id sent with orders. It starts empty, so the first loadAdd request carries an empty
     * ad_id, and the reply then overwrites it with the id of the address returned.
     */
    private String ad_id = "";
    /**
     * Static so that other screens can read the last created order number; each successful submit
     * overwrites it.
     */
    public static String order_sn ;//记录订单号

    public static int ShoppingMall =0 ;


    @Override
    public void initTitleBar() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityMallSaleBinding) getDataBinding(R.layout.activity_mall_sale);
        setContentView(binding);

    }

    @Override
    public void initComponents() {
        // The pattern gives exactly two decimals and at least one integer digit: 0.5 becomes
        // "0.50" and 1234.567 becomes "1234.57".
        DecimalFormat df = new DecimalFormat("######0.00");

        type = getIntent().getIntExtra("type", 0);
        data = getIntent().getParcelableArrayListExtra("data");

        if (type == SHOPPING_CART) {
            ids = getIntent().getStringExtra("ids");
            // The total arrives as an int extra, so any total passed here is a whole number,
            // widened to double.
            priceCount = getIntent().getIntExtra("count", -1);

        } else if (type == DETAIL_GOODS) {

            priceCount = getIntent().getIntExtra("count", -1);

        }


        adapter = new SaleRecyclerViewAdapter(data, context);

        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));


        // Only -1 from the intent triggers summing. When priceCount was never assigned it stays
        // 0.0, and the label shows ￥0.00.
        if (priceCount != -1) {
            binding.priceCountTv.setText("￥" + df.format(priceCount));
        } else {
            priceCount = 0.00;
            // Sums price times quantity: items at 12.5 × 2 and 3.0 × 1 give 28.0, shown as ￥28.00.
            for (int i = 0; i < data.size(); i++) {
                priceCount = priceCount + data.get(i).getPrice() * data.get(i).getNum();
            }
            binding.priceCountTv.setText("￥" + df.format(priceCount));
        }


        // Loads the default address with the empty ad_id before the user picks one.
        loadAdd(ad_id);


        binding.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cart purchases submit the stored cart ids; every other type buys only the first
                // item in data, with that item's quantity.
                if (type == SHOPPING_CART) {
                    goBuyConfirm(ad_id, ids);
                } else {
                    buyConfirm(ad_id, data.get(0).getNum() + "", data.get(0).getS_id());
                }
            }
        });

        binding.addsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddressListActivity.class);
                intent.putExtra("tag", SALE_TYPE);
                // The request code SALE_TYPE lets onActivityResult recognise the address picker's
                // reply.
                startActivityForResult(intent, SALE_TYPE);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MallSaleActivity.this.finish();

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a reply with request code SALE_TYPE and result code 200 takes the picked "id"; any
        // other return reloads the current ad_id, so the shown address stays in step with ad_id.
        if (requestCode == SALE_TYPE && resultCode == 200) {
            ad_id = data.getStringExtra("id");
            loadAdd(ad_id);
        } else {
            loadAdd(ad_id);
        }

    }

    private void loadAdd(String Id) {
        RequestParam rp = new RequestParam();
        rp.put("token", SharedPreferencesUtil.getToken(this));
        rp.put("mobile", SharedPreferencesUtil.getMobile(this));
        rp.put("ad_id", Id);

        Observable<ApiResponseWraper<OrderSaleEntry>> listEntryObservable = AbstractAppContext.service().getDetailsAddress(rp);

        listEntryObservable
                .compose(this.<ApiResponseWraper<OrderSaleEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<OrderSaleEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<OrderSaleEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiResponseWraper<OrderSaleEntry> listEntry) {

                        if (listEntry.getCode().equals("200")) {
                            // A missing list, an empty list or a missing item all count as no
                            // address and switch to the placeholder prompt.
                            if ((listEntry.getData() == null || listEntry.getData().size() == 0) || (listEntry.getData().get(0).getItem() == null)) {

                                binding.addsTv.setText("（暂无地址，请添加收货地址）");
                                binding.addsTv.setTextColor(getResources().getColor(R.color.fd9941));
                                binding.name.setVisibility(View.GONE);
                                binding.nameFlag.setVisibility(View.GONE);
                                binding.mobile.setVisibility(View.GONE);
                            } else {
                                binding.nameFlag.setVisibility(View.VISIBLE);
                                binding.name.setVisibility(View.VISIBLE);
                                binding.mobile.setVisibility(View.VISIBLE);
                                binding.addsTv.setTextColor(getResources().getColor(R.color.c333333));
                                binding.addsTv.setText(listEntry.getData().get(0).getItem().getAddress());
                                binding.name.setText(listEntry.getData().get(0).getItem().getName());
                                binding.mobile.setText(listEntry.getData().get(0).getItem().getTel());
                                // Storing the returned id means a later submit sends the address
                                // actually shown, even when the request went out with an empty
                                // ad_id.
                                ad_id = listEntry.getData().get(0).getItem().getId();

                            }
                        } else {
                            // A non-200 reply is shown the same way as having no address.
                            binding.nameFlag.setVisibility(View.GONE);
                            binding.addsTv.setText("（暂无地址，请添加收货地址）");
                            binding.addsTv.setTextColor(getResources().getColor(R.color.fd9941));
                            binding.name.setVisibility(View.GONE);
                            binding.mobile.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * 在立即购买界面发起订单
     *
     * @param adid Id地址
     * @param num  数量
     */
    private void buyConfirm(String adid, String num, String sid) {
        RequestParam rp = new RequestParam();
        rp.put("token", SharedPreferencesUtil.getToken(this));
        rp.put("mobile", SharedPreferencesUtil.getMobile(this));
        // s_id identifies the single item bought, taken from the first element of data.
        rp.put("s_id", sid);
        rp.put("ad_id", adid);
        rp.put("num", num);

        Observable<ApiResponseWraper<OrderEntry>> listEntryObservable = AbstractAppContext.service().buyConfirm(rp);

        listEntryObservable
                .compose(this.bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<OrderEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<OrderEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures show a generic network-error toast.
                        ShowUtil.showToast1(context, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<OrderEntry> listEntry) {
                        if (listEntry.getCode().equals("200")) {
                            // On success the payment screen is opened through an implicit action
                            // string, with the order number as "idsn" and type "4".
                            Intent intent = new Intent("pay.intent.action.payActivity");
                            order_sn = listEntry.getData().get(0).getOrder_sn();
                            intent.putExtra("idsn", order_sn);
                            intent.putExtra("type", "4");
                            startActivity(intent);
                        } else {
                            // Any non-200 reply is reported as a missing address, whatever the
                            // server's reason.
                            ShowUtil.showToast1(context, "请添加收货地址");
                        }
                    }
                });
    }


    /**
     * 在购物车界面发起订单
     *
     * @param id  收货地址Id
     * @param ids 购物车物品Id
     */
    private void goBuyConfirm(String id, String ids) {
        RequestParam rp = new RequestParam();
        rp.put("token", SharedPreferencesUtil.getToken(this));
        rp.put("mobile", SharedPreferencesUtil.getMobile(this));
        // ids is sent exactly as received from the launching intent.
        rp.put("ids", ids);
        rp.put("ad_id", id);

        Observable<ApiResponseWraper<OrderEntry>> listEntryObservable = AbstractAppContext.service().goBuyConfirm(rp);

        listEntryObservable
                .compose(this.bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<OrderEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<OrderEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowUtil.showToast1(context, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<OrderEntry> listEntry) {
                        // A non-200 reply shows the server's message.
                        if (listEntry.getCode().equals("200")) {
                            Intent intent = new Intent("pay.intent.action.payActivity");
                            // Same hand-off to payment as buyConfirm; order_sn is kept for the
                            // order-detail screen opened after payment succeeds.
                            order_sn = listEntry.getData().get(0).getOrder_sn();
                            intent.putExtra("idsn", order_sn);
                            intent.putExtra("type", "4");
                            startActivity(intent);
                        } else {
                            ShowUtil.showToast1(context, listEntry.getMessage());
                        }
                    }
                });
    }


}
