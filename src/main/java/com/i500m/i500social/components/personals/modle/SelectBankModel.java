/*
 * Renders a list of bank cards to select from. Each bind passes the card to the layout and loads
 * the bank's icon bitmap from the app assets. It also shows the last four digits of the card
 * number and colours the background by bank_color. The icon's asset path is looked up in the map
 * from BankCardIcon.getBankCardIcon() by bank_belong_code, and getFromAssets opens that path
 * through the Context kept at construction.
 */
package com.i500m.i500social.components.personals.modle;

import android.content.Context;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.personals.uis.BankCardIcon;
import com.i500m.i500social.databinding.ItemMybankBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.personinfo.MyBankCardEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.InputStream;
import java.util.Map;

public class SelectBankModel extends BaseAdapterModel<MyBankCardEntry.ListBean> {
    /**
     * Taken from the inflater at construction and used to reach the AssetManager.
     */
    private Context context;

    public SelectBankModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context = mLayoutInflater.getContext();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ItemMybankBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_mybank, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MyBankCardEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MyBankCardEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter,
                                 int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ItemMybankBinding itemMybankBinding = (ItemMybankBinding) holder.getBinding();
        // The map is keyed by bank_belong_code, and the toString of each value is used as the
        // asset file name.
        Map map = BankCardIcon.getBankCardIcon();
        itemMybankBinding.setListBean(adapter.getItem(position));
        // When the asset yields no bitmap, the icon view is left as it was.
        if (getFromAssets(map.get(adapter.getItem(position).bank_belong_code).toString()) != null) {
            itemMybankBinding.icon.setImageBitmap(getFromAssets(map.get(adapter.getItem(position).bank_belong_code).toString()));
        }

        // Shows the last four characters of bank_number, e.g. "1234567890" shows "7890". The
        // number needs at least four characters.
        itemMybankBinding.cardNum.setText(adapter.getItem(position).bank_number.substring(adapter.getItem(position).bank_number.length() - 4, adapter.getItem(position).bank_number.length()));
        // Values 1 to 3 take the colours noted, 4 takes one more colour, and any other value
        // leaves the background unchanged.
        switch (adapter.getItem(position).bank_color) {
            case 1://绿色
                itemMybankBinding.bac.setBackgroundColor(Color.parseColor("#008c77"));
                break;
            case 2://蓝色
                itemMybankBinding.bac.setBackgroundColor(Color.parseColor("#19659f"));
                break;
            case 3://红色
                itemMybankBinding.bac.setBackgroundColor(Color.parseColor("#c45355"));
                break;
            case 4:
                itemMybankBinding.bac.setBackgroundColor(Color.parseColor("#677077"));
                break;
        }

    }

    /**
     * Opens fileName through the AssetManager, decodes it with BitmapFactory and closes the
     * stream. Any exception is printed and null is returned, and decodeStream also returns null
     * for data it cannot decode.
     */
    public Bitmap getFromAssets(String fileName) {
        Bitmap image = null;
        AssetManager am = context.getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return image;

    }
}
