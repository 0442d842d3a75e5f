/*
 * Binds one order row in a RecyclerAdapter list and runs the order actions behind its buttons.
 * onBindViewHolder fills the row from a MyGoodsListEntry.ListBean, builds a nested goods list and
 * shows buttons by status. Each button reads the order_sn from the adapter when clicked. The three
 * dialog methods show a confirm popup held in static fields, and its submit button calls the
 * matching one-argument method, which posts token, mobile and order_sn to the service. On code
 * "200" that method posts three EventBus messages, and the shared binding field is re-pinned to
 * the clicked row before confirm-receipt reads it.
 */
package com.i500m.royalmall.Model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.royalmall.R;
import com.i500m.royalmall.activity.WuliuDetailActivity;
import com.i500m.royalmall.adapter.GoodsListAdapter;
import com.i500m.royalmall.adapter.MyGoodsListAdapter;
import com.i500m.royalmall.databinding.ItemAllGoodsBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.entries.royal_mall.MyGoodsListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has a single view type and builds every row from R.layout.item_all_goods. The inflater's Context
 * is kept for dialogs, toasts and startActivity, and the popups cast it to Activity.
 */
public class AllGoodsListModel extends BaseAdapterModel<MyGoodsListEntry.ListBean> {

    /**
     * Holds the last item bound; every onBindViewHolder overwrites it, so after binding returns it
     * does not belong to any particular row.
     */
    MyGoodsListEntry.ListBean listBean;
    /**
     * Binding of the row bound most recently, or of the row a confirm-receipt click last restored.
     * confirmTake(Context, ...) and confirmTake(String) both read it when they start, so it must
     * point at the clicked row at those moments.
     */
    ItemAllGoodsBinding binding;
    private Context context;
    /**
     * Details list of the last bound row; each bind whose item has details replaces it and creates
     * a new GoodsListAdapter for it.
     */
    private List<MyGoodsListEntry.ListBean.DetailsBean> mListBean;
    private GoodsListAdapter mAdapter;
    private static MyGoodsListAdapter adapter;
    /**
     * Static, so it is shared by all instances. It tracks one popup at a time: each dialog method
     * replaces it, and clearPromptBoxOnDismiss sets it back to null.
     */
    public static PopupWindow promptBoxPopupWindow;
    public static TextView promptBox_tv_content;
    public static   View prompt_box;

