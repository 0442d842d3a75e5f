/*
 * Binds the time-slot grid for one date and keeps at most one slot selected through the entities'
 * is_available field, which it changes in place. Each bind colors a slot by its state. A click
 * toggles selection and reports the chosen hour, or an empty string on deselection, to the page
 * through selectedServiceTime. setServiceTimeShowDateList must be called before the grid asks for
 * a count, because getCount does not check for null.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.bean.ServiceTimeShowTimeEntity;
import com.i500m.i500social.model.home.interfaces.ChoiceAppointmentTimeActivityInterface;

import java.util.List;

/**
 * 预约时间页的时段格：is_available 为 "1" 的时段可选，"3" 为已选中的时段，其余不可选。
 * 点选可选时段即选中它（原先选中的恢复为可选），再点一次取消；选中的时段交给页面。
 */
public class SelectedServiceTimeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ChoiceAppointmentTimeActivityInterface activityInterface;
    private List<ServiceTimeShowTimeEntity> serviceTimeShowDateList;

    public SelectedServiceTimeAdapter(Context context, ChoiceAppointmentTimeActivityInterface activityInterface) {
        this.inflater = LayoutInflater.from(context);
        this.activityInterface = activityInterface;
    }

    /**
     * Selection state lives in these entity objects. Replacing the list drops the current
     * selection unless the new entities already carry "3", and the caller must call
     * notifyDataSetChanged.
     */
    public void setServiceTimeShowDateList(List<ServiceTimeShowTimeEntity> serviceTimeShowDateList) {
        this.serviceTimeShowDateList = serviceTimeShowDateList;
    }

    @Override
    public int getCount() {
        return serviceTimeShowDateList.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceTimeShowDateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView timeTv;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_selected_service_time, parent, false);
        }
        // No holder is cached, so the text view is looked up on every bind.
        timeTv = (TextView) convertView.findViewById(R.id.ItemSelectedServiceTime_tv_Time);
        final ServiceTimeShowTimeEntity entity = serviceTimeShowDateList.get(position);
        timeTv.setText(entity.getHour());
        if ("3".equals(entity.getIs_available())) {
            timeTv.setBackgroundColor(Color.parseColor("#4bceb1"));
            timeTv.setTextColor(Color.parseColor("#ffffff"));
        } else if ("1".equals(entity.getIs_available())) {
            timeTv.setBackgroundColor(Color.parseColor("#ffffff"));
            timeTv.setTextColor(Color.parseColor("#333333"));
        } else {
            timeTv.setBackgroundColor(Color.parseColor("#eeeeee"));
            timeTv.setTextColor(Color.parseColor("#aaaaaa"));
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected slot turns it back to "1" and sends an empty string,
                // meaning no time is chosen.
                if ("3".equals(entity.getIs_available())) {
                    entity.setIs_available("1");
                    activityInterface.selectedServiceTime("");
                } else if ("1".equals(entity.getIs_available())) {
                    // Every other "3" is cleared first, so after this branch exactly one slot is
                    // selected. For example, if A is "3" and B is "1", tapping B makes A "1" and B
                    // "3", and the page receives B's hour.
                    for (ServiceTimeShowTimeEntity other : serviceTimeShowDateList) {
                        if ("3".equals(other.getIs_available())) {
                            other.setIs_available("1");
                        }
                    }
                    entity.setIs_available("3");
                    activityInterface.selectedServiceTime(entity.getHour());
                }
                // The grid redraws after every tap, even on an unavailable slot, where no state
                // changes.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
