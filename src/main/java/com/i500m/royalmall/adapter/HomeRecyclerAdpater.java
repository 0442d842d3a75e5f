/*
 * Drives the home page list as one header row, then a row per goods item, then one footer row. The
 * header nests a horizontal RecyclerView of recommended goods using HomeHeaderAdapter, and hides
 * that section when there are none. The footer starts hidden, and the screen shows or hides it
 * through the public bottomViewHolder field and changeBottom. With three goods, position 0 is the
 * header, 1 to 3 are goods and 4 is the footer.
 */
package com.i500m.royalmall.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.royalmall.R;
import com.i500m.royalmall.activity.MallDetailActivity;
import com.garrolia.library.entries.royal_mall.GoodsListEntry;
import com.garrolia.library.utils.GlideUtils;

import java.util.List;

public class HomeRecyclerAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private List<GoodsListEntry.RecommendListBean> headerData;
    private List<GoodsListEntry.ListBean> data;
    /**
     * Both counts stay at 1, so the list always has exactly one header and one footer around the
     * goods.
     */
    private int mHeaderCount = 1;//头部View个数
    private int mBottomCount = 1;//底部View个数
    private Context mContext;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * The recommended list is taken from the first entry of data, so data must hold at least one
     * element or get(0) throws. The goods list is kept by reference.
     */
    public HomeRecyclerAdpater(Context context, List<GoodsListEntry> data, List<GoodsListEntry.ListBean> list) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.data = list;
        headerData = data.get(0).getRecommend_list();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new HeaderViewHolder(mLayoutInflater.inflate(R.layout.mall_item_header_layout, viewGroup, false));
        } else if (viewType == mHeaderCount) {
            holder = new ViewHolder(mLayoutInflater.inflate(R.layout.itemlayout, viewGroup, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            holder = new BottomViewHolder(mLayoutInflater.inflate(R.layout.item_footer, viewGroup, false));
            // Keeps the latest footer holder so callers can toggle it; it is replaced whenever a
            // new footer holder is created.
            bottomViewHolder = (BottomViewHolder) holder;
        }
        return holder;
    }

    public BottomViewHolder bottomViewHolder;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HeaderViewHolder) {
        } else if (viewHolder instanceof ViewHolder) {
            // The header takes position 0, so list position i maps to goods index i - 1; position
            // 3 shows data[2]. The id is captured now for the click handler.
            final String id = data.get(i - mHeaderCount).getId();
            ((ViewHolder) viewHolder).name.setText(data.get(i - mHeaderCount).getTitle());
            ((ViewHolder) viewHolder).price.setText(data.get(i - mHeaderCount).getPrice());
            ((ViewHolder) viewHolder).num.setText(data.get(i - mHeaderCount).getSales_num());
            // Appends the literal ".371x384.png" suffix to the image URL before loading.
            GlideUtils.displayImage(mContext, data.get(i - mHeaderCount).getImage() + ".371x384.png", ((ViewHolder) viewHolder).icon);
            ((ViewHolder) viewHolder).setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MallDetailActivity.JumpMallDetailActivity(mContext, id);

                }
            });
        } else if (viewHolder instanceof BottomViewHolder) {

        }
    }

    /**
     * True only for positions before the header count, i.e. position 0 here.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    //判断当前item是否是FooterView
    public boolean isBottomView(int position) {
        // With 5 goods the footer starts at position 1 + 5 = 6, which is the last of the 7 rows.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * 根据当前位置判断ItemView的类型 0  HeaderView
     * 1 NormalView
     * 2  FooterView
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Checks the header range first, then the footer range, and treats everything else as
        // content; with 5 goods this gives 0 header, 1 to 5 content, 6 footer.
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }

    }

    @Override
    public int getItemCount() {
        // Header plus goods plus footer, so an empty goods list still yields 2 rows.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    public int getContentItemCount() {
        return data.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private LinearLayout linearLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.tuijian_layout);
            // A horizontal LinearLayoutManager that refuses vertical scrolling; with nested
            // scrolling off, vertical drags go to the outer home list.
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            // An empty recommended list hides the whole recommended block rather than leaving a
            // blank strip.
            if (headerData.size() == 0) {
                linearLayout.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
            }
            // The inner adapter shares the same headerData list that was read in the constructor.
            recyclerView.setAdapter(new HomeHeaderAdapter(mContext, headerData));

        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView price;
        TextView num;
        ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name_tv);
            price = (TextView) itemView.findViewById(R.id.price_tv);
            num = (TextView) itemView.findViewById(R.id.num_tv);
            icon = (ImageView) itemView.findViewById(R.id.icon_iv);
        }

        public void setOnClick(View.OnClickListener onClick) {
            itemView.setOnClickListener(onClick);
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {
        View view = null;

        public BottomViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // The footer is hidden until changeBottom(false) is called.
            view.setVisibility(View.GONE);
        }

        /**
         * true hides the footer and false shows it; nothing happens if no view is held.
         */
        public void changeBottom(Boolean b) {
            if (view != null) {
                if (b) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }

        }
    }
}
