/*
 * Renders bank cards for choosing a withdrawal account. Each row shows a selected or unselected
 * check image depending on whether the card is the default. Its label is the bank name followed by
 * the card's last four digits. Every row reports view type 0.
 */
package com.i500m.i500social.components.personals.modle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.ItemWithdrawBanklistBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.personinfo.MyBankCardEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class WithBankListModel extends BaseAdapterModel<MyBankCardEntry.ListBean> {
    private Context context;

    public WithBankListModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context = mLayoutInflater.getContext();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ItemWithdrawBanklistBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_withdraw_banklist, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MyBankCardEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Always 0, since there is a single row layout.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MyBankCardEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter,
                                 int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ItemWithdrawBanklistBinding itemMybankBinding = (ItemWithdrawBanklistBinding) holder.getBinding();
        MyBankCardEntry.ListBean listBean = adapter.getItem(position);
        // Only is_default equal to "1" shows the selected image; any other value, including "0",
        // shows the unchecked one. The field must be non-null.
        if(listBean.is_default.equals("1")){
            itemMybankBinding.select.setBackgroundResource(R.mipmap.selected_l);
        }else{
            itemMybankBinding.select.setBackgroundResource(R.mipmap.uncheckicon);
        }
        // The bank name and the last four digits are joined with no separator, so bank_belong "X
        // Bank" with a number ending "5678" shows "X Bank5678". The number needs at least four
        // characters.
        itemMybankBinding.bankName.setText(listBean.bank_belong+listBean.bank_number.substring(listBean.bank_number.length() - 4, listBean.bank_number.length()));

    }
}
