/*
 * Shows the user's saved addresses in a RecyclerView and reloads them from the server on start, on
 * resume and after each change. Setting a default, deleting or refreshing arrives as an EventBus
 * list of [action, address id], which dispatches to the matching request whose success triggers
 * loadData. When launched with tag 2, tapping an item finishes with result code 200 and the item's
 * id. The back button finishes with id -1.
 */
package com.i500m.royalmall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.i500m.royalmall.R;
import com.i500m.royalmall.adapter.AddressListAdapter;
import com.i500m.royalmall.databinding.ActivityAddressListBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.royal_mall.ShopAddressListEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AddressListActivity extends BaseRxActivity {

    ActivityAddressListBinding binding;
    private Context context;
    LinearLayoutManager lmg;
    AddressListAdapter adapter;
    /**
     * True only when launched with tag 2. Item taps then return a selection, and otherwise they do
     * nothing here.
     */
    private boolean itemClick = false;

    /**
     * The tag extra is read in initComponents, and any value other than 2, including a missing one
     * (default 1), leaves selection off.
     */
    public static void jumpAddressListActivity(Context context,int tag) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("tag",tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAddressListBinding) getDataBinding(R.layout.activity_address_list);
        setContentView(binding);
        // The check prevents registering twice on the bus, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Back reports id -1 with result code -1, marking that no address was chosen.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id",-1);
                setResult(-1,intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops the bus from holding or calling into a finished screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Element 0 is the action keyword, compared exactly as spelled, and element 1 is the address
     * id. Unmatched keywords are ignored.
     */
    @Subscribe
    public void onEventMainThread(List<String> list) {
        if (list.get(0).equals("defualtAddress")) {
            defualtAddress(list.get(1));
        } else if (list.get(0).equals("deleAddress")) {
            deleAddress(list.get(1));
        }else if (list.get(0).equals("refresh")) {
           loadData();
        }
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onResume() {
        // Reloading on resume picks up addresses saved in AddAddressActivity after it finishes.
        // Because initComponents also calls loadData, the first display can issue two requests.
        super.onResume();
        loadData();
    }

    @Override
    public void initComponents() {
        super.initComponents();
        context = this;
        if (getIntent().getIntExtra("tag",1)==2){
            itemClick = true;
        }
        lmg = new LinearLayoutManager(context);
        binding.addressList.setLayoutManager(lmg);
        adapter = new AddressListAdapter(context);
        binding.addressList.setAdapter(adapter);
        // A tap returns the tapped address's id with result code 200, but only in selection mode.
        adapter.setItemOnclick(new AddressListAdapter.ItemOnclick() {
            @Override
            public void itemclick(ShopAddressListEntry.ListBean bean, int position) {
              if (itemClick){
                  Intent intent = new Intent();
                  intent.putExtra("id",bean.getId());
                  setResult(200,intent);
                  finish();
              }
            }
        });
        loadData();
        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressActivity.jumpAddAddressActivity(context);

            }
        });
    }


    /**
     * Fetches the address list for the stored mobile and token. Only the first element of the
     * response data is read.
     */
    private void loadData() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<ShopAddressListEntry>> httpInterface = AbstractAppContext.service().addressList(param);
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ApiResponseWraper<ShopAddressListEntry>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "网络异常，地址加载失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ApiResponseWraper<ShopAddressListEntry> addressListEntry) {

                // An empty list hides the whole list container without updating the adapter. A
                // non-empty list replaces the adapter's data and redraws it.
                if (addressListEntry.getData().get(0).getList().size() == 0) {
                    binding.llList.setVisibility(View.GONE);
                } else {
                    binding.llList.setVisibility(View.VISIBLE);
                    adapter.setRefreshData(addressListEntry.getData().get(0).getList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Marks the given address as default and reloads on code "200" so the list shows the new
     * default. Other codes are silent.
     */
    private void defualtAddress(String ad_id) {

        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("ad_id", ad_id);
        Observable<ApiResponseWraper<List>> httpInterface = AbstractAppContext.service().defualtAddress(param);
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ApiResponseWraper<List>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "网络异常，默认地址未修改", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ApiResponseWraper<List> listEntry) {
                if (listEntry.getCode().equals("200")) {
                    loadData();
                }
            }
        });

    }


    /**
     * Deletes the address and reloads the list only when the code is "200". No message is shown
     * for other codes.
     */
    private void deleAddress(String ad_id) {

        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("ad_id", ad_id);
        Observable<ApiResponseWraper<List>> httpInterface = AbstractAppContext.service().deleAddress(param);
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ApiResponseWraper<List>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "网络异常，地址未删除", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ApiResponseWraper<List> listEntry) {
                if (listEntry.getCode().equals("200")) {
                    loadData();
                }

            }
        });

    }

}