    public AllGoodsListModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context=mLayoutInflater.getContext();

    }

    /**
     * The dismiss listener clears the static popup and content fields only if the dismissed popup
     * is still the current one. If an older popup closes after a newer one opened, the newer one's
     * references stay in place.
     */
    private static void clearPromptBoxOnDismiss(final PopupWindow popup) {
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (promptBoxPopupWindow == popup) {
                    promptBoxPopupWindow = null;
                    promptBox_tv_content = null;
                }
            }
        });
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container, because the RecyclerView adds the row view
        // itself.
        ViewDataBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_all_goods,container,false);
        // AutoUtils rescales the inflated row's dimensions before the holder uses it.
        AutoUtils.autoSize(itemBinding.getRoot());
        return itemBinding;
    }
    @Override
    public int getItemViewType(RecyclerAdapter<MyGoodsListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Returns the same type for every item, so this model serves the whole list.
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter<MyGoodsListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

        binding = (ItemAllGoodsBinding) holder.getBinding();
        // Kept per row because the binding field changes whenever another row binds. The
        // confirm-receipt click restores the field from this copy.
        final ItemAllGoodsBinding rowBinding = binding;
        // Click handlers look the item up again with this position when they run. Each action
        // therefore uses the order_sn the adapter holds at that index at click time.
        final int posi = position;
        listBean = adapter.getItem(position);
        binding.setListBean(listBean);
        binding.listGoods.setFocusable(false);

        // When details is null or empty, listGoods is given no adapter, so a recycled row shows
        // no goods.
        if (listBean.getDetails() != null && listBean.getDetails().size() > 0) {
            mListBean = listBean.getDetails();
            mAdapter = new GoodsListAdapter(mListBean, context);
            binding.listGoods.setAdapter(mAdapter);
        } else {
            binding.listGoods.setAdapter(null);
        }
        // Both labels take the getters' values straight into the text. For example, total_number 3
        // and price_all 59.00 put 3 into the count label and 59.00 into the sum label.
        binding.goodsHowMuch.setText("共" + listBean.getTotal_number() + "件商品");
        binding.itemGoodsSum.setText("合计: " + listBean.getPrice_all() + "元");
        binding.deleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder(context,"确认取消订单？",adapter.getItem(posi).getOrder_sn());
            }
        });
        binding.goToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Implicit intent chosen by action string; the order_sn goes in the "idsn" extra
                // and "type" is the fixed string "4".
                Intent intent = new Intent("pay.intent.action.payActivity");
                intent.putExtra("idsn", adapter.getItem(posi).getOrder_sn());
                intent.putExtra("type", "4");
                context.startActivity(intent);
            }
        });
        binding.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder(context,"确认删除订单？",adapter.getItem(posi).getOrder_sn());
            }
        });
        binding.comfirmTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores this row's binding before confirmTake reads the field, since binds of
                // other rows may have replaced it since this row was bound.
                binding = rowBinding;
                confirmTake(context,"是否确认收货？", adapter.getItem(posi).getOrder_sn());
            }
        });
        binding.checkWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WuliuDetailActivity.JumpWuliuDetailActivity(context,adapter.getItem(posi).getOrder_sn());
            }
        });
        // Reset to visible on every bind because status "2" hides it and a recycled view would
        // keep that.
        binding.hide.setVisibility(View.VISIBLE);
        // Status "1" shows orderOperation, and "3" shows orderOperationConfirm. Statuses "4" to
        // "7" show only orderCancelLayout; in each of these cases the other two layouts are
        // hidden. Status "2" hides the hide view and leaves the three layouts unchanged. A status
        // matching no case leaves the label and layouts as the recycled row had them.
        if (adapter.getItem(position) != null){
            switch (listBean.getStatus()) {
                case "1":
                    binding.itemGoodsState.setText("待支付");
                    binding.orderOperation.setVisibility(View.VISIBLE);
                    binding.orderOperationConfirm.setVisibility(View.GONE);
                    binding.orderCancelLayout.setVisibility(View.GONE);
                    break;
                case "2":
                    binding.itemGoodsState.setText("待发货");
                    binding.hide.setVisibility(View.GONE);
                    break;
                case "3":
                    binding.itemGoodsState.setText("待收货");
                    binding.orderOperation.setVisibility(View.GONE);
                    binding.orderCancelLayout.setVisibility(View.GONE);
                    binding.orderOperationConfirm.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    binding.itemGoodsState.setText("已完成");
                    binding.orderCancelLayout.setVisibility(View.VISIBLE);
                    binding.orderOperation.setVisibility(View.GONE);
                    binding.orderOperationConfirm.setVisibility(View.GONE);
                    break;
                case "5":
                    binding.itemGoodsState.setText("交易关闭");
                    binding.orderCancelLayout.setVisibility(View.VISIBLE);
                    binding.orderOperation.setVisibility(View.GONE);
                    binding.orderOperationConfirm.setVisibility(View.GONE);
                    break;
                case "6":
                    binding.itemGoodsState.setText("交易关闭");
                    binding.orderCancelLayout.setVisibility(View.VISIBLE);
                    binding.orderOperation.setVisibility(View.GONE);
                    binding.orderOperationConfirm.setVisibility(View.GONE);
                    break;
                case "7":
                    binding.itemGoodsState.setText("交易关闭");
                    binding.orderCancelLayout.setVisibility(View.VISIBLE);
                    binding.orderOperation.setVisibility(View.GONE);
                    binding.orderOperationConfirm.setVisibility(View.GONE);
                    break;
            }
        }

    }
    /**
     * Builds a full-screen confirm popup and stores it in the static fields. The dimmed root and
     * the cancel view only dismiss it, while submit starts cancelOrder(orderSn) and then
     * dismisses.
     */
    public void cancelOrder(Context context,String content,final String orderSn){
        View prompt_box = LayoutInflater.from(context).inflate(
                R.layout.popupwindow_prompt_box12, null);
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        clearPromptBoxOnDismiss(promptBoxPopupWindow);
        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        TextView promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        TextView promptBox_tv_cancel = (TextView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
        promptBox_tv_content.setText(content);
        // Clicks on the popup root that no child view handles close the popup.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is started before dismiss, so its result arrives through the
                // subscriber after the popup has closed.
                cancelOrder(orderSn);
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // ARGB color with alpha 0x32, which is 50 of 255 (about 20 percent black), drawn behind
        // the dialog content.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        // The cast requires the context to be an Activity; any other Context type throws
        // ClassCastException here.
        promptBoxPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    /**
     * Same popup as cancelOrder(Context, String, String), but submit starts deleteOrder(orderSn).
     */
    public void deleteOrder(Context context, String content, final String orderSn){
        View prompt_box = LayoutInflater.from(context).inflate(
                R.layout.popupwindow_prompt_box12, null);
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        clearPromptBoxOnDismiss(promptBoxPopupWindow);
        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        TextView promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        TextView promptBox_tv_cancel = (TextView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
        promptBox_tv_content.setText(content);
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder(orderSn);
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        promptBoxPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    /**
     * Same popup again, but it keeps the row binding so the submit button can pass it on to the
     * request.
     */
    public void confirmTake(Context context, String content, final String orderSn){
        // Read right after the click handler restored the field, so the popup holds the clicked
        // row even if other rows bind while it is open.
        final ItemAllGoodsBinding rowBinding = binding;
        View prompt_box = LayoutInflater.from(context).inflate(
                R.layout.popupwindow_prompt_box12, null);
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        clearPromptBoxOnDismiss(promptBoxPopupWindow);
        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        TextView promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        TextView promptBox_tv_cancel = (TextView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
        promptBox_tv_content.setText(content);
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-pins the shared field so that confirmTake(String) captures this row's binding
                // rather than that of whichever row bound last.
                binding = rowBinding;
                confirmTake(orderSn);
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        promptBoxPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    /**
     * Sends token, mobile and order_sn, with token and mobile read from SharedPreferencesUtil on
     * each call. A network failure shows a toast to the user.
     */
    public void cancelOrder(String id) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("order_sn", id);

        Observable<ApiResponseWraper<List>> httpInterface=AbstractAppContext.service().cancelOrder(param);
        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<List>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowUtil.showToast(context, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<List> listEntry) {
                        // The code is compared as a string, so only the exact text "200" counts as
                        // success. On success, ORDER_DETAIL, ORDER_LIST and REFRESH_ORDER_FRAGMENT
                        // go to EventBus subscribers; this method does not remove or change the
                        // row itself.
                        if (listEntry.getCode().equals("200")) {
                            EventBus.getDefault().post(new EventMsg("ORDER_DETAIL"));
                            EventBus.getDefault().post(new EventMsg("ORDER_LIST"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_ORDER_FRAGMENT"));
                            // The success message goes through ShowUtil.ShowUtil with third
                            // argument 1, while the failure branch uses showToast.
                            ShowUtil.ShowUtil(context, listEntry.getMessage(), 1);
                        } else {
                            ShowUtil.showToast(context, listEntry.getMessage());
                        }
                    }


                });
    }
    /**
     * Same request shape as cancelOrder(String), but on success it also switches the binding
     * field's confirm layout off and its cancel layout on, using the binding held when the request
     * was sent.
     */
    public void confirmTake(String id) {
        // Captured when the request is sent, so rows bound later cannot redirect the visibility
        // change made in onNext.
        final ItemAllGoodsBinding rowBinding = binding;
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("order_sn", id);
        Observable<ApiResponseWraper<List>> httpInterface=AbstractAppContext.service().confirmTake(param);
        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<List>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowUtil.showToast(context, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<List> listEntry) {
                        if (listEntry.getCode().equals("200")) {
                            EventBus.getDefault().post(new EventMsg("ORDER_DETAIL"));
                            EventBus.getDefault().post(new EventMsg("ORDER_LIST"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_ORDER_FRAGMENT"));
                            ShowUtil.showToast(context, listEntry.getMessage());
                            // On success the row switches straight away from the confirm layout to
                            // the cancel layout, whatever the posted refresh messages later do.
                            rowBinding.orderOperationConfirm.setVisibility(View.GONE);
                            rowBinding.orderCancelLayout.setVisibility(View.VISIBLE);
                        } else {
                            ShowUtil.showToast(context,listEntry.getMessage());
                        }
                    }


                });
    }
    /**
     * Same request and result handling as cancelOrder(String), sent to the service's deleteOrder.
     * It also logs completion and errors under the tag "click".
     */
    public void deleteOrder(String id) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("order_sn", id);
        Observable<ApiResponseWraper<List>> httpInterface=AbstractAppContext.service().deleteOrder(param);
        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<List>>() {
                    @Override
                    public void onCompleted() {
                        Log.e("click","3333333333");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("click",e.toString());
                        ShowUtil.showToast(context, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<List> listEntry) {
                        if (listEntry.getCode().equals("200")) {
                            EventBus.getDefault().post(new EventMsg("ORDER_DETAIL"));
                            EventBus.getDefault().post(new EventMsg("ORDER_LIST"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_ORDER_FRAGMENT"));
                            ShowUtil.showToast(context, listEntry.getMessage());
                        } else {
                            ShowUtil.showToast(context,listEntry.getMessage());
                        }
                    }


                });
    }

}
