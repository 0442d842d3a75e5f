/*
 * Holds one gift attached to an ordered product, keyed by gift, product, shop and activity ids,
 * with its name, image, count and attribute value stored as strings.
 */
package com.i500m.i500social.model.conveniencestore.bean;

/**
 * 订单商品附带的赠品。
 */
public class GoodGiftInfo {
    private String giftId;
    private String giftName;
    private String giftImage;
    private String giftNum;
    private String productId;
    private String shopId;
    private String activityId;
    private String attrValue;

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    /**
     * Only the name and count have getters; GiftListAdapter reads these two to fill its rows.
     */
    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getGiftNum() {
        return giftNum;
    }

    /**
     * The count is text and is displayed as given; for example, "2" becomes x2 in the gift list.
     */
    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
}
