/*
 * Shows the user's shopping cart in a RecyclerView and drives buying, deleting and quantity
 * changes through server calls. initComponents wires the back buttons, the bottom action button,
 * the select-all box and the adapter, then loads the cart. The adapter reports quantity changes
 * and totals back as EventBus string lists, which onEventMainThread dispatches by their first
 * element. Each server call (loadData, changeNum, delShop, gouBuy) sends the stored mobile and
 * token and, on success, either reloads the cart through loadData or opens the checkout screen.
 * The compile flag switches between normal mode, where the bottom button buys, and edit mode,
 * where it deletes; the select-all and total logic both read that flag.
 */
package com.i500m.royalmall.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.royalmall.R;
import com.i500m.royalmall.activity.MallDetailActivity;
import com.i500m.royalmall.activity.MallSaleActivity;
import com.i500m.royalmall.adapter.ShoppingCartAdapter;
import com.i500m.royalmall.databinding.FragmentShopcartBinding;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.royalmall.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.royal_mall.BuyDetailEntry;
import com.garrolia.library.entries.royal_mall.BuyItemBeen;
import com.garrolia.library.entries.royal_mall.ChangeCommodityNumEntry;
import com.garrolia.library.entries.royal_mall.ShopCartEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Cart screen fragment; it owns the adapter and the edit-mode state, and it stays subscribed to
 * EventBus from initComponents until onDestroyView.
 */
public class ShoppingCartFragment extends BaseFragment {


    /**
     * Edit-mode flag. While true the bottom button deletes instead of buying, PriceAll events
     * leave the total untouched, and seleAll may tick items whose error is "2201".
     */
    public boolean compile = false;

