/*
 * Binds sample order records to rows showing image, title, quantity, SMS code and creation time.
 * Data handling matches a simple list holder: it starts empty, getdata replaces the list
 * reference, addsampleOrderListEntities appends, and getmsampleOrderListEntities returns the live
 * list. None of these redraws the view, so the caller must call notifyDataSetChanged. getorder_sn
 * maps a row position to the sample id stored on that order.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.bean.SampleOrderListEntity;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 小样订单列表（未领取 / 已领取两页共用）：图片、名称、数量、领取码和时间。
 */
public class SampleOrderListNotAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private BitmapUtils bitmapUtils;
    /**
     * Starts empty so appends and getCount work before any getdata call.
     */
    private List<SampleOrderListEntity> msampleOrderListEntities = new ArrayList<SampleOrderListEntity>();

    public SampleOrderListNotAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        bitmapUtils = new BitmapUtils(context);
    }

    /**
     * 设置列表数据。
     */
    public void getdata(List<SampleOrderListEntity> list) {
        // The caller's list is kept by reference. A null list makes getCount throw, and later
        // appends change the caller's list.
        this.msampleOrderListEntities = list;
    }

    public List<SampleOrderListEntity> getmsampleOrderListEntities() {
        return msampleOrderListEntities;
    }

    public void addsampleOrderListEntities(SampleOrderListEntity entity) {
        msampleOrderListEntities.add(entity);
    }

    /**
     * 第 position 行的小样 id，订单详情以它查询。
     */
    public String getorder_sn(int position) {
        // It reads getSample_id, not an order number, whatever the method name suggests. A
        // position outside the list throws IndexOutOfBoundsException.
        return msampleOrderListEntities.get(position).getSample_id();
    }

    @Override
    public int getCount() {
        return msampleOrderListEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return msampleOrderListEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sample_order_list, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_sample_order_iv_image);
            holder.title = (TextView) convertView.findViewById(R.id.item_sample_order_tv_title);
            holder.number = (TextView) convertView.findViewById(R.id.item_sample_order_tv_number);
            holder.code = (TextView) convertView.findViewById(R.id.item_sample_order_tv_code);
            holder.time = (TextView) convertView.findViewById(R.id.item_sample_order_tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SampleOrderListEntity entity = msampleOrderListEntities.get(position);
        // An empty image URL shows the placeholder, which also clears a picture left from a
        // recycled row.
        if (TextUtils.isEmpty(entity.getSample_image())) {
            holder.image.setImageResource(R.drawable.square_default_picture);
        } else {
            bitmapUtils.display(holder.image, entity.getSample_image());
        }
        holder.title.setText(entity.getSample_title());
        // The quantity is prefixed with "x". For example, 3 displays as x3.
        holder.number.setText("x" + entity.getSample_number());
        // The SMS code is shown as the row's receive code, taken as-is from the entity.
        holder.code.setText(entity.getSms_code());
        holder.time.setText(entity.getCreate_time());
        return convertView;
    }

    class ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView number;
        private TextView code;
        private TextView time;
    }
}
