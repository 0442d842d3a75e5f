/*
 * Binds shopping-cart rows (image, title, price, quantity, checkbox and stock hints) to a list of
 * BuyItemBeen and turns user actions into EventBus posts. Checkbox taps change is_check on the
 * bean and post a "PriceAll" string list with the checked total, count and an all-checked flag.
 * The quantity buttons post a "ChangeShopNum" request and record sele_position, and a later
 * setData call merges only that row back. The fragment's compile flag decides whether rows with
 * error "2201" can be checked, so setFragment must be called before rows are bound or totals are
 * counted.
 */
package com.i500m.royalmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.chatlib.app.utils.GlideUtils;
import com.i500m.royalmall.R;
import com.i500m.royalmall.fragment.ShoppingCartFragment;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.entries.royal_mall.BuyItemBeen;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {
    /**
     * The first setData or setRefreshData call keeps the caller's list object itself; later calls
     * change it in place.
     */
    private List<BuyItemBeen> list;
    private LayoutInflater mlayoutInflater;
    private Context context;
    private ShoppingCartFragment fragment;
    public ShoppingCartAdapter(Context context) {
        this.context = context;
        mlayoutInflater = LayoutInflater.from(context);
    }
    ItemOnclick itemOnclick;
    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }
    public  void setFragment(ShoppingCartFragment fragment){
        this.fragment=fragment;
    }
    public interface ItemOnclick {
        void onclickListener(BuyItemBeen bean, int position);
    }

    /**
     * Index of the row whose quantity change was last posted; -1 means no row yet.
     */
    public int sele_position = -1;
    /**
     * After the first call, only the row at sele_position is replaced with the new entry, keeping
     * its checked state; other rows keep their old objects. Example: row 2 is checked and "add"
     * was posted, so the new row 2 gets is_check true, replaces list[2], and countNum reposts the
     * totals. The adapter is not notified here.
     */
    public void setData(List<BuyItemBeen> shopCartEntries) {
        if (list == null) {
            list = shopCartEntries;
        } else {
            if (sele_position != -1) {
                if (list.get(sele_position).is_check) {
                    shopCartEntries.get(sele_position).is_check = true;
                }
                list.set(sele_position, shopCartEntries.get(sele_position));
            }
            countNum(list);
        }
    }

    /**
     * Replaces every row but keeps the same list object; checked state is not carried over and no
     * totals are posted.
     */
    public void setRefreshData(List<BuyItemBeen> shopCartEntries) {
        if (list == null) {
            list = shopCartEntries;
        } else {
            list.clear();
            list.addAll(shopCartEntries);
        }
    }

    /**
     * Sums total and num over checked rows. Example: checked rows (12.5, 2) and (3.0, 1) post
     * ["PriceAll", "15.5", "3", flag]. With nothing checked it posts "0.0" and "0". The flag is
     * "1" or "0" from isAllCheck.
     */
    public void countNum(List<BuyItemBeen> list){
        double price=0;
        int num=0;
        for (BuyItemBeen listBean:list) {
            if(listBean.is_check) {
                price=price+listBean.total;
                num=num+listBean.num;
            }
        }
        List<String> list1=new ArrayList<>();
        list1.add("PriceAll");
        list1.add(price+"");
        list1.add(num+"");
        if (isAllCheck(list)) {
            list1.add("1");
        } else {
            list1.add("0");
        }
        EventBus.getDefault().post(list1);
    }
    /**
     * Same sums as countNum, but it posts only three elements, with no all-checked flag.
     */
    public void countNum1(List<BuyItemBeen> list){
        double price=0;
        int num=0;
        for (BuyItemBeen listBean:list) {
            if(listBean.is_check) {
                price=price+listBean.total;
                num=num+listBean.num;
            }
        }
        List<String> list1=new ArrayList<>();
        list1.add("PriceAll");
        list1.add(price+"");
        list1.add(num+"");
        EventBus.getDefault().post(list1);
    }

    /**
     * The condition reduces to compile or error not "2201". In compile mode every row must be
     * checked; otherwise "2201" rows are ignored. An empty list returns true.
     */
    public boolean isAllCheck(List<BuyItemBeen> list) {
        for (BuyItemBeen buyItemBeen : list) {
            if (fragment.compile||(!fragment.compile&&!buyItemBeen.error.equals("2201"))) {
                if (!buyItemBeen.is_check) {
                    return false;
                }
            }
        }
        return true;
    }

    public List<BuyItemBeen> getData() {
        return list;
    }

    /**
     * Returns a new list, in list order, that holds the same bean objects.
     */
    public List<BuyItemBeen> getSeleData() {
        List<BuyItemBeen> seleList = new ArrayList<>();
        for (BuyItemBeen listBean : list) {
            if (listBean.is_check) {
                seleList.add(listBean);
            }
        }
        return seleList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; AutoUtils then scales the view's sizes.
        View view = mlayoutInflater.inflate(R.layout.item_shopcart, parent, false);
        AutoUtils.autoSize(view);
        ViewHolder ViewHolderHelper = new ViewHolder(view);
        return ViewHolderHelper;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BuyItemBeen bean = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclick != null) {
                    itemOnclick.onclickListener(bean, position);
                }
            }
        });

        //加载商品图
        GlideUtils.displayImage190x190(context, bean.getImage(), holder.pic);

        holder.tv_title.setText(bean.getTitle());
        holder.tv_price.setText("￥" + bean.getPrice());
        // Counts above 99 show as "99+"; the real num is still used for totals and requests.
        if (bean.num > 99) {
            holder.tv_num.setText("99+");
        } else {
            holder.tv_num.setText(bean.getNum() + "");
        }

        // Set on every bind because recycled holders keep the previous row's box state.
        if (bean.is_check) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The image is shown only outside compile mode on "2201" rows, the same rows isAllCheck
        // skips.
        if(!fragment.compile&&bean.error.equals("2201")){
            holder.check.setVisibility(View.VISIBLE);
        }else {
            holder.check.setVisibility(View.GONE);
        }
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside compile mode a "2201" row is unchecked again at once and no totals are
                // posted; in every other case is_check follows the box and countNum reposts the
                // totals.
                if (holder.checkBox.isChecked()) {
                    if (!fragment.compile) {
                        if (bean.error.equals("2201")) {
                            bean.is_check = false;
                            holder.checkBox.setChecked(false);
                        } else {
                            bean.is_check = true;
                            countNum(list);
                        }
                    } else {
                        bean.is_check = true;
                        countNum(list);
                    }
                } else {
                    bean.is_check = false;
                    countNum(list);
                }
            }
        });


        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounced against fast double taps. It posts ["ChangeShopNum", id, num+1,
                // "add"], e.g. num 3 gives "4"; num itself changes only when setData brings the
                // new row.
                if (!ButtontimeUtil.isFastDoubleClick()) {
                    sele_position = position;
                    List<String> addList = new ArrayList<>();
                    addList.add("ChangeShopNum");
                    addList.add(list.get(position).getId());
                    addList.add((list.get(position).getNum() + 1) + "");
                    addList.add("add");
                    EventBus.getDefault().post(addList);
                }
            }
        });

        holder.tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At quantity 1 only a toast appears and nothing is posted; otherwise it posts
                // num-1 with "sub".
                if (list.get(position).getNum() == 1) {
                    ShowUtil.showToast(context, "已经不能再少了!");
                } else {
                    sele_position = position;
                    List<String> addList = new ArrayList<>();
                    addList.add("ChangeShopNum");
                    addList.add(list.get(position).getId());
                    addList.add((list.get(position).getNum() - 1) + "");
                    addList.add("sub");
                    EventBus.getDefault().post(addList);
                }
            }
        });

        // Runs after the listeners are set so it can remove them. "2201" disables both buttons,
        // and "2202" disables only add. Listeners are set again on each bind, so recycled holders
        // get them back.
        if(bean.error.equals("2201")){
            holder.tv_hint.setVisibility(View.VISIBLE);
            holder.tv_hint.setText("该商品已下架");
            holder.tv_sub.setOnClickListener(null);
            holder.tv_add.setOnClickListener(null);
        }else if(bean.error.equals("2202")){
            holder.tv_hint.setVisibility(View.VISIBLE);
            holder.tv_hint.setText("库存不足，不可以再购买啦!");
            holder.tv_add.setOnClickListener(null);
        }else {
            holder.tv_hint.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 until setData or setRefreshData has supplied a list.
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up each row's views once, when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView pic,check;
        TextView tv_title, tv_price, tv_add, tv_sub, tv_num,tv_hint;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.select);
            pic = (ImageView) itemView.findViewById(R.id.pic);
            tv_title = (TextView) itemView.findViewById(R.id.title);
            tv_price = (TextView) itemView.findViewById(R.id.price);
            tv_add = (TextView) itemView.findViewById(R.id.add);
            tv_sub = (TextView) itemView.findViewById(R.id.sub);
            tv_num = (TextView) itemView.findViewById(R.id.num);
            tv_hint=(TextView)itemView.findViewById(R.id.hint);
            check=(ImageView)itemView.findViewById(R.id.image);
        }
    }

}