    /**
     * Mirrors compile as a number: 1 in normal mode and 2 in edit mode, set at every point where
     * compile changes.
     */
    public int compile_type = 1;
    LinearLayoutManager layoutManager;
    ShoppingCartAdapter adapter;
    FragmentShopcartBinding binding;
    /**
     * JSON array of the item ids last sent by gouBuy, kept so the success callback can pass the
     * same string to the checkout screen.
     */
    String ids;
    /**
     * 控制多选框
     */
    private int isOnclicCheck = 1;// 只有1的时候才能点击勾选所有购物车
    /**
     * Last select-all value the listener accepted; a rejected fast repeat tap restores the box to
     * this value.
     */
    private Boolean allChecked = false;//全选
    /**
     * Recomputed on each PriceAll event in normal mode; true only when every loaded item has error
     * "2201".
     */
    private Boolean allInvalid;//所有商品失效

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Also stores the inflated binding in the field, so every later binding access depends on
        // this method having run first.
        return binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopcart, container, false);
    }


    @Override
    protected void initComponents(View createView, final Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);

        // The guard avoids a second registration when the view is recreated; onDestroyView undoes
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        RxViewEvent.rxEvent(binding.back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().finish();
            }
        });
        // Normal-mode action: collects the ids of the selected items and asks the server to
        // prepare the purchase; with nothing selected it only shows a toast.
        binding.toClear.setOnClickListener(new View.OnClickListener()

                                           {// 点击购买
                                               @Override
                                               public void onClick(View v) {
                                                   if (adapter.getSeleData().size() != 0) {
                                                       ArrayList<BuyItemBeen> list = new ArrayList<BuyItemBeen>();
                                                       for (BuyItemBeen listBean : adapter.getSeleData()) {
                                                           list.add(listBean);
                                                       }

                                                       List<String> list1 = new ArrayList<String>();

                                                       for (BuyItemBeen listBean : adapter.getSeleData()) {
                                                           list1.add(listBean.id);
                                                       }
                                                       gouBuy(list1);


                                                   } else {
                                                       ShowUtil.showToast(getContext(), "请先选择商品");
                                                   }

                                               }
                                           }

        );


        // Select-all box. It is also changed from code, so isOnclicCheck lets one programmatic
        // uncheck pass without touching the items.
        binding.check.

                setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                               @Override
                                               public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                   // A value of 0 was set just before a programmatic
                                                   // setChecked(false); the flag is reset to 1 and this
                                                   // change is ignored.
                                                   if (isOnclicCheck == 0) {
                                                       isOnclicCheck = 1;
                                                   } else {
                                                       // Accepted taps record the value and apply it to
                                                       // every item through seleAll.
                                                       if (!ButtontimeUtil.isFastDoubleClick()) {
                                                           allChecked = isChecked;
                                                           seleAll(binding.check.isChecked());
                                                       }else{
                                                           //时间比较小的情况
                                                           if (allChecked){
                                                               // A fast repeat tap is undone by restoring the last
                                                               // accepted state. The restore fires this listener
                                                               // again, and that nested call goes through the same
                                                               // timing check.
                                                               binding.check.setChecked(true);
                                                           }else{
                                                               binding.check.setChecked(false);
                                                           }
                                                       }
                                                   }
                                               }
                                           }

                );
        RxViewEvent.rxEvent(binding.shopcartBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getContext().finish();
            }
        });

        // Toggles edit mode. All selections are cleared first so no ticks carry over between
        // buying and deleting.
        RxViewEvent.rxEvent(binding.compile, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                //编辑按钮切换的时候，全部取消勾选状态

                if (binding.check.isChecked()) {
                    // Unchecking the box goes through the listener above, which clears the items
                    // through seleAll(false).
                    binding.check.setChecked(false);
                } else {
                    //所有item in false
                    if (adapter.getData() != null) {
                        // The box is already unchecked, so the listener would not fire; each item
                        // is cleared directly instead.
                        for (BuyItemBeen bean : adapter.getData()) {
                            bean.is_check = false;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }


                // Entering edit mode shows the select-all box, hides the price area and turns the
                // bottom button into a delete button with its own listener.
                if (!compile) {
                    compile = true;
                    compile_type = 2;
                    binding.check.setVisibility(View.VISIBLE);
                    binding.checkNoclick.setVisibility(View.GONE);
                    binding.compile.setText("完成");
                    binding.priceAll.setVisibility(View.GONE);
                    binding.toClear.setText("删除");
                    binding.toClear.setOnClickListener(new View.OnClickListener()

                                                               {// 点击删除

                                                                   @Override
                                                                   public void onClick(View v) {

                                                                       if (adapter.getSeleData().size() != 0) {

                                                                           // The confirm handler is registered before the popup
                                                                           // is shown; only on confirm are the selected ids
                                                                           // collected and sent to delShop.
                                                                           PopupWindowUtils.setOnClickListener(new PopupWindowUtils.OnClickListener() {

                                                                                                                   @Override
                                                                                                                   public void onItemClick() {

                                                                                                                       List<String> list = new ArrayList<String>();

                                                                                                                       for (BuyItemBeen listBean : adapter.getSeleData()) {
                                                                                                                           list.add(listBean.id);
                                                                                                                       }
                                                                                                                       delShop(list);
                                                                                                                   }

                                                                                                               }

                                                                           );
                                                                           PopupWindowUtils.initpopuStyle2(getContext(), "确认删除选中的商品吗?");


                                                                       } else {
                                                                           ShowUtil.showToast(getContext(), "请选择要删除的商品");
                                                                       }


                                                                   }
                                                               }

                    );
                } else {
                    // Leaving edit mode restores the label, the price area and the buy listener,
                    // and recomputes the total for the current selection.
                    compile = false;
                    compile_type = 1;
                    binding.compile.setText("编辑");
                    binding.priceAll.setVisibility(View.VISIBLE);//结算view显示出来
                    adapter.countNum1(adapter.getData());//计算刷新总钱数
                    binding.toClear.setOnClickListener(new View.OnClickListener() {// 点击购买
                                                           @Override
                                                           public void onClick(View v) {
                                                               if (adapter.getSeleData().size() != 0) {
                                                                   ArrayList<BuyItemBeen> list = new ArrayList<BuyItemBeen>();
                                                                   for (BuyItemBeen listBean : adapter.getSeleData()) {
                                                                       list.add(listBean);
                                                                   }

                                                                   List<String> list1 = new ArrayList<String>();

                                                                   for (BuyItemBeen listBean : adapter.getSeleData()) {
                                                                       list1.add(listBean.id);
                                                                   }
                                                                   gouBuy(list1);


                                                               } else {
                                                                   ShowUtil.showToast(getContext(), "请先选择商品");
                                                               }

                                                           }
                                                       }

                    );
                }

            }
        });

        layoutManager = new LinearLayoutManager(getContext());
        binding.shopcartList.setLayoutManager(layoutManager);
        // The adapter gets this fragment and a click callback; tapping a row opens the product
        // detail page for that item's product id.
        adapter = new ShoppingCartAdapter(getContext());
        binding.shopcartList.setAdapter(adapter);
        adapter.setFragment(this);
        adapter.setItemOnclick(new ShoppingCartAdapter.ItemOnclick() {
            @Override
            public void onclickListener(BuyItemBeen buyItemBeen, int position) {
                //商品详情
                MallDetailActivity.JumpMallDetailActivity(getContext(), buyItemBeen.getG_id());
            }
        });

        // First load uses is_fresh false, so the list goes through adapter.setData rather than
        // setRefreshData.
        loadData(false);
    }

    /**
     * Receives string lists whose first element names the message. "ChangeShopNum" carries id,
     * count and change type; "PriceAll" carries the total, the item count and an optional "1" or
     * "0" select-all flag; "shopcartrefresh" and "RefreshShopCart" reload the cart.
     */
    @Subscribe
    public void onEventMainThread(List<String> list) {

        // The box is unchecked before reloading. isOnclicCheck is 1 here, so the listener runs and
        // clears the items.
        if (list.get(0).equals("shopcartrefresh")) {
            binding.check.setChecked(false);
            loadData(true);
        }
        if (list.get(0).equals("ChangeShopNum")) {//修改数量
            // Elements 1 to 3 are the cart item id, the new count and the change type, which
            // changeNum reads as "add" or otherwise.
            changeNum(list.get(1), list.get(2), list.get(3));//商品id，购买数量
        } else if (list.get(0).equals("PriceAll")) {//计算总额
            // In edit mode the price area is hidden, so total, label and box visibility are
            // skipped; the select-all flag below is still applied.
            if (!compile) {
                double data = Double.valueOf(list.get(1));
                // new BigDecimal(double) keeps the binary value of the double. For example "3.456"
                // rounds half-up to 3.46, and doubleValue() then drops trailing zeros, so 5.10
                // shows as 5.1.
                BigDecimal b = new BigDecimal(data);
                binding.tvPriceAll.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");//四舍五入保留两位小数
                binding.toClear.setText("去结算(" + list.get(2) + "件)");
                allInvalid = false;
                // Stops at the first item without error "2201" and shows the clickable box. If
                // every item has that error, allInvalid stays true and the inert box is shown. An
                // empty list leaves allInvalid false and changes neither box.
                for (BuyItemBeen bean : adapter.getData()) {
                    if (bean.error.equals("2201")) {//商品全部失效时，全选框变成无点击事件
                        allInvalid = true;
                    } else {
                        binding.check.setVisibility(View.VISIBLE);
                        binding.checkNoclick.setVisibility(View.GONE);
                        allInvalid = false;
                        break;
                    }
                }

                if (allInvalid) {
                    binding.check.setVisibility(View.GONE);
                    binding.checkNoclick.setVisibility(View.VISIBLE);
                }
            }
            // The optional fourth element syncs the box with the adapter's selection: "1" ticks
            // it, and this passes through the listener.
            if (list.size() > 3 && list.get(3) != null && list.get(3).equals("1")) {
                binding.check.setChecked(true);
            } else {
                if (list.size() > 3 && list.get(3) != null && list.get(3).equals("0")) {
                    if (binding.check.isChecked()) {
                        // For "0" only a ticked box is changed, and the flag makes the listener
                        // skip that change, so the individual ticks the adapter still holds are
                        // kept.
                        isOnclicCheck = 0;
                        binding.check.setChecked(false);
                    }
                }
            }
        } else if (list.get(0).equals("RefreshShopCart")) {
            loadData(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Matches the registration in initComponents so events stop reaching a fragment whose
        // binding is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fetches the cart and rebuilds the list. is_fresh picks setRefreshData (true) or setData
     * (false). The subscription is bound to the fragment lifecycle, so results arriving after
     * teardown are dropped.
     */
    private void loadData(final boolean is_fresh) {

        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<ShopCartEntry>> shopping = AbstractAppContext.service().getShoppingCarList(param);
        shopping.compose(this.<ApiResponseWraper<ShopCartEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<ShopCartEntry>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ApiResponseWraper<ShopCartEntry>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ShowUtil.showToast(getContext(), "加载失败，请稍后重试");
            }

            @Override
            public void onNext(ApiResponseWraper<ShopCartEntry> shopCartEntry) {
                // Reads the first entry of the response data. An empty item list hides the list,
                // the bottom bar and the edit button, and forces normal mode so the screen starts
                // clean when items return.
                if (shopCartEntry.getData().get(0).getList().size() == 0) {
                    binding.llList.setVisibility(View.GONE);
                    binding.bottom.setVisibility(View.GONE);
                    binding.compile.setVisibility(View.GONE);

                    if (binding.check.isChecked()) {
                        // The flag makes the listener ignore this programmatic uncheck.
                        isOnclicCheck = 0;
                        binding.check.setChecked(false);
                    }
                    compile = false;
                    compile_type = 1;
                    binding.compile.setText("编辑");
                    binding.priceAll.setVisibility(View.VISIBLE);//结算view显示出来
                    if (adapter.getData() != null) {
                        // Recomputes from the items the adapter held before this response; the
                        // adapter is not given the empty list here.
                        adapter.countNum1(adapter.getData());//计算刷新总钱数
                    }
                    // The buy listener is reinstalled because edit mode may have swapped in the
                    // delete listener.
                    binding.toClear.setOnClickListener(new View.OnClickListener() {// 点击购买
                                                           @Override
                                                           public void onClick(View v) {
                                                               if (adapter.getSeleData().size() != 0) {
                                                                   ArrayList<BuyItemBeen> list = new ArrayList<BuyItemBeen>();
                                                                   for (BuyItemBeen listBean : adapter.getSeleData()) {
                                                                       list.add(listBean);
                                                                   }

                                                                   List<String> list1 = new ArrayList<String>();

                                                                   for (BuyItemBeen listBean : adapter.getSeleData()) {
                                                                       list1.add(listBean.id);
                                                                   }
                                                                   gouBuy(list1);


                                                               } else {
                                                                   ShowUtil.showToast(getContext(), "请先选择商品");
                                                               }

                                                           }
                                                       }

                    );
                    // Both branches post a "loadData" EventMsg after updating the list, for any
                    // other subscriber that reacts to a finished cart load.
                    EventBus.getDefault().post(new EventMsg("loadData"));
                } else {
                    binding.compile.setVisibility(View.VISIBLE);
                    binding.llList.setVisibility(View.VISIBLE);
                    binding.bottom.setVisibility(View.VISIBLE);
                    if (is_fresh) {
                        adapter.setRefreshData(shopCartEntry.getData().get(0).getList());
                    } else {
                        adapter.setData((shopCartEntry.getData().get(0).getList()));
                    }

                    // A sele_position of -1 means no single row is pending, so the whole list
                    // redraws. Otherwise only that row redraws, and the position is reset to -1 so
                    // the next load redraws everything.
                    if (adapter.sele_position == -1) {
                        adapter.notifyDataSetChanged();
                    } else {

                        adapter.notifyItemChanged(adapter.sele_position);
                        adapter.sele_position = -1;
                    }
                    adapter.countNum1(adapter.getData());
                    EventBus.getDefault().post(new EventMsg("loadData"));
                }

            }
        });
    }

    /**
     * Sends the new count for one cart item. It relies on adapter.sele_position pointing at the
     * row being changed, since the success branch and the following loadData both read it.
     */
    private void changeNum(String id, String num, final String type) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("id", id);
        param.put("num", num);
        Observable<ApiResponseNoDataWraper<ChangeCommodityNumEntry>> shopping = AbstractAppContext.service().fixGoodsNum(param);
        shopping.compose(this.<ApiResponseNoDataWraper<ChangeCommodityNumEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<ChangeCommodityNumEntry>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ApiResponseNoDataWraper<ChangeCommodityNumEntry>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ShowUtil.showToast(getContext(), "网络异常，请稍后重试");
            }

            @Override
            public void onNext(ApiResponseNoDataWraper<ChangeCommodityNumEntry> listEntry) {
                if (listEntry.getCode().equals("200")) {
                    if (type.equals("add")) {
                        // For an "add" change, a server count equal to the count still held
                        // locally means the increase did not take effect, so a stock message is
                        // shown. The reload still follows.
                        if (adapter.getData().get(adapter.sele_position).num == listEntry.getData().getNum()) {
                            ShowUtil.ShowUtil(getContext(), "库存不足，请重新选择", 3);
                        }
                    }

                    // The changed row is marked selected before reloading, and loadData then
                    // redraws just that row through sele_position.
                    adapter.getData().get(adapter.sele_position).setIs_check(true);
                    loadData(false);
                } else {
                    ShowUtil.showToast(getContext(), listEntry.getMessage());
                }

            }
        });
    }

    /**
     * Deletes the given cart item ids, sent as a Jackson JSON array such as ["12","15"], and
     * reloads with is_fresh true on success; a non-200 code shows the server message.
     */
    private void delShop(List<String> list) {
        ObjectMapper mapper = new ObjectMapper();
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        try {
            param.put("ids", mapper.writeValueAsString(list));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        Observable<ApiResponseWraper<List>> shopping = AbstractAppContext.service().deleteShoppingCarGoods(param);
        shopping.compose(this.<ApiResponseWraper<List>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ApiResponseWraper<List>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ShowUtil.showToast(getContext(), "网络异常，请稍后重试");
            }

            @Override
            public void onNext(ApiResponseWraper<List> listEntry) {
                if (listEntry.getCode().equals("200")) {
                    loadData(true);
                } else {
                    ShowUtil.showToast(getContext(), listEntry.getMessage());
                }

            }
        });
    }

    /**
     * Asks the server to price the selected items. On success it opens MallSaleActivity with type
     * 4, the returned item list, the total from price_all, and the same ids string; otherwise it
     * shows a toast and reloads the cart.
     */
    private void gouBuy(List<String> list) {
        ObjectMapper mapper = new ObjectMapper();
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        try {
            param.put("ids", mapper.writeValueAsString(list));
            // Serialized a second time into the field so the success callback, which runs later,
            // can put the ids string on the Intent.
            ids = mapper.writeValueAsString(list);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        Observable<ApiResponseWraper<BuyDetailEntry>> shopping = AbstractAppContext.service().gobuy(param);
        shopping.compose(this.<ApiResponseWraper<BuyDetailEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<BuyDetailEntry>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ApiResponseWraper<BuyDetailEntry>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ShowUtil.showToast(getContext(), "网络异常，请稍后重试");
            }

            @Override
            public void onNext(ApiResponseWraper<BuyDetailEntry> listEntry) {
                if (listEntry.getCode().equals("200")) {
                    Intent i = new Intent(getContext(), MallSaleActivity.class);
                    i.putExtra("type", 4);
                    ArrayList<BuyItemBeen> list = new ArrayList<BuyItemBeen>();
                    // Copied into an ArrayList so it can go into the Intent with putExtra.
                    list.addAll(listEntry.getData().get(0).getList());
                    i.putExtra("data", list);
                    i.putExtra("count", listEntry.getData().get(0).getPrice_all());
                    i.putExtra("ids", ids);
                    getContext().startActivity(i);
                } else {
                    ShowUtil.showToast(getContext(), "商品信息有误，已刷新信息请重新查看");
                    loadData(true);
                }

            }
        });
    }

    /**
     * Sets every item's tick to b. In normal mode items with error "2201" are always cleared, even
     * when b is true; in edit mode they follow b, so they can be deleted. Then it redraws all rows
     * and recomputes the total.
     */
    private void seleAll(boolean b) {
        for (BuyItemBeen bean : adapter.getData()) {

            if (compile) {
                if (b) {
                    bean.is_check = true;
                } else {
                    bean.is_check = false;
                }
            } else {
                // 非编辑状态下失效商品不能勾选
                if (b && !bean.error.equals("2201")) {
                    bean.is_check = true;
                } else {
                    bean.is_check = false;
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Runs after the ticks change so the total and count reflect the new selection.
        adapter.countNum1(adapter.getData());
    }
}
