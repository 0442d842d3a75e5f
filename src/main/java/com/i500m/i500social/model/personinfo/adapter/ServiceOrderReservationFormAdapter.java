/*
 * Binds ServiceOrderList entries into item_service_order rows and sets up the two buttons from the
 * static ServiceOrderActivity.status_code and each order's pay_status and status. Taps on the
 * cancel button go to the fragment's myOnClickCancel and taps on the function button to its
 * myOnClick, each with the row position. The list comes from setmServiceorderList and the context
 * and fragment from the two-argument constructor, and all three must be set before the list view
 * asks for rows. Status codes "1" and "2" have separate branch trees, and any other code only
 * fills the text fields.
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
import com.i500m.i500social.model.personinfo.fragment.ServiceOrderReservationFormFragment;

import java.util.List;

public class ServiceOrderReservationFormAdapter extends BaseAdapter {

    /**
     * Read directly by getCount, getItem and getView, so a null list throws as soon as the list
     * view asks for its size.
     */
    private List<ServiceOrderList> mServiceorderList;
    private Context mContext;
    /**
     * Shared by every getView call and replaced at the start of each one, so it only refers to the
     * row being bound.
     */
    private ViewHolder holder;
    private ServiceOrderList sol;
    private ServiceOrderReservationFormFragment sorf_Fragment;
    public ServiceOrderReservationFormAdapter(Context mContext, ServiceOrderReservationFormFragment Fragment){
        this.mContext=mContext;
        this.sorf_Fragment=Fragment;
    }

    /**
     * Leaves the context, fragment and list unset, while getView inflates with the context and
     * routes clicks to the fragment.
     */
    public ServiceOrderReservationFormAdapter() {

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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are looked up only when a row is inflated. Later binds of a recycled row take the
        // holder back from the view's tag.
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
            // Written once at inflation. The listeners below only check these tags for null and
            // pass on the captured position instead.
            holder.but_function.setTag(position);
            holder.but_cancel_order.setTag(position);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        sol=mServiceorderList.get(position);
        holder.tv_service_date.setText(sol.getDay());
        String hour=sol.getHour();
        // Same one-hour slot as the other order rows: "14" gives 14:00 to 15:00, and a non-numeric
        // hour throws NumberFormatException.
        int hours=Integer.parseInt(hour);
        holder.tv_service_start_time.setText(hours+":00");
        holder.tv_service_end_time.setText((hours+1)+":00");
        holder.tv_service_name.setText(sol.getTitle());
        holder.tv_contact_person.setText(sol.getName());
        holder.tv_contact_phone.setText(sol.getMobile());
        holder.tv_service_addr.setText(sol.getAddress());
        holder.tv_service_money.setText("¥"+sol.getTotal());
        // Each branch changes only the views it names. Visibility, text and listeners that a
        // branch leaves untouched keep their state from the recycled row's previous bind.
        if("1".equals(ServiceOrderActivity.status_code)){//待执行
            // Unpaid orders get a visible cancel button and an enabled function button. Each has
            // its own listener that forwards the captured position.
            if("0".equals(sol.getPay_status())){//未支付（显示<取消订单>按钮和<支付>按钮）
                holder.but_cancel_order.setVisibility(View.VISIBLE);
                holder.but_cancel_order.setText("取消订单");
                holder.but_function.setText(R.string.pay_text);
                holder.but_function.setEnabled(true);
                holder.but_cancel_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(v.getTag()!=null){
                            sorf_Fragment.myOnClickCancel((Button)v,position);
                        }
                    }
                });
                holder.but_function.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(v.getTag()!=null){
                            sorf_Fragment.myOnClick((Button)v,position);
                        }
                    }
                });
            }else if("1".equals(sol.getPay_status())&&"0".equals(sol.getStatus())){//显示<等待确定>按钮,不显示<取消按钮>（已支付；商家未执行）
                holder.but_cancel_order.setVisibility(View.GONE);
                holder.but_function.setText("等待确定");
                holder.but_function.setEnabled(false);
            }else if("1".equals(sol.getPay_status())&&"1".equals(sol.getStatus())){//商家已执行（要显示<等待服务>按钮）
                holder.but_cancel_order.setVisibility(View.GONE);
                holder.but_function.setText("等待服务");
                holder.but_function.setEnabled(false);
            }
        }else if("2".equals(ServiceOrderActivity.status_code)){//待完成
            // An unpaid order hides both buttons here. Paid orders set the function button visible
            // again, because a recycled row may have been hidden by this branch.
            if("0".equals(sol.getPay_status())){//未支付时不显示按钮
                holder.but_function.setVisibility(View.GONE);
                holder.but_cancel_order.setVisibility(View.GONE);
            }else if("1".equals(sol.getPay_status())){//已支付：待确认时显示<确认订单>，已确认时显示<开始服务>
                holder.but_function.setVisibility(View.VISIBLE);
                if("0".equals(sol.getStatus())){//确认订单
                    holder.but_function.setText("确认订单");
                    holder.but_cancel_order.setVisibility(View.GONE);
                    // These listeners call myOnClick without the tag check used in the status_code
                    // "1" branch. Statuses "0" and "1" send the same call with the same arguments,
                    // and only the button text differs.
                    holder.but_function.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sorf_Fragment.myOnClick((Button)v,position);
                        }
                    });
                }else if("1".equals(sol.getStatus())){//开始服务
                    holder.but_function.setText("开始服务");
                    holder.but_cancel_order.setVisibility(View.GONE);
                    holder.but_function.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sorf_Fragment.myOnClick((Button)v,position);
                        }
                    });
                }
            }
        }
        return convertView;
    }

    class ViewHolder{
        private TextView tv_service_date,tv_service_start_time,tv_service_end_time,tv_service_name,
                tv_contact_phone,tv_contact_person,tv_service_addr,tv_service_money;
        private Button but_cancel_order,but_function;
    }
}
