/*
 * Wraps one row of a campaign details list that can hold the details entry, a list of related
 * entries, comment data or a single comment. getItemType picks the row's view type from which of
 * these fields is set. Only the details, related-list and comment-data fields have getters and
 * setters; the single comment is set through its public field.
 */
package com.garrolia.library.entries.Campaign;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class CampaignDetailsListBean implements ViewTypeItem {
    public CampaignDetailsEntry campaignDetailsEntryList;
    public List<CampaignRelatedEntry> campaignRelatedEntryList;
    public CampaignCommentBean campaignCommentBeanList;
    public CampaignCommentBean.CommentsListBean commentsListBean;
    public int comments_number;
    int itemIndex =1;

    @Override
    public int getItemType() {
        // The checks run in priority order: a single comment gives 6, then the related list gives
        // 4, then the details entry gives 1, and anything else gives 5. For example, a row holding
        // both details and a related list reports 4, and an empty but non-null related list still
        // gives 4.
        if (commentsListBean != null) {
            return 6;
        }
        if (campaignRelatedEntryList != null)
            return 4;
        else if (campaignDetailsEntryList != null)
            return 1;
        else
            return 5;
    }

    public CampaignDetailsEntry getCampaignDetailsEntryList() {
        return campaignDetailsEntryList;
    }

    public void setCampaignDetailsEntryList(CampaignDetailsEntry campaignDetailsEntryList) {
        this.campaignDetailsEntryList = campaignDetailsEntryList;
    }

    public List<CampaignRelatedEntry> getCampaignRelatedEntryList() {
        return campaignRelatedEntryList;
    }

    public void setCampaignRelatedEntryList(List<CampaignRelatedEntry> campaignRelatedEntryList) {
        this.campaignRelatedEntryList = campaignRelatedEntryList;
    }

    public CampaignCommentBean getCampaignCommentBeanList() {
        return campaignCommentBeanList;
    }

    public void setCampaignCommentBeanList(CampaignCommentBean campaignCommentBeanList) {
        this.campaignCommentBeanList = campaignCommentBeanList;
    }
}
