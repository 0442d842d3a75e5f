/*
 * Binds ServiceOrderList entries into item_service_order rows for a single action. Every row shows
 * the evaluation label on its function button, hides the cancel button, and reports taps to
 * ServiceOrderWaitingEvaluationFragment.myOnClick with the row position. No status field is read,
 * so each row looks the same apart from its text fields. The list from setmServiceorderList and
 * the context and fragment from the two-argument constructor must be set before the adapter is
 * attached.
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
import com.i500m.i500social.model.personinfo.bean.ServiceOrderList;
import com.i500m.i500social.model.personinfo.fragment.ServiceOrderWaitingEvaluationFragment;

import java.util.List;

public class ServiceOrderWaitingEvaluationAdapter extends BaseAdapter {

    /**
     * Read directly by getCount, getItem and getView, so setmServiceorderList must be called with
     * a non-null list before the list view asks for rows.
     */
    private List<ServiceOrderList> mServiceorderList;
    private Context mContext;
    private ServiceOrderList sol;
    private ServiceOrderWaitingEvaluationFragment soweFragment;
    public ServiceOrderWaitingEvaluationAdapter(Context mContext,ServiceOrderWaitingEvaluationFragment soweFragment){
        this.soweFragment=soweFragment;
        this.mContext=mContext;
    }

    /**
     * Leaves the context, fragment and list unset, while getView needs the context for inflation
     * and the fragment for clicks.
     */
    public ServiceOrderWaitingEvaluationAdapter() {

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
        // Ids are just positions and do not stay tied to an order when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A local per call rather than a field, and final so the click listener can capture it.
        // Each listener therefore refers to the holder of the row it was bound with.
        final ViewHolder holder;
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
            // Set only at inflation. The click handler tests the tag for null, but the position it
            // sends comes from the final parameter.
            holder.but_function.setTag(position);
            holder.but_cancel_order.setTag(position);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        sol=mServiceorderList.get(position);
        holder.tv_service_date.setText(sol.getDay());
        String hour=sol.getHour();
        // The one-hour slot is derived from the hour string: "0" shows 0:00 to 1:00. A non-numeric
        // value throws NumberFormatException.
        int hours=Integer.parseInt(hour);
        holder.tv_service_start_time.setText(hours+":00");
        holder.tv_service_end_time.setText((hours+1)+":00");
        holder.tv_service_name.setText(sol.getTitle());
        holder.tv_contact_person.setText(sol.getName());
        holder.tv_contact_phone.setText(sol.getMobile());
        holder.tv_service_addr.setText(sol.getAddress());
        holder.tv_service_money.setText("¥"+sol.getTotal());
        // Label and cancel visibility are written on every bind, so a recycled row carries no
        // earlier state into these two buttons.
        holder.but_function.setText(R.string.evaluation_of_sun_text);
        holder.but_cancel_order.setVisibility(View.GONE);
        // The listener reads the captured holder's button rather than the clicked view. Here both
        // are the same button, and it is replaced on each bind.
        holder.but_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.but_function.getTag()!=null){
                    soweFragment.myOnClick(holder.but_function,position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder{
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
