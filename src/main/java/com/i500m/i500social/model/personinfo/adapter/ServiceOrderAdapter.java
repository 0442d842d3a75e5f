/*
 * Shows a list of service orders as time-slot rows: day, weekday, a one-hour window, title,
 * customer name, mobile and address. The list passed in is held as is, with no setter, and rows
 * are recycled through a holder in each row's tag. The hour is stored as text and parsed to build
 * the start and end labels.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.personinfo.bean.ServiceOrder;

import java.util.ArrayList;

public class ServiceOrderAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so later changes to this list appear only after the list view is told to
     * refresh.
     */
    private ArrayList<ServiceOrder> serviceOrderList;
    private LayoutInflater inflater;

    public ServiceOrderAdapter(Context context, ArrayList<ServiceOrder> serviceOrderList){
        this.context = context;
        this.serviceOrderList = serviceOrderList;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return serviceOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Keeps the row's views after the first lookup, so recycled rows skip findViewById.
        ViewHolder holader;
        if (convertView == null) {
            holader = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_person_time_manage, null);
            holader.orderDayTv = (TextView) convertView.findViewById(R.id.service_order_day);
            holader.orderWeekTv = (TextView) convertView.findViewById(R.id.service_order_week);
            holader.orderHourStartTv = (TextView) convertView.findViewById(R.id.service_order_hour_start);
            holader.orderHourEndTv = (TextView) convertView.findViewById(R.id.service_order_hour_end);
            holader.orderTitleTv = (TextView) convertView.findViewById(R.id.service_order_title);
            holader.orderNameTv = (TextView) convertView.findViewById(R.id.service_order_user_name);
            holader.orderMobileTv = (TextView) convertView.findViewById(R.id.service_order_user_mobile);
            holader.orderAddressTv = (TextView) convertView.findViewById(R.id.service_order_user_address);
            convertView.setTag(holader);
        } else {
            holader = (ViewHolder) convertView.getTag();
        }
        holader.orderDayTv.setText(serviceOrderList.get(position).getServiceOrderDay());
        holader.orderWeekTv.setText(serviceOrderList.get(position).getServiceOrderWeek());
        String hourStr = serviceOrderList.get(position).getServiceOrderHour();
        // The hour must be a whole number in text form. Anything else makes parseInt throw
        // NumberFormatException, and the row fails to bind.
        int hour = Integer.parseInt(hourStr);

            holader.orderHourStartTv.setText(hour + ":" + "00");

            // The end label is one hour after the start: "9" gives 9:00 and 10:00, and "23" gives
            // 23:00 and 24:00, since the hour does not wrap to zero. Minutes are always "00" and
            // the hour is not zero-padded, so "08" shows 8:00.
            holader.orderHourEndTv.setText(++hour + ":" + "00");


        holader.orderTitleTv.setText(serviceOrderList.get(position).getServiceOrderTitle());
        holader.orderNameTv.setText(serviceOrderList.get(position).getServiceOrderName());
        holader.orderMobileTv.setText(serviceOrderList.get(position).getServiceOrderMobile());
        holader.orderAddressTv.setText(serviceOrderList.get(position).getServiceOrderAddress());

        return convertView;
    }

    class ViewHolder {

        private TextView orderDayTv;
        private TextView orderWeekTv;
        private TextView orderHourStartTv;
        private TextView orderHourEndTv;
        private TextView orderTitleTv;
        private TextView orderNameTv;
        private TextView orderMobileTv;
        private TextView orderAddressTv;

    }
}
