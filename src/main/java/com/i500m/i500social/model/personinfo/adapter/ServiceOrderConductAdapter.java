/*
 * Binds a list of ServiceOrderList entries into rows of the item_service_order layout. Taps on
 * each row's function button go to ServiceOrderConductFragment.myOnClick with the row position.
 * The list comes from setmServiceorderList and the context and fragment from the two-argument
 * constructor, and all three must be set before a list view asks for rows. The function button's
 * label and enabled state depend on the order's status and the static
 * ServiceOrderActivity.status_code. The cancel button is hidden on every bind.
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
import com.i500m.i500social.model.personinfo.fragment.ServiceOrderConductFragment;

import java.util.List;

public class ServiceOrderConductAdapter extends BaseAdapter {

    /**
     * Backing data that getCount, getItem and getView read directly with no null check, so it must
     * be set before the adapter is attached.
     */
    private List<ServiceOrderList> mServiceorderList;
    private Context mContext;
    /**
     * Holder of the row currently being bound. It is overwritten on each getView call, so it is
     * only meaningful within that call.
     */
    private ViewHolder holder;
    private ServiceOrderList sol;
    private ServiceOrderConductFragment socFragment;
    public ServiceOrderConductAdapter(Context mContext,ServiceOrderConductFragment _socFragment){
        this.socFragment=_socFragment;
        this.mContext=mContext;
    }

    /**
     * Leaves the context, fragment and list unset, while getView needs the context to inflate rows
     * and the fragment to deliver clicks.
     */
    public ServiceOrderConductAdapter() {

    }

    public List<ServiceOrderList> getmServiceorderList() {
        return mServiceorderList;
    }

    public void setmServiceorderList(List<ServiceOrderList> mServiceorderList) {
        this.mServiceorderList = mServiceorderList;
    }

    @Override
    public int getCount() {
        return mServiceorderList.size();
    }

    @Override
    public Object getItem(int position) {
        return mServiceorderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when entries before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its views are looked up once. A recycled row reuses the holder
        // stored in its own tag.
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_service_order,null);
            holder.tv_service_date=(TextView)convertView.findViewById(R.id.tv_service_date);
            holder.tv_service_start_time=(TextView)convertView.findViewById(R.id.tv_service_start_time);
            holder.tv_service_end_time=(TextView)convertView.findViewById(R.id.tv_service_end_time);
            holder.tv_service_name=(TextView)convertView.findViewById(R.id.tv_service_name);
            holder.tv_contact_phone=(TextView)convertView.findViewById(R.id.tv_contact_phone);
            holder.tv_contact_person=(TextView)convertView.findViewById(R.id.tv_contact_person);
            holder.tv_service_addr=(TextView)convertView.findViewById(R.id.tv_service_addr);
            holder.tv_service_money=(TextView)convertView.findViewById(R.id.tv_service_money);
            holder.but_function=(Button)convertView.findViewById(R.id.but_function);
            holder.but_cancel_order=(Button)convertView.findViewById(R.id.but_cancel_order);
            // The tags are only set when a row is first inflated, so a recycled row keeps the
            // position it was created for. The click handler only tests the tag for null and takes
            // the position from the captured parameter.
            holder.but_function.setTag(position);
            holder.but_cancel_order.setTag(position);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        sol=mServiceorderList.get(position);
        holder.tv_service_date.setText(sol.getDay());
        String hour=sol.getHour();
        // The hour must be a decimal string or parseInt throws NumberFormatException. Each slot is
        // one hour long: "9" shows 9:00 to 10:00, and "23" shows 23:00 to 24:00 because nothing
        // wraps the value.
        int hours=Integer.parseInt(hour);
        holder.tv_service_start_time.setText(hours+":00");
        holder.tv_service_end_time.setText((hours+1)+":00");
        holder.tv_service_name.setText(sol.getTitle());
        holder.tv_contact_person.setText(sol.getName());
        holder.tv_contact_phone.setText(sol.getMobile());
        holder.tv_service_addr.setText(sol.getAddress());
        holder.tv_service_money.setText("¥"+sol.getTotal());
        // Status "4" gives a disabled button when status_code is "2" and an enabled one when it is
        // "1". Status "3" shows the complete-service string. Any other case only re-enables the
        // button and keeps whatever text it already had, including text left by a recycled row.
        if("4".equals(sol.getStatus())&&"2".equals(ServiceOrderActivity.status_code)){
            holder.but_function.setText("等待确定");
            holder.but_function.setEnabled(false);
        }else if("4".equals(sol.getStatus())&&"1".equals(ServiceOrderActivity.status_code)){
            holder.but_function.setText("完成服务");
            holder.but_function.setEnabled(true);
        }else if("3".equals(sol.getStatus())){
            holder.but_function.setText(R.string.complete_service_text);
            holder.but_function.setEnabled(true);
        }else {
            holder.but_function.setEnabled(true);
        }
        holder.but_cancel_order.setVisibility(View.GONE);

        // A new listener is attached on every bind and replaces the one from the row's previous
        // position.
        holder.but_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getTag()!=null){
                    socFragment.myOnClick((Button) v,position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder{
        private TextView tv_service_date,tv_service_start_time,tv_service_end_time,tv_service_name,
                        tv_contact_phone,tv_contact_person,tv_service_addr,tv_service_money;
        private Button but_cancel_order,but_function;
    }
}
