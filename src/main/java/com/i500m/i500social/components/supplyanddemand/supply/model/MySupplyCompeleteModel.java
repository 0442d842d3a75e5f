/*
 * Binds one order row. It puts the bean and a new MySupplyEnvent on the binding, turns the status
 * code into a label, and chooses which action views to show by comparing the order's mobile or
 * dmobile with the stored mobile. For each status it handles, every one of the seven action views
 * (cancel, pay, line, refuse, accept, complete, comment) gets an explicit visibility, so a
 * recycled row cannot keep buttons from an earlier order. Every row reports view type 8.
 */
package com.i500m.i500social.components.supplyanddemand.supply.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent;
import com.i500m.i500social.databinding.ItemMySupplyCompeleteBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.MyOrderListEntry;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class MySupplyCompeleteModel extends BaseAdapterModel<MyOrderListEntry.ListBean> {
    /**
     * Holds only the latest MySupplyEnvent, because each bind creates a new one and replaces it.
     */
    MySupplyEnvent envent;
    private Context context;
    public MySupplyCompeleteModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        // Context taken from the inflater, used during binding to read the stored mobile.
        this.context =mLayoutInflater.getContext();
    }
    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the RecyclerView attaches the row itself; autoSize
        // scales the row first.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_supply_compelete, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MyOrderListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Returns the same view type for every item, whatever adapter is passed in.
        return 8;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MyOrderListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ItemMySupplyCompeleteBinding binding = (ItemMySupplyCompeleteBinding)holder.getBinding();
        // A null item binds nothing, so the row keeps whatever the holder showed before.
        if(adapter.getItem(position)!=null){
            MyOrderListEntry.ListBean bean=adapter.getItem(position);
            binding.setListBean(bean);
            envent= new MySupplyEnvent();
            binding.setMySupplyEnvent(envent);
            // Status codes are compared as strings. Codes 2, 4, 5 and 7 all show the closed label
            // with every action hidden. A code outside 1 to 8 matches no case, leaving the label
            // and the action views as they were.
            switch (bean.status){
                case "1":
                    binding.status.setText("待支付");
                    // Pending payment: cancel, pay and the divider line show only when bean.mobile
                    // equals the stored mobile. Example: with stored mobile A, bean.mobile A shows
                    // all three, and bean.mobile B hides everything.
                    if(bean.mobile.equals(SharedPreferencesUtil.getMobile(context))){
                        binding.cancel.setVisibility(View.VISIBLE);
                        binding.pay.setVisibility(View.VISIBLE);
                        binding.line.setVisibility(View.VISIBLE);

                        binding.refuse.setVisibility(View.GONE);
                        binding.accept.setVisibility(View.GONE);
                        binding.complete.setVisibility(View.GONE);
                        binding.comment.setVisibility(View.GONE);
                    }else{
                        binding.cancel.setVisibility(View.GONE);
                        binding.pay.setVisibility(View.GONE);
                        binding.line.setVisibility(View.GONE);

                        binding.refuse.setVisibility(View.GONE);
                        binding.accept.setVisibility(View.GONE);
                        binding.complete.setVisibility(View.GONE);
                        binding.comment.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    binding.status.setText("交易关闭");
                    binding.cancel.setVisibility(View.GONE);
                    binding.pay.setVisibility(View.GONE);
                    binding.line.setVisibility(View.GONE);

                    binding.refuse.setVisibility(View.GONE);
                    binding.accept.setVisibility(View.GONE);
                    binding.complete.setVisibility(View.GONE);
                    binding.comment.setVisibility(View.GONE);
                    break;
                case "3":
                    binding.status.setText("待接单");
                    // Awaiting acceptance: here the test is on dmobile, not mobile, and a match
                    // shows refuse, accept and the line. Example: with stored mobile A, mobile B
                    // and dmobile A show the three, while dmobile B hides them all.
                    if(bean.dmobile.equals(SharedPreferencesUtil.getMobile(context))){
                        binding.cancel.setVisibility(View.GONE);
                        binding.pay.setVisibility(View.GONE);
                        binding.line.setVisibility(View.VISIBLE);

                        binding.refuse.setVisibility(View.VISIBLE);
                        binding.accept.setVisibility(View.VISIBLE);
                        binding.complete.setVisibility(View.GONE);
                        binding.comment.setVisibility(View.GONE);
                    }else{
                        binding.cancel.setVisibility(View.GONE);
                        binding.pay.setVisibility(View.GONE);
                        binding.line.setVisibility(View.GONE);

                        binding.refuse.setVisibility(View.GONE);
                        binding.accept.setVisibility(View.GONE);
                        binding.complete.setVisibility(View.GONE);
                        binding.comment.setVisibility(View.GONE);
                    }
                    break;
                case "4":
                    binding.status.setText("交易关闭");
                    binding.cancel.setVisibility(View.GONE);
                    binding.pay.setVisibility(View.GONE);
                    binding.line.setVisibility(View.GONE);

                    binding.refuse.setVisibility(View.GONE);
                    binding.accept.setVisibility(View.GONE);
                    binding.complete.setVisibility(View.GONE);
                    binding.comment.setVisibility(View.GONE);
                    break;
                case "5":
                    binding.status.setText("交易关闭");
                    binding.cancel.setVisibility(View.GONE);
                    binding.pay.setVisibility(View.GONE);
                    binding.line.setVisibility(View.GONE);

                    binding.refuse.setVisibility(View.GONE);
                    binding.accept.setVisibility(View.GONE);
                    binding.complete.setVisibility(View.GONE);
                    binding.comment.setVisibility(View.GONE);
                    break;
                case "6":
                    binding.status.setText("待确认");
                    // Awaiting confirmation: a match on bean.mobile shows only complete and the
                    // line.
                    if(bean.mobile.equals(SharedPreferencesUtil.getMobile(context))){
                        binding.cancel.setVisibility(View.GONE);
                        binding.pay.setVisibility(View.GONE);
                        binding.refuse.setVisibility(View.GONE);
                        binding.accept.setVisibility(View.GONE);
                        binding.line.setVisibility(View.VISIBLE);
                        binding.complete.setVisibility(View.VISIBLE);
                        binding.comment.setVisibility(View.GONE);
                    }else{
                        binding.cancel.setVisibility(View.GONE);
                        binding.pay.setVisibility(View.GONE);
                        binding.line.setVisibility(View.GONE);
                        binding.refuse.setVisibility(View.GONE);
                        binding.accept.setVisibility(View.GONE);
                        binding.complete.setVisibility(View.GONE);
                        binding.comment.setVisibility(View.GONE);
                    }
                    break;
                case "7":
                    binding.status.setText("交易关闭");
                    binding.cancel.setVisibility(View.GONE);
                    binding.pay.setVisibility(View.GONE);
                    binding.line.setVisibility(View.GONE);

                    binding.refuse.setVisibility(View.GONE);
                    binding.accept.setVisibility(View.GONE);
                    binding.complete.setVisibility(View.GONE);
                    binding.comment.setVisibility(View.GONE);
                    break;
                case "8":
                    // Completed: every action except comment is hidden whatever the mobiles are.
                    binding.status.setText("已完成");
                    binding.cancel.setVisibility(View.GONE);
                    binding.pay.setVisibility(View.GONE);
                    binding.refuse.setVisibility(View.GONE);
                    binding.accept.setVisibility(View.GONE);
                    binding.complete.setVisibility(View.GONE);
                    // The line stays hidden in this case even when comment is shown below.
                    binding.line.setVisibility(View.GONE);

                    // Comment shows only while evaluate is "0" and dmobile differs from the mobile
                    // read here, which comes from the chat library's SharedPreferencesUtil and not
                    // from the one imported above. Example: evaluate "0", dmobile B and stored A
                    // show it, and evaluate "1" hides it.
                    if(bean.evaluate.equals("0")&&!bean.dmobile.equals(com.example.chatlib.app.utils.SharedPreferencesUtil.getMobile(context))){
                        binding.comment.setVisibility(View.VISIBLE);
                    }else{
                        binding.comment.setVisibility(View.GONE);

                    }
                    break;
            }
            // Set after the switch, so it runs for every non-null item, unknown codes included;
            // num 3 shows "x3".
            binding.number.setText("x"+bean.num);
        }
    }
}
