/*
 * Shows saved delivery addresses, one row per entry, with consignee name, a title from a sex code,
 * phone, an address-type label and the searched address text. Rows are recycled through a holder
 * kept in the row's tag. Each row's edit button opens NewReceivingAddressActivity with that
 * entry's id, so the edit screen works from the id in the intent rather than from the row object.
 * The list reference is shared with the caller and can be replaced by the setter, which does not
 * refresh the view itself.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.personinfo.activity.NewReceivingAddressActivity;
import com.i500m.i500social.model.personinfo.bean.ReceivingAddress;
import com.i500m.i500social.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class ReceivingAddressListAdapter extends BaseAdapter {


        private Context context;
        private LayoutInflater layoutinflater;

        /**
         * Must be set before the adapter is attached, because every callback indexes into it with
         * no null check.
         */
        private ArrayList<ReceivingAddress.ReceivingAddressData> receivingAddressDatalist;

        public ReceivingAddressListAdapter(Context context, ArrayList<ReceivingAddress.ReceivingAddressData> addressDataList) {
            this.context = context;
            layoutinflater = LayoutInflater.from(context);
            this.receivingAddressDatalist = addressDataList;
        }

        public List<ReceivingAddress.ReceivingAddressData> getReceivingAddressList() {return receivingAddressDatalist;}

        public void setReceivingAddressItemList(ArrayList<ReceivingAddress.ReceivingAddressData> ReceivingAddressInfo) {
            this.receivingAddressDatalist = ReceivingAddressInfo;
        }




        @Override
        public int getCount() {
            return receivingAddressDatalist.size();
        }

        @Override
        public Object getItem(int position) {
            return receivingAddressDatalist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                convertView = layoutinflater.inflate(R.layout.item_receiving_address, null);
                holder = new ViewHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tv_madamandsir = (TextView) convertView.findViewById(R.id.tv_madamandsir);
                holder.tv_androidphone = (TextView) convertView.findViewById(R.id.tv_androidphone);
                holder.tv_labeltext = (TextView) convertView.findViewById(R.id.tv_labeltext);
                holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
                holder.ib_modify = (ImageButton) convertView.findViewById(R.id.ib_modify);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every field is converted with toString, so a null consignee, sex, mobile, detailed
            // address, search address or tag throws before any view is updated.
            String tv_name = receivingAddressDatalist.get(position).getConsignee().toString();
            String sex = receivingAddressDatalist.get(position).getSex().toString();
            String tv_androidphone = receivingAddressDatalist.get(position).getConsignee_mobile().toString();
            String details_Details = receivingAddressDatalist.get(position).getDetails_address().toString();
            String search_address = receivingAddressDatalist.get(position).getSearch_address().toString();
            LogUtils.e("log","tv_address------------------"+details_Details);
            String labeltext = receivingAddressDatalist.get(position).getTag().toString();
            String madamandsir = receivingAddressDatalist.get(position).getSex().toString();

            LogUtils.e("log","madamandsi============================="+madamandsir);

            // Only the codes "0", "1" and "2" set the title text. "0" shows a single blank space,
            // "1" shows Mr and "2" shows Ms, and any other code leaves the text the view already
            // holds.
            switch (madamandsir) {
                case "0":
                    holder.tv_madamandsir.setText(" ");
                    break;
                case "1":
                    holder.tv_madamandsir.setText("先生");
                    break;
                case "2":
                    holder.tv_madamandsir.setText("女士");
                    break;
            }


             labeltext = receivingAddressDatalist.get(position).getTag().toString();

            LogUtils.e("log","labeltext============================="+labeltext);

            // Tag codes map to labels: "1" is home, "2" is company and "3" is other. As with the
            // title, any other code changes nothing.
            switch (labeltext) {
                case "1":
                    holder.tv_labeltext.setText("我家");
                    break;
                case "2":
                    holder.tv_labeltext.setText("公司");
                    break;
                case "3":
                    holder.tv_labeltext.setText("其他");
                    break;
            }
            holder.tv_name.setText(tv_name);
            holder.tv_androidphone.setText(tv_androidphone);
            // The address view shows the search address, while the detailed address read above
            // goes only to the log.
            holder.tv_address.setText(search_address);
            // A fresh listener is set on each bind so that a recycled row's button refers to the
            // position the row now shows, not the one it was created for.
            holder.ib_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read at click time from the list as it stands then, at the
                    // captured position.
                    String address_id = receivingAddressDatalist.get(position).getId().toString();
                    LogUtils.e("log","address_id------------------"+address_id);
                    String ib_m = "2";
                    Intent intent_find_lv_new_receiving_address = new Intent(context, NewReceivingAddressActivity.class);
                    intent_find_lv_new_receiving_address.putExtra("address_id", address_id);
                    // From this button the extra "ib_m" is always the string "2", and the address
                    // id travels under "address_id".
                    intent_find_lv_new_receiving_address.putExtra("ib_m",ib_m);
                    context.startActivity(intent_find_lv_new_receiving_address);
                }

            });

            return convertView;
        }

        class ViewHolder {

            private TextView tv_name;
            private TextView tv_madamandsir;
            private TextView tv_androidphone;
            private TextView tv_labeltext;
            private TextView tv_address;
            private ImageButton ib_modify;
        }
}
