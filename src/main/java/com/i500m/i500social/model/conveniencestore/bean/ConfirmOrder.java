/*
 * Carries the data of an order being confirmed as one Serializable object: the bought goods, gift
 * goods, dispatch entries, freight, coupon and price totals, and three sets of receiver name,
 * phone and address. Every field is a plain stored value with a getter and setter and no checks,
 * so each stays null until it is set.
 */
package com.i500m.i500social.model.conveniencestore.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrder implements Serializable {
	/**
	 * Fixed so that instances serialized before a compatible field change still deserialize;
	 * changing it makes older serialized data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -5916087884940230229L;
	/**
	 * Serializing this object succeeds only if the list objects held here, and their elements, are
	 * themselves Serializable.
	 */
	private List<GoodListInfo> goodListInfoList;
	private List<GoodGiftInfo> giftGoodList;
	/**
	 * Amounts are kept as strings as received; nothing here parses, adds or checks them.
	 */
	private String freight;//总运费
	private String couponId;//优惠卷ID
	private String couponPay;//代金卷支付方式
	private String goodsTotal;//商品总价(原价)
	private String total;//实付款
	private String addressName;//收货人姓名
	private String addressMobile;//收货人手机
	private String address;//收货人地址
	private String spConsignee;//送门服务收货人姓名
	private String spConsignee_mobile;//送门服务收货人电话
	private String spAddress;//送门服务收货人地址
	private String shopAddressName;//门店自提收货人姓名
	private String shopAddressMobile;//门店自提收货人电话
	private String shopAddress;//门店自提收货人地址
	private List<Dispatch> dispatchList;
	
	public String getSpConsignee() {
		return spConsignee;
	}
	public void setSpConsignee(String spConsignee) {
		this.spConsignee = spConsignee;
	}
	/**
	 * The accessor names keep the field's underscore, so the bean property is spConsignee_mobile.
	 */
	public String getSpConsignee_mobile() {
		return spConsignee_mobile;
	}
	public void setSpConsignee_mobile(String spConsignee_mobile) {
		this.spConsignee_mobile = spConsignee_mobile;
	}
	public String getSpAddress() {
		return spAddress;
	}
	public void setSpAddress(String spAddress) {
		this.spAddress = spAddress;
	}
	/**
	 * Returns the stored list itself, so a caller's edits to it change this order too.
	 */
	public List<Dispatch> getDispatchList() {
		return dispatchList;
	}
	public void setDispatchList(List<Dispatch> dispatchList) {
		this.dispatchList = dispatchList;
	}
	public String getAddressName() {
		return addressName;
	}
	public void setAddressName(String addressName) {
		this.addressName = addressName;
	}
	public String getAddressMobile() {
		return addressMobile;
	}
	public void setAddressMobile(String addressMobile) {
		this.addressMobile = addressMobile;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public List<GoodListInfo> getGoodListInfoList() {
		return goodListInfoList;
	}
	public void setGoodListInfoList(List<GoodListInfo> goodListInfoList) {
		this.goodListInfoList = goodListInfoList;
	}
	public List<GoodGiftInfo> getGiftGoodList() {
		return giftGoodList;
	}
	public void setGiftGoodList(List<GoodGiftInfo> giftGoodList) {
		this.giftGoodList = giftGoodList;
	}
	public String getFreight() {
		return freight;
	}
	public String getCouponId() {
		return couponId;
	}
	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}
	public String getCouponPay() {
		return couponPay;
	}
	public void setCouponPay(String couponPay) {
		this.couponPay = couponPay;
	}
	public void setFreight(String freight) {
		this.freight = freight;
	}
	public String getGoodsTotal() {
		return goodsTotal;
	}
	public void setGoodsTotal(String goodsTotal) {
		this.goodsTotal = goodsTotal;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	/**
	 * The shop pickup contact is a separate set of fields from the door-service and plain address
	 * ones, and setting one set leaves the others unchanged.
	 */
	public String getShopAddressName() {
		return shopAddressName;
	}
	public void setShopAddressName(String shopAddressName) {
		this.shopAddressName = shopAddressName;
	}
	public String getShopAddressMobile() {
		return shopAddressMobile;
	}
	public void setShopAddressMobile(String shopAddressMobile) {
		this.shopAddressMobile = shopAddressMobile;
	}
	public String getShopAddress() {
		return shopAddress;
	}
	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}
}
