/*
 * Renders the "my campaigns" list, writing most row fields directly from the MyCampaignEntry as
 * well as through data binding. onCreateViewDataBinding records the default text colors of the
 * status label from the first inflated row. onBindViewHolder later restores those colors whenever
 * it reuses that label for a non-expired state, because the expired state paints it gray. Binding
 * then fills in time, place, attendance, image and signup badge. Next it picks a status label: for
 * campaigns whose own flag is "1", expiry comes first and then audit_status; for all others, only
 * expiry is shown.
 */
package com.i500m.i500social.components.personals.modle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.personals.events.MyCampaignEvent;
import com.i500m.i500social.databinding.ItemMyCampaignBinding;
import com.i500m.i500social.utils.DateUtil;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.personinfo.MyCampaignEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * @see 我的活动列表
 */
public class MyCampaignListModel extends BaseAdapterModel<MyCampaignEntry> {
    private Context context;
    /**
     * Shared by all rows. It holds the label colors as inflated from the layout, before any bind
     * can recolor them.
     */
    private ColorStateList examineFailDefaultColors;

    public MyCampaignListModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_campaign, container, false);
        AutoUtils.autoSize(binding.getRoot());
        // Captured only once, from a row no bind has touched yet, so it always holds the layout's
        // color and never the gray expired color.
        if (examineFailDefaultColors == null) {
            examineFailDefaultColors = ((ItemMyCampaignBinding) binding).campaignExamineFail.getTextColors();
        }
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MyCampaignEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MyCampaignEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        final MyCampaignEntry itempostbean = adapter.getItem(position);
        ItemMyCampaignBinding itemCampaignBinding = (ItemMyCampaignBinding) holder.getBinding();
        itemCampaignBinding.setMyCampaignEntry(itempostbean);

        // A new event handler is made for every bind, all built from the same context.
        MyCampaignEvent myCampaignEvent=new MyCampaignEvent(context);
        itemCampaignBinding.setMyCampaignEvent(myCampaignEvent);


        //活动时间
        if (adapter.getItem(position).getActive_time() != null && !adapter.getItem(position).getActive_time().equals("") && adapter.getItem(position).getActive_time().length() > 0) {
            // Needs at least 11 characters. The first ten become the date, index 10 is skipped as
            // a separator, and the rest becomes the time. For example, a 16-character value gives
            // date characters 0 to 9 and time characters 11 to 15. Null or empty values leave both
            // fields unchanged.
            String str = adapter.getItem(position).getActive_time();
            String date = str.substring(0, 10);
            String time = str.substring(11);
            itemCampaignBinding.icampaignDate.setText(date);
            itemCampaignBinding.icampaignTime.setText(time);
        }

        //是否线上活动
        if (adapter.getItem(position).getIs_on_line().equals("0")) {
            itemCampaignBinding.icampaignAddress.setText("线上活动");
        } else {
            itemCampaignBinding.icampaignAddress.setText(adapter.getItem(position).getAddress());

        }


        //参加人数
        itemCampaignBinding.campaigndJoinNum.setText(adapter.getItem(position).getParticipate());

        //活动图片
        if (adapter.getItem(position).getPhoto().size() > 0) {
            // Only the first photo is shown. With no photos the drawable is cleared, so a recycled
            // row does not keep an earlier campaign's image.
            GlideUtils.displayImage(itemCampaignBinding.campaigndImage, adapter.getItem(position).getPhoto().get(0).getImage());
        } else {
            itemCampaignBinding.campaigndImage.setImageDrawable(null);
        }

        //是否报名
        if (adapter.getItem(position).getApplication().equals("0")) {
            itemCampaignBinding.icampaignYibaoming.setVisibility(View.GONE);
        } else {
            itemCampaignBinding.icampaignYibaoming.setVisibility(View.VISIBLE);
        }

        //own为1时显示审核状态
        if (adapter.getItem(position).getOwn().equals("1")) {
            // A positive result from DateUtil.compareToCurTime on end_time is treated as expired.
            // The expired check runs before audit status, so an expired campaign shows the gray
            // expired label whatever its audit state is.
            if (DateUtil.compareToCurTime(adapter.getItem(position).getEnd_time()) > 0) {
                itemCampaignBinding.campaignExamineFail.setVisibility(View.VISIBLE);
                itemCampaignBinding.campaignExamineFail.setText("已过期");
                itemCampaignBinding.campaignExamineFail.setTextColor(context.getResources().getColor(R.color.c999999));
                itemCampaignBinding.campaignExamineSuccess.setVisibility(View.GONE);
                itemCampaignBinding.campaignFailReason.setVisibility(View.GONE);
            } else {

                // Both "0" and "1" show the same pending label in the default color. Restoring
                // examineFailDefaultColors undoes the gray a recycled row may carry from an
                // expired campaign.
                if (adapter.getItem(position).getAudit_status().equals("0")) {
                    itemCampaignBinding.campaignExamineFail.setVisibility(View.VISIBLE);
                    itemCampaignBinding.campaignExamineFail.setText("未审核");
                    itemCampaignBinding.campaignExamineFail.setTextColor(examineFailDefaultColors);
                    itemCampaignBinding.campaignExamineSuccess.setVisibility(View.GONE);
                    itemCampaignBinding.campaignFailReason.setVisibility(View.GONE);
                } else if (adapter.getItem(position).getAudit_status().equals("1")) {
                    itemCampaignBinding.campaignExamineFail.setText("未审核");
                    itemCampaignBinding.campaignExamineFail.setTextColor(examineFailDefaultColors);
                    itemCampaignBinding.campaignExamineFail.setVisibility(View.VISIBLE);
                    itemCampaignBinding.campaignExamineSuccess.setVisibility(View.GONE);
                    itemCampaignBinding.campaignFailReason.setVisibility(View.GONE);
                } else if (adapter.getItem(position).getAudit_status().equals("2")) {
                    itemCampaignBinding.campaignExamineSuccess.setVisibility(View.VISIBLE);
                    itemCampaignBinding.campaignExamineFail.setVisibility(View.GONE);
                    itemCampaignBinding.campaignFailReason.setVisibility(View.GONE);
                } else if (adapter.getItem(position).getAudit_status().equals("3")) {
                    // Appending "" turns a null remark into the text "null" instead of passing
                    // null to setText.
                    itemCampaignBinding.campaignFailReasonTv.setText(adapter.getItem(position).getRemark() + "");
                    itemCampaignBinding.campaignExamineSuccess.setVisibility(View.GONE);
                    itemCampaignBinding.campaignExamineFail.setVisibility(View.GONE);
                    itemCampaignBinding.campaignFailReason.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //其他情况只显示是否过期
            if (DateUtil.compareToCurTime(adapter.getItem(position).getEnd_time()) > 0) {
                itemCampaignBinding.campaignExamineFail.setVisibility(View.VISIBLE);
                itemCampaignBinding.campaignExamineFail.setText("已过期");
                itemCampaignBinding.campaignExamineFail.setTextColor(context.getResources().getColor(R.color.c999999));
                itemCampaignBinding.campaignExamineSuccess.setVisibility(View.GONE);
                itemCampaignBinding.campaignFailReason.setVisibility(View.GONE);
            } else {
                itemCampaignBinding.campaignExamineSuccess.setVisibility(View.GONE);
                itemCampaignBinding.campaignExamineFail.setVisibility(View.GONE);
                itemCampaignBinding.campaignFailReason.setVisibility(View.GONE);

            }
        }

    }

}
