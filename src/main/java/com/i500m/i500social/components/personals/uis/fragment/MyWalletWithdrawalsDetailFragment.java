/*
 * Asks for the withdrawal data over EventBus and fills four text views when an
 * ApplyForWithRawalEntry arrives. Registration happens in onCreate, before initComponentsData
 * posts the request, so the reply can be received. The fragment unregisters in onDestroy.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.FragmentMyWalletWithdrawbalsDetailBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.personinfo.ApplyForWithRawalEntry;
import com.garrolia.library.receiver.Constant;
import com.garrolia.library.receiver.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提现详情：提现申请成功后显示申请的时间、方式、银行卡和金额
 */
public class MyWalletWithdrawalsDetailFragment extends BaseFragment {
    private FragmentMyWalletWithdrawbalsDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps a repeated call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_wallet_withdrawbals_detail, parent, false);
        return binding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // 提现页收到后把刚提交的提现申请发回来
        EventBus.getDefault().post(new EventMsg(Constant.APPLUFORWHITDRAWAL_SUCCESS));
    }

    /**
     * 提现申请结果
     */
    @Subscribe
    public void onEventMainThread(ApplyForWithRawalEntry entry) {
        // @Subscribe sets no threadMode, so EventBus calls this method on whatever thread posted
        // the entry.
        binding.time.setText(entry.time);
        binding.type.setText(entry.type);
        binding.bankInfo.setText(entry.bank_info);
        binding.price.setText(entry.price);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
