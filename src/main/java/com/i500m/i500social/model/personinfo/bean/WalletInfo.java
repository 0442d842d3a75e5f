/*
 * Holds a wallet summary as four strings: balance, cash coupon count, points and bank card count.
 * Like ServiceOrder it is Serializable with a fixed serialVersionUID; counts and amounts are not
 * parsed here, so callers convert them before any arithmetic.
 */
package com.i500m.i500social.model.personinfo.bean;

import java.io.Serializable;

public class WalletInfo implements Serializable {
	private static final long serialVersionUID = 1920320651544234709L;
	private String money;// 余额
	private String couponCount;//现金券数量
	private String integral;//我的积分
	private String bankCardCount;//银行卡数量
	
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getCouponCount() {
		return couponCount;
	}
	public void setCouponCount(String couponCount) {
		this.couponCount = couponCount;
	}
	public String getIntegral() {
		return integral;
	}
	public void setIntegral(String integral) {
		this.integral = integral;
	}
	public String getBankCardCount() {
		return bankCardCount;
	}
	public void setBankCardCount(String bankCardCount) {
		this.bankCardCount = bankCardCount;
	}
	
	
}
