/*
 * Holds one service booking as plain strings: order number, title, the day, weekday and time slot
 * it is booked for, the contact name, mobile and address, the order status and the payment status.
 * It implements Serializable with a fixed serialVersionUID, so instances can be written and read
 * back through Java serialization as long as the field layout stays compatible.
 */
package com.i500m.i500social.model.personinfo.bean;

import java.io.Serializable;

public class ServiceOrder implements Serializable {
	private static final long serialVersionUID = 4808944715383338689L;
	private String serviceOrderSn;//订单编号
	/**
	 * Day, weekday and hour are stored as three separate strings and are not derived from one
	 * another here, so a caller changing one must keep the others consistent.
	 */
	private String serviceOrderDay;// 订单天
	private String serviceOrderTitle;// 订单标题
	private String serviceOrderWeek;// 星期几
	private String serviceOrderHour;// 时间段
	private String serviceOrderName;//联系人
	private String serviceOrderMobile;//手机号
	private String serviceOrderAddress;//地址
	private String serviceOrderStatus;//订单状态
	/**
	 * Payment progress is kept apart from serviceOrderStatus, so both must be read to know an
	 * order's full state.
	 */
	private String serviceOrderPayStatus;//	未付款、支付中、已付款
	
	public String getServiceOrderDay() {
		return serviceOrderDay;
	}
	public void setServiceOrderDay(String serviceOrderDay) {
		this.serviceOrderDay = serviceOrderDay;
	}
	public String getServiceOrderWeek() {
		return serviceOrderWeek;
	}
	public void setServiceOrderWeek(String serviceOrderWeek) {
		this.serviceOrderWeek = serviceOrderWeek;
	}
	public String getServiceOrderHour() {
		return serviceOrderHour;
	}
	public void setServiceOrderHour(String serviceOrderHour) {
		this.serviceOrderHour = serviceOrderHour;
	}
	public String getServiceOrderTitle() {
		return serviceOrderTitle;
	}
	public void setServiceOrderTitle(String serviceOrderTitle) {
		this.serviceOrderTitle = serviceOrderTitle;
	}
	public String getServiceOrderName() {
		return serviceOrderName;
	}
	public void setServiceOrderName(String serviceOrderName) {
		this.serviceOrderName = serviceOrderName;
	}
	public String getServiceOrderMobile() {
		return serviceOrderMobile;
	}
	public void setServiceOrderMobile(String serviceOrderMobile) {
		this.serviceOrderMobile = serviceOrderMobile;
	}
	public String getServiceOrderAddress() {
		return serviceOrderAddress;
	}
	public void setServiceOrderAddress(String serviceOrderAddress) {
		this.serviceOrderAddress = serviceOrderAddress;
	}
	public String getServiceOrderStatus() {
		return serviceOrderStatus;
	}
	public void setServiceOrderStatus(String serviceOrderStatus) {
		this.serviceOrderStatus = serviceOrderStatus;
	}
	public String getServiceOrderPayStatus() {
		return serviceOrderPayStatus;
	}
	public void setServiceOrderPayStatus(String serviceOrderPayStatus) {
		this.serviceOrderPayStatus = serviceOrderPayStatus;
	}
	public String getServiceOrderSn() {
		return serviceOrderSn;
	}
	public void setServiceOrderSn(String serviceOrderSn) {
		this.serviceOrderSn = serviceOrderSn;
	}
	
	
}
