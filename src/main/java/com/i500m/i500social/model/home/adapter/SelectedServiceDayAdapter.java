/*
 * Binds the date strip of the appointment screen, each cell showing weekday and display date.
 * selectedPosition marks one highlighted cell. A click on a different cell moves the highlight,
 * redraws, and calls dateSwitch on the page with that entity's day value. setDayArrayList must
 * supply the dates before the adapter is attached, because getCount reads the list without a null
 * check.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.bean.ServiceTimeShowDateEntity;
import com.i500m.i500social.model.home.interfaces.ChoiceAppointmentTimeActivityInterface;

import java.util.List;

/**
 * 预约时间页的日期栏：每格星期和日期；第一天默认选中，点选另一天时通知页面换日期。
 */
public class SelectedServiceDayAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ChoiceAppointmentTimeActivityInterface activityInterface;
    private List<ServiceTimeShowDateEntity> dayArrayList;
    /**
     * Starts at 0, so the first date is highlighted before any click.
     */
    private int selectedPosition = 0;

    public SelectedServiceDayAdapter(Context context, ChoiceAppointmentTimeActivityInterface activityInterface) {
        this.inflater = LayoutInflater.from(context);
        this.activityInterface = activityInterface;
    }

    /**
     * selectedPosition is not reset here, so a new list keeps the previously chosen index
     * highlighted. A replacement list also needs notifyDataSetChanged from the caller.
     */
    public void setDayArrayList(List<ServiceTimeShowDateEntity> dayArrayList) {
        this.dayArrayList = dayArrayList;
    }

    @Override
    public int getCount() {
        return dayArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return dayArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_selected_service_day, parent, false);
            holder = new ViewHolder();
            holder.content = (LinearLayout) convertView.findViewById(R.id.ItemSelectedServiceDay_ll_DateContent);
            holder.week = (TextView) convertView.findViewById(R.id.ItemSelectedServiceDay_tv_Week);
            holder.day = (TextView) convertView.findViewById(R.id.ItemSelectedServiceDay_tv_Day);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ServiceTimeShowDateEntity entity = dayArrayList.get(position);
        holder.week.setText(entity.getWeek());
        holder.day.setText(entity.getShow_day());
        // Both drawables are assigned explicitly, so a recycled cell loses an old highlight.
        holder.content.setBackgroundResource(position == selectedPosition
                ? R.drawable.catime_selected : R.drawable.catime_unselected);
        // A new listener is attached on each bind, capturing this bind's position and entity. A
        // recycled view therefore reports the date it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the already selected date does nothing, so dateSwitch fires only on a
                // real change.
                if (position != selectedPosition) {
                    selectedPosition = position;
                    // The strip is redrawn before the page is told, so the highlight moves even if
                    // dateSwitch does heavy work.
                    notifyDataSetChanged();
                    // The entity's day value is passed, not the show_day text drawn in the cell.
                    activityInterface.dateSwitch(entity.getDay());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        private LinearLayout content;
        private TextView week;
        private TextView day;
    }
}
