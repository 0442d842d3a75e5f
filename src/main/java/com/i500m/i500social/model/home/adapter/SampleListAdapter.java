/*
 * Binds sample items to rows showing image, title, price, distance and receive type. The list
 * starts empty, can be replaced with getdata, extended one item at a time with
 * addmSampleListEntity, and read back live through getSampleListEntity. pon maps a row position to
 * that sample's id. None of these methods redraws the list, so callers call notifyDataSetChanged
 * after changing data.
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
import com.i500m.i500social.model.home.bean.SampleListEntity;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 小样列表：图片、名称、价格、距离和领取方式。
 */
public class SampleListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private BitmapUtils bitmapUtils;
    /**
     * Starting with an empty list lets items be added and getCount be called before getdata runs.
     */
    private List<SampleListEntity> mSampleListEntity = new ArrayList<SampleListEntity>();

    public SampleListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        bitmapUtils = new BitmapUtils(context);
    }

    /**
     * 设置列表数据。
     */
    public void getdata(List<SampleListEntity> list) {
        // The caller's list object is kept, not copied. Items added later through
        // addmSampleListEntity go into that same list, and a null argument breaks getCount.
        this.mSampleListEntity = list;
    }

    public List<SampleListEntity> getSampleListEntity() {
        // Returns the adapter's live list, so changes made through it show after the next
        // notifyDataSetChanged.
        return mSampleListEntity;
    }

    public void addmSampleListEntity(SampleListEntity entity) {
        mSampleListEntity.add(entity);
    }

    /**
     * 第 position 行小样的 id。
     */
    public String pon(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list, for example a header
        // row offset that was not subtracted.
        return mSampleListEntity.get(position).getId();
    }

    @Override
    public int getCount() {
        return mSampleListEntity.size();
    }

    @Override
    public Object getItem(int position) {
        return mSampleListEntity.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sample_list, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_sample_iv_image);
            holder.title = (TextView) convertView.findViewById(R.id.item_sample_tv_title);
            holder.price = (TextView) convertView.findViewById(R.id.item_sample_tv_price);
            holder.dis = (TextView) convertView.findViewById(R.id.item_sample_tv_dis);
            holder.receiveType = (TextView) convertView.findViewById(R.id.item_sample_tv_receive_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SampleListEntity entity = mSampleListEntity.get(position);
        // An empty or null image URL falls back to the placeholder, which also overwrites any
        // image a recycled row still shows.
        if (TextUtils.isEmpty(entity.getImage())) {
            holder.image.setImageResource(R.drawable.square_default_picture);
        } else {
            bitmapUtils.display(holder.image, entity.getImage());
        }
        holder.title.setText(entity.getTitle());
        // The price is shown with the ￥ sign in front. For example, "12.5" displays as ￥12.5.
        holder.price.setText("￥" + entity.getPrice());
        holder.dis.setText(entity.getDis());
        holder.receiveType.setText(entity.getReceive_type());
        return convertView;
    }

    class ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView price;
        private TextView dis;
        private TextView receiveType;
    }
}
