/*
 * Feeds a RecyclerView with three kinds of rows: one header of five shortcut entries, one row per
 * post in data, and one footer. getItemViewType picks the row kind from the position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills post rows from data,
 * offsetting each position by the header count. changeDataSet either replaces data and redraws
 * every row, or appends a page and reports the inserted range. The footer holder kept in
 * bottomViewHolder lets callers show or hide the footer.
 */
package com.i500m.i500social.components.newHome.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.ui.activity.CampaignListActivity;
import com.i500m.i500social.components.find.ui.activity.TopLineActivity;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.RewardSquareActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplySquareActivity;
import com.i500m.i500social.databinding.ItemSquareLayoutBinding;
import com.i500m.i500social.view.NineOldImageView;
import com.i500m.royalmall.activity.PrivilegeActivity;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;

import i500social.i500m.com.component.image.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SquareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they must
     * stay distinct.
     */
    public final static int ITEM_TYPE_HEADER = 0;
    public final static int ITEM_TYPE_CONTENT = 1;
    public final static int ITEM_TYPE_BOTTOM = 2;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * One header row (供应 / 悬赏 / 活动 / 享惠 / 头条), and content row p maps to data index p -
     * mHeaderCount.
     */
    private int mHeaderCount = 1;
    /**
     * One footer row, counted after the content rows in both getItemCount and getItemViewType.
     */
    private int mBottomCount = 1;
    private LiftCircleEvents events;
    /**
     * Backing list owned by this adapter; changeDataSet copies the caller's items into it rather
     * than keeping the caller's list.
     */
    private List<ItemBean> data = new ArrayList<>();

    public SquareAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        // One LiftCircleEvents object, built with a null second argument, is shared by every post
        // row through setLiftCircleEvents.
        events = new LiftCircleEvents(context, null);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A view type outside the three codes leaves this null; getItemViewType only returns the
        // three.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            viewHolder = new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_head_sqare_layout, viewGroup, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            viewHolder = new ViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_square_layout, viewGroup, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            // Each newly inflated footer holder is also stored in bottomViewHolder, so the field
            // points at the most recently created footer.
            viewHolder = bottomViewHolder = new BottomViewHolder(mLayoutInflater.inflate(R.layout.item_footer, viewGroup, false));
        }
        return viewHolder;
    }

    /**
     * Null until the footer row is first created in onCreateViewHolder.
     */
    public BottomViewHolder bottomViewHolder;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Header and footer rows need no binding here: the header wires its clicks once in its
        // constructor, and the footer's visibility is set by changeBottom.
        if (viewHolder instanceof HeaderViewHolder) {


        } else if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            ItemSquareLayoutBinding binding = (ItemSquareLayoutBinding) holder.getBinding();
            // The community name stored for the user is written into this text view on every post
            // row.
            binding.postHotTopicItemShareNum.setText(SharedPreferencesUtil.getCommunityName(mContext));
            // Data index is the row position minus the header rows, e.g. with one header, row 3
            // shows data item 2.
            binding.setItempostbean(data.get(position - mHeaderCount));
            // A non-empty video URL selects the video layout and hides the nine-image grid. The
            // first photo, when one exists, becomes the video's cover image.
            if (data.get(position - mHeaderCount).getVideo_url() != null && !data.get(position - mHeaderCount).getVideo_url().equals("")) {
                if (data.get(position - mHeaderCount).getPhoto() != null && data.get(position - mHeaderCount).getPhoto().size() > 0) {
                    GlideUtils.displayImage(mContext, data.get(position - mHeaderCount).getPhoto().get(0).getPhoto(), binding.layoutVideo);
                }
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.layoutNineGrid.setVisibility(View.GONE);

            } else {
                binding.videoLayout.setVisibility(View.GONE);
                // Without a video, the photo URLs are copied into urls for the full-screen pager,
                // and the grid shows only when at least one photo exists.
                ArrayList<ItemBean.PhotoBean> photo = (ArrayList<ItemBean.PhotoBean>) data.get(position - mHeaderCount).getPhoto();
                final ArrayList<String> urls = new ArrayList<>();
                if (photo != null && photo.size() > 0) {
                    for (int i = 0; i < photo.size(); i++)
                    {
                        String photos = photo.get(i).getPhoto();
                        urls.add(photos);
                    }
                    binding.layoutNineGrid.setVisibility(View.VISIBLE);
                    binding.layoutNineGrid.setList(photo);
                } else {
                    binding.layoutNineGrid.setVisibility(View.GONE);
                }

                // Here position is the tapped image's index from the grid and shadows the row
                // position; it is passed on unchanged.
                binding.layoutNineGrid.setOnItemClickListener(new NineOldImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ImagePagerActivity.jumpImagePagerActivity(mContext, urls, position);
                    }
                });
            }

            binding.setLiftCircleEvents(events);

            // Tapping the author's header opens that post author's personal center; the data index
            // comes from the position this row was bound at.
            RxViewEvent.rxEvent(binding.postHotTopicItemHeader, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {

                    PersonalCenterActivity.jumpPersonCenter(mContext, data.get(position - mHeaderCount).getMobile());
                }
            });
        } else if (viewHolder instanceof BottomViewHolder) {

        }
    }


    @Override
    public int getItemCount() {
        // E.g. 10 data items give 1 + 10 + 1 = 12 rows.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * Counts only posts, not the header or footer rows.
     */
    public int getContentItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // With one header and 10 items, position 0 is the header, 1 to 10 are content and 11 the footer.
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

    /**
     * Returns the adapter position of the first new row, or 0 after a refresh. A refresh clears
     * data, copies srcData when it is not null and redraws all rows. Loading more appends srcData
     * and notifies only the inserted range, shifted by one for the header. For example, with 10
     * posts and 5 new ones, i is 15 - 5 = 10, rows 11 to 15 are reported as inserted, and 11 is
     * returned.
     */
    public int changeDataSet(boolean isRefresh, List<ItemBean> srcData) {
        int i = 0;
        //第一次加载数据和刷新数据
        if (isRefresh) {
            data.clear();
            if (srcData != null) {
                data.addAll(srcData);
            }
            notifyDataSetChanged();
            return 0;
        } else {
            //加载更多数据
            data.addAll(srcData);
            int newSize = srcData.size();
            i = data.size() - newSize;
            notifyItemRangeInserted(i+1, newSize);
        }
        return i+1;
    }

    /**
     * Post row holder; onBindViewHolder casts its binding to ItemSquareLayoutBinding.
     */
    class ViewHolder extends ViewHolderCompat.BaseBindViewHolder {

        public ViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The five header entries, each opening its own screen when tapped.
         */
        LinearLayout one, two, three, four,five;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            one = (LinearLayout) itemView.findViewById(R.id.square_head_one);
            two = (LinearLayout) itemView.findViewById(R.id.square_head_two);
            three = (LinearLayout) itemView.findViewById(R.id.square_head_three);
            four = (LinearLayout) itemView.findViewById(R.id.square_head_four);
            five = (LinearLayout) itemView.findViewById(R.id.square_head_five);
            // Clicks are wired here, once per holder, because onBindViewHolder does nothing for
            // header rows.
            setClick();
        }

        private void setClick() {
            // Entries one to five open, in order, the supply square, reward square, campaign list,
            // privilege and top-line screens.
            RxViewEvent.rxEvent(one, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    SupplySquareActivity.jumpSupplySquareActivity(mContext);

                }
            });
            RxViewEvent.rxEvent(two, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    //悬赏
                    RewardSquareActivity.jumpRewardSquareActivity(mContext);
                }
            });
            RxViewEvent.rxEvent(three, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    //活动
                    CampaignListActivity.jumpAllActy(mContext);

                }
            });
            RxViewEvent.rxEvent(four, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    //天降享惠
                  PrivilegeActivity.JumpPrivilegeActivity(mContext);
                }
            });
            RxViewEvent.rxEvent(five, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    //今日头条
                    TopLineActivity.jumpTopLineActivity(mContext);
                }
            });
        }

    }

    /**
     * Footer holder that starts hidden. changeBottom(true) hides it and changeBottom(false) shows
     * it, after first checking view for null.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        View view = null;

        public BottomViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            view.setVisibility(View.GONE);
        }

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
