/*
 * Binds a list of order goods entries to rows that show product name, quantity and price in an
 * Android list view. The adapter holds the list reference as given, and the setter can swap it.
 * getView reuses recycled rows through a holder stored in each row's tag, so the child views are
 * looked up only once per inflated row.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.personinfo.bean.OrderDetailsGinfo;
import com.i500m.i500social.utils.LogUtils;

import java.util.List;

public class OrderDetailsGoodsInfoAdapter extends BaseAdapter {


        private Context context;
        private LayoutInflater layoutinflater;

        /**
         * Every adapter callback reads this list. It must be non-null before the list view asks
         * for a count, because getCount calls size on it directly.
         */
        private List<OrderDetailsGinfo> goodsinfolist;

        public OrderDetailsGoodsInfoAdapter(Context context, List<OrderDetailsGinfo> orderDetailsGinfoDataItemList) {
            this.context = context;
            layoutinflater = LayoutInflater.from(context);
            this.goodsinfolist = orderDetailsGinfoDataItemList;
        }

        public List<OrderDetailsGinfo> getOrderDetailsGinfoDataList() {return goodsinfolist;}

        /**
         * Only replaces the reference and does not notify the list view, so the caller must
         * trigger a refresh for the new rows to appear.
         */
        public void setOrderDetailsGinfoDataItemList(List<OrderDetailsGinfo> ReceivingAddressInfo) {
            this.goodsinfolist = ReceivingAddressInfo;
        }




        @Override
        public int getCount() {
            return goodsinfolist.size();
        }

        @Override
        public Object getItem(int position) {
            return goodsinfolist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so an item's id changes when rows are inserted or
            // removed before it.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LogUtils.e("log","product_name--------------");

            ViewHolder holder;
            if (convertView == null) {
                convertView = layoutinflater.inflate(R.layout.item_rderdetailsacitvity_context, null);
                holder = new ViewHolder();
                holder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
                holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Each getter result has toString called on it, so a null name, quantity or price
            // throws here before any text is set.
            String product_name = goodsinfolist.get(position).getProduct_name().toString();
            String num = goodsinfolist.get(position).getNum().toString();
            String price = goodsinfolist.get(position).getPrice().toString();
            LogUtils.e("log","product_name--------------"+product_name);
            holder.tv_product_name.setText(product_name);
            // Quantity and price get display prefixes: a quantity of 3 and a price of 12.50 show
            // as "x3" and "￥12.50".
            holder.tv_num.setText("x"+num);
            holder.tv_price.setText("￥"+price);

            return convertView;
        }

        class ViewHolder {

            private TextView tv_product_name;
            private TextView tv_num;
            private TextView tv_price;
        }
}
