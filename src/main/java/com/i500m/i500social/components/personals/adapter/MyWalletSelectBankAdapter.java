/*
 * Holds the MyBankCardEntry.ListBean bank cards offered for selection. It uses the inherited
 * BaseRecycleViewAdapter and adds only getHomenerborList, which returns the base adapter's current
 * list data.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;

import com.garrolia.library.component.BaseRecycleViewAdapter;
import com.garrolia.library.entries.personinfo.MyBankCardEntry;

import java.util.List;

/**
 * description: 我的钱包，选择银行卡适配器
 */

public class MyWalletSelectBankAdapter extends BaseRecycleViewAdapter<MyBankCardEntry.ListBean> {


    public MyWalletSelectBankAdapter(Context context) {
        this.context = context;
    }

    private Context context;

    /**
     * 获得当前显示数据
     */
    public List<? extends MyBankCardEntry.ListBean> getHomenerborList() {
        return getListData();
    }


}
