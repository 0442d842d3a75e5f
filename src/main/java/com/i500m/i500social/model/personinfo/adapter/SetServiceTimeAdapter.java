/*
 * Fills a list of hour slots from ServiceTimeShowTimeEntity entries and colours each slot by its
 * is_available flag. A tap on a slot goes to SetServiceTimeActivity.selectedServiceTime together
 * with the slot's time label. The entity list is set through setMyServiceTimeList and must be
 * present before the adapter is attached. The context, inflater and activity come from the
 * constructor.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.bean.ServiceTimeShowTimeEntity;
import com.i500m.i500social.model.personinfo.activity.SetServiceTimeActivity;

import java.util.List;

public class SetServiceTimeAdapter extends BaseAdapter {

    private Context context;
    private SetServiceTimeActivity setServiceTimeActivity;
    /**
     * Created once from the constructor's context and reused for every inflation.
     */
    private LayoutInflater inflater;
    /**
     * getCount, getItem and getView read it directly, so it must be non-null once the adapter is
     * attached.
     */
    private List<ServiceTimeShowTimeEntity> myServiceTimeList;

    public SetServiceTimeAdapter(Context context, SetServiceTimeActivity setServiceTimeActivity) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.setServiceTimeActivity = setServiceTimeActivity;
    }

    public List<ServiceTimeShowTimeEntity> getMyServiceTimeList() {
        return myServiceTimeList;
    }

    public void setMyServiceTimeList(List<ServiceTimeShowTimeEntity> myServiceTimeList) {
        this.myServiceTimeList = myServiceTimeList;
    }

    @Override
    public int getCount() {
        return myServiceTimeList.size();
    }

    @Override
    public Object getItem(int position) {
        return myServiceTimeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position and is not taken from the entity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // The holder constructor does the view lookups once. Recycled rows get it back from the
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_set_service_time, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Final so the click listener captures the entity for this exact position.
        final ServiceTimeShowTimeEntity myServiceTimeEntity = myServiceTimeList.get(position);

        viewHolder.ItemSetServiceTime_tv_Time.setText(myServiceTimeEntity.getHour());
        // A switch on a String throws NullPointerException when is_available is null. "1" gets the
        // hex background with the background colour resource as text colour, while "0" and any
        // other value get a white background with the title bar colour.
        switch (myServiceTimeEntity.getIs_available()) {
            case "0":
                viewHolder.ItemSetServiceTime_tv_Time.setBackgroundColor(Color.parseColor("#ffffff"));
                viewHolder.ItemSetServiceTime_tv_Time.setTextColor(context.getResources().getColor(R.color.title_bar_color));
                break;
            case "1":
                viewHolder.ItemSetServiceTime_tv_Time.setBackgroundColor(Color.parseColor("#4bceb1"));
                viewHolder.ItemSetServiceTime_tv_Time.setTextColor(context.getResources().getColor(R.color.background));
                break;
            default:
                viewHolder.ItemSetServiceTime_tv_Time.setBackgroundColor(Color.parseColor("#ffffff"));
                viewHolder.ItemSetServiceTime_tv_Time.setTextColor(context.getResources().getColor(R.color.title_bar_color));
                break;
        }

        // The listener sits on the whole row layout, not just the label. It is replaced on each
        // bind, so it always carries the current position's entity.
        viewHolder.ItemSetServiceTime_ll_TimeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setServiceTimeActivity.selectedServiceTime(myServiceTimeEntity, viewHolder.ItemSetServiceTime_tv_Time);
            }
        });

        return convertView;
    }

    class ViewHolder {

        private LinearLayout ItemSetServiceTime_ll_TimeContent;
        private TextView ItemSetServiceTime_tv_Time;

        /**
         * Runs once per inflated row, and the cached lookups spare recycled rows any findViewById
         * calls.
         */
        public ViewHolder(View view) {
            this.ItemSetServiceTime_tv_Time = (TextView) view.findViewById(R.id.ItemSetServiceTime_tv_Time);
            this.ItemSetServiceTime_ll_TimeContent = (LinearLayout) view.findViewById(R.id.ItemSetServiceTime_ll_TimeContent);
        }
    }

}
