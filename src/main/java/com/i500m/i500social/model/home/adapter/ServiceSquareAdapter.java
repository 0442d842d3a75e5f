/*
 * Binds service-square entries to rows showing service picture, provider avatar, title, search
 * address and price. Data arrives through setData, and a null list counts as empty. getmDatas
 * returns the live list. Neither redraws the view, so the caller calls notifyDataSetChanged after
 * changing data. Image URLs load through BitmapUtils, with drawable fallbacks when a URL is empty.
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
import com.i500m.i500social.model.home.bean.ServiceSquare;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.List;

/**
 * 服务广场列表：服务图片、服务者头像、名称、地址和价格。
 */
public class ServiceSquareAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private BitmapUtils bitmapUtils;
    private List<ServiceSquare> mDatas;

    public ServiceSquareAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.bitmapUtils = new BitmapUtils(context);
    }

    /**
     * The caller's list is kept by reference, not copied.
     */
    public void setData(List<ServiceSquare> datas) {
        this.mDatas = datas;
    }

    public List<ServiceSquare> getmDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the adapter can be attached before the first load
        // finishes.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout parameters from the item XML are not
            // applied.
            convertView = inflater.inflate(R.layout.item_service_info, null);
            vh = new ViewHolder();
            vh.picture = (ImageView) convertView.findViewById(R.id.serviceInfoItem_iv_picture);
            vh.provider = (HeadFrameView) convertView.findViewById(R.id.serviceInfoItem_hfv_serviceProvider);
            vh.name = (TextView) convertView.findViewById(R.id.serviceInfoItem_tv_serviceName);
            vh.address = (TextView) convertView.findViewById(R.id.serviceInfoItem_tv_serviceAddress);
            vh.price = (TextView) convertView.findViewById(R.id.serviceInfoItem_tv_commodityPrice);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        ServiceSquare serviceSquare = mDatas.get(position);
        // An empty image URL shows the rectangular placeholder instead of calling BitmapUtils,
        // which also replaces a picture left in a recycled row.
        if (TextUtils.isEmpty(serviceSquare.getImage())) {
            vh.picture.setImageResource(R.drawable.rectangular_default_picture);
        } else {
            bitmapUtils.display(vh.picture, serviceSquare.getImage());
        }
        // An empty avatar URL sets the round default head as the background resource, not as the
        // displayed image.
        if (TextUtils.isEmpty(serviceSquare.getUser_avatar())) {
            vh.provider.setBackgroundResource(R.drawable.default_round_head_picture);
        } else {
            bitmapUtils.display(vh.provider, serviceSquare.getUser_avatar());
        }
        vh.name.setText(serviceSquare.getTitle());
        vh.address.setText(serviceSquare.getSearch_address());
        // The price string is shown exactly as received, with no currency prefix added here.
        vh.price.setText(serviceSquare.getPrice());
        return convertView;
    }

    class ViewHolder {
        private ImageView picture;
        private HeadFrameView provider;
        private TextView name;
        private TextView address;
        private TextView price;
    }
}
