/*
 * Shows the user's shipping addresses in a RecyclerView, one row per address with name, phone, the
 * joined address and a default marker. The caller fills the list with setRefreshData and must then
 * notify the adapter itself. Row taps go to the optional ItemOnclick callback, and the edit button
 * opens CompileAddressActivity. Setting a default and deleting both first ask for confirmation
 * through PopupWindowUtils. On confirm they post a two-element String list on the default
 * EventBus: an action tag ("defualtAddress" or "deleAddress"), then the address id. In each case
 * the popup listeners are registered before initpopuStyle2 shows the dialog.
 */
package com.i500m.royalmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.royalmall.R;
import com.i500m.royalmall.activity.CompileAddressActivity;
import com.i500m.royalmall.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.entries.royal_mall.ShopAddressListEntry;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    /**
     * Owned by the adapter and never replaced; getData returns this live list rather than a copy.
     */
    private List<ShopAddressListEntry.ListBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater mlayoutInflater;

    ItemOnclick itemOnclick;

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    /**
     * Copies the entries into the existing list but triggers no redraw, so the caller must call a
     * notify method afterwards; a null argument makes addAll throw NullPointerException.
     */
    public void setRefreshData(List<ShopAddressListEntry.ListBean> shopCartEntries) {
        list.clear();
        list.addAll(shopCartEntries);
    }

    public List<ShopAddressListEntry.ListBean> getData() {
        return list;
    }

    public AddressListAdapter(Context context) {
        this.context = context;
        mlayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public AddressListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mlayoutInflater.inflate(R.layout.item_address_list, parent, false);
        AutoUtils.auto(view);
        return new AddressListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ShopAddressListEntry.ListBean bean = list.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, taps do nothing. The position is the
                // one captured when this row was bound.
                if (itemOnclick != null) itemOnclick.itemclick(bean, position);
            }
        });

        holder.tv_name.setText(bean.getName());
        holder.tv_tel.setText(bean.getTel());
        // The parts are joined with no separators, so province "A", city "B", district "C" and
        // address "D" show as "ABCD".
        holder.tv_address.setText(bean.getPriovince_name() + bean.getCity_name() + bean.getDistrict_name() + bean.getAddress());
        // An is_default value of "2" marks the default address; any other value shows the row as
        // non-default.
        if (bean.is_default.equals("2")) {
            holder.tv_defulte.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(true);
        } else {
            holder.tv_defulte.setVisibility(View.INVISIBLE);
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs the CheckBox has already toggled itself, so true here
                // means the row was not the default. It is unchecked again at once, so it only
                // becomes checked after the list is refreshed from the confirmed change.
                if (holder.checkBox.isChecked()) {
                    holder.checkBox.setChecked(false);

                    PopupWindowUtils.setOnClickListener(new PopupWindowUtils.OnClickListener() {
                        @Override
                        public void onItemClick() {
                            List<String> list1 = new ArrayList<>();
                            list1.add("defualtAddress");
                            list1.add(list.get(position).getId());
                            EventBus.getDefault().post(list1);
                        }
                    });
                    // Cancelling the dialog leaves the box unchecked, since the address is still
                    // not the default.
                    PopupWindowUtils.setClearOnClickListener(new PopupWindowUtils.ClearOnClickListener() {
                        @Override
                        public void onItemClick() {
                            holder.checkBox.setChecked(false);
                        }
                    });
                    // The prompt asks whether to make this the default address.
                    PopupWindowUtils.initpopuStyle2(context, "设为默认地址?");

                } else {
                    // The row was already the default and the click just unchecked it, so the
                    // toast says it is already the default and the box is checked again.
                    ShowUtil.showToast(context, "已经是默认地址");
                    holder.checkBox.setChecked(true);
                }
            }
        });

        holder.l_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion is only announced on EventBus after the user confirms; the adapter does
                // not remove the row itself.
                PopupWindowUtils.setOnClickListener(new PopupWindowUtils.OnClickListener() {
                    @Override
                    public void onItemClick() {
                        List<String> list1 = new ArrayList<>();
                        list1.add("deleAddress");
                        list1.add(list.get(position).getId());
                        EventBus.getDefault().post(list1);
                    }
                });
                PopupWindowUtils.initpopuStyle2(context, "是否确认删除该地址?");
            }
        });

        holder.l_compile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the row's bean so the edit screen can open with this address.
                CompileAddressActivity.jumpCompileAddressActivity(context, list.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView tv_name;
        TextView tv_defulte;
        TextView tv_tel;
        TextView tv_address;
        LinearLayout l_dele;
        LinearLayout l_compile;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.check);
            tv_name = (TextView) itemView.findViewById(R.id.name);
            tv_defulte = (TextView) itemView.findViewById(R.id.Default);
            tv_tel = (TextView) itemView.findViewById(R.id.tel);
            tv_address = (TextView) itemView.findViewById(R.id.address);
            l_dele = (LinearLayout) itemView.findViewById(R.id.delete);
            l_compile = (LinearLayout) itemView.findViewById(R.id.compile);
        }
    }

    /**
     * Lets the screen react to a whole-row tap with the bound bean and its position.
     */
    public interface ItemOnclick {
        public void itemclick(ShopAddressListEntry.ListBean bean, int position);
    }
}
