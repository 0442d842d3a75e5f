/*
 * Holds one product line of an order being confirmed: id, name, image, price, quantity bought,
 * product number and status, all as strings.
 */
package com.i500m.i500social.model.conveniencestore.bean;

/**
 * 确认订单中的一件商品。
 */
public class GoodListInfo {
    private String productId;
    private String productName;
    private String productImage;
    private String productPrice;
    private String productBuyNum;
    private String productNumber;
    private String productStatus;

    /**
     * Id, image, number and status are write-only here; only name, price and buy count can be read
     * back.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    /**
     * Price and buy count are both text, so any total derived from them needs both values parsed
     * first.
     */
    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductBuyNum() {
        return productBuyNum;
    }

    public void setProductBuyNum(String productBuyNum) {
        this.productBuyNum = productBuyNum;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }
}
