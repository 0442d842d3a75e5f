/*
 * Binds income or withdrawal records to list rows showing money, status and creation time,
 * straight from the IncomeDetails getters. The list can be swapped through setDatas, and a null
 * list counts as empty. Rows reuse recycled views through a ViewHolder tag.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.bean.IncomeDetails;

import java.util.List;

/**
 * 收入明细 / 提现记录列表：每行金额、状态和时间。
 */
public class IncomeDetailsAdapter extends BaseAdapter {

    private List<IncomeDetails> datas;
    private LayoutInflater inflater;

    public IncomeDetailsAdapter(Context context, List<IncomeDetails> datas) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    /**
     * This only replaces the reference. The caller must call notifyDataSetChanged afterwards for
     * the ListView to show the new rows.
     */
    public void setDatas(List<IncomeDetails> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the adapter can be attached before data arrives.
        // getItem and getView still expect a non-null list once rows are requested.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false keeps the item layout's own layout
            // parameters, while leaving attaching to the ListView.
            convertView = inflater.inflate(R.layout.item_income_details, parent, false);
            holder = new ViewHolder();
            holder.money = (TextView) convertView.findViewById(R.id.item_income_tv_money);
            holder.status = (TextView) convertView.findViewById(R.id.item_income_tv_status);
            holder.time = (TextView) convertView.findViewById(R.id.item_income_tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three values are set on every bind, which overwrites whatever a recycled row last
        // showed.
        IncomeDetails details = datas.get(position);
        holder.money.setText(details.getMoney());
        holder.status.setText(details.getStatus());
        holder.time.setText(details.getCreate_time());
        return convertView;
    }

    class ViewHolder {
        private TextView money;
        private TextView status;
        private TextView time;
    }
}
