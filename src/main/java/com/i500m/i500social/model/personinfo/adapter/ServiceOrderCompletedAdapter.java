/*
 * Lists service orders for a fragment, filling each row with date, a one-hour time window, service
 * title, contact, address and amount. It sets each row's buttons by the order status held in the
 * static ServiceOrderActivity.status_code. For completed orders the function button becomes a
 * rebook button, and a tap on it goes to the fragment's myOnClick with the row position. For
 * cancelled orders both buttons are hidden. The data list is supplied through setmServiceorderList
 * after construction, so it must be set before the list view asks for rows.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.personinfo.activity.ServiceOrderActivity;
import com.i500m.i500social.model.personinfo.bean.ServiceOrderList;
import com.i500m.i500social.model.personinfo.fragment.ServiceOrderCompletedFragment;

import java.util.List;

public class ServiceOrderCompletedAdapter extends BaseAdapter {

    private Context mContext;
    private List<ServiceOrderList> mServiceorderList;
    /**
     * Set to the entry being bound on every getView call, so after a bind it holds the last row
     * drawn, not a chosen order.
     */
    private ServiceOrderList sol;
    /**
     * Receives rebook taps.
     */
    ServiceOrderCompletedFragment socFragment;

    public ServiceOrderCompletedAdapter(Context mContext,ServiceOrderCompletedFragment _socFragment) {
        this.mContext = mContext;
        socFragment = _socFragment;
    }

    /**
     * Leaves context, fragment and list null, and getCount and getView use them directly.
     */
    public ServiceOrderCompletedAdapter(){};

    public void setmServiceorderList(List<ServiceOrderList> serviceorderlist) {
        mServiceorderList = serviceorderlist;
    }

    public List<ServiceOrderList> getmServiceorderList() {
        return mServiceorderList;
    }

    @Override
    public int getCount() {
        // Throws if the list has not yet been set through setmServiceorderList.
        return mServiceorderList.size();
    }

    @Override
    public Object getItem(int position) {
        return mServiceorderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_service_order, null, false);

            holder.tv_service_date = (TextView) convertView.findViewById(R.id.tv_service_date);
            holder.tv_service_start_time = (TextView) convertView.findViewById(R.id.tv_service_start_time);
            holder.tv_service_end_time = (TextView) convertView.findViewById(R.id.tv_service_end_time);
            holder.tv_service_name = (TextView) convertView.findViewById(R.id.tv_service_name);
            holder.tv_contact_phone = (TextView) convertView.findViewById(R.id.tv_contact_phone);
            holder.tv_contact_person = (TextView) convertView.findViewById(R.id.tv_contact_person);
            holder.tv_service_addr = (TextView) convertView.findViewById(R.id.tv_service_addr);
            holder.tv_service_money = (TextView) convertView.findViewById(R.id.tv_service_money);
            holder.but_function = (Button) convertView.findViewById(R.id.but_function);
            holder.but_cancel_order = (Button) convertView.findViewById(R.id.but_cancel_order);

            // The tags hold the position from when the row was first inflated and are not updated
            // on reuse. The click code only checks that a tag exists and then uses the captured
            // position.
            holder.but_function.setTag(position);
            holder.but_cancel_order.setTag(position);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        sol = mServiceorderList.get(position);

        holder.tv_service_date.setText(sol.getDay());

        String hourStr = sol.getHour();
        // Builds the same one-hour window as the time-slot list: hour "14" shows 14:00 to 15:00,
        // and non-numeric text makes parseInt throw.
        int hour = Integer.parseInt(hourStr);



            holder.tv_service_start_time.setText(hour + ":" + "00");

            holder.tv_service_end_time.setText(++hour + ":" + "00");


        holder.tv_service_name.setText(sol.getTitle());
        holder.tv_contact_person.setText(sol.getName());
        holder.tv_contact_phone.setText(sol.getMobile());
        holder.tv_service_addr.setText(sol.getAddress());
        // The amount shows as the yen sign followed by the total text, so "30" becomes "¥30".
        holder.tv_service_money.setText("¥" + sol.getTotal());


        // status_code is static, so every row follows the one status currently set on the
        // activity. Codes other than "1" and "2" leave both buttons as the layout or the last bind
        // left them.
        if("1".equals(ServiceOrderActivity.status_code)){//已完成状态

            holder.but_cancel_order.setVisibility(View.GONE);
            holder.but_function.setVisibility(View.VISIBLE);
            holder.but_function.setText(R.string.re_booking_text);
            final ViewHolder holder1 = holder;
            // Replaced on each bind so a reused button passes the position of the row it now
            // shows.
            holder.but_function.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(holder1.but_function.getTag() != null){
                        socFragment.myOnClick(holder1.but_function,position);
                    }
                }
            });
        }else if("2".equals(ServiceOrderActivity.status_code)){//已取消的
            holder.but_function.setVisibility(View.GONE);
            holder.but_cancel_order.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 订单
     */
    class ViewHolder {
        private TextView tv_service_date;
        private TextView tv_service_start_time;
        private TextView tv_service_end_time;
        private TextView tv_service_name;
        private TextView tv_contact_phone;
        private TextView tv_contact_person;
        private TextView tv_service_addr;
        private TextView tv_service_money;
        private Button but_cancel_order;
        private Button but_function;
    }
}
