/*
 * Holds one service order as thirteen strings: address, contact mobile and name, order number,
 * payment and order status, service id, image, title, total, and the booked day, hour and week.
 * Every field except week has a getter and setter, and week can only be set. Nothing is parsed or
 * checked, so times and amounts stay as the text they were given.
 */
package com.i500m.i500social.model.personinfo.bean;

/**
 * 服务订单列表的一项
 */
public class ServiceOrderList {

    private String address;
    /**
     * day, hour and week are separate strings, and nothing here combines them into a date or
     * checks that they agree.
     */
    private String day;
    private String hour;
    private String mobile;
    private String name;
    private String order_sn;
    /**
     * pay_status and status are independent, and nothing here keeps them consistent, so code
     * deciding what an order allows must read both.
     */
    private String pay_status;
    private String service_id;
    private String service_info_image;
    /**
     * Holds a single image address as text, unlike the image lists in the order goods classes.
     */
    private String status;
    private String title;
    private String total;
    private String week;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getService_info_image() {
        return service_info_image;
    }

    public void setService_info_image(String service_info_image) {
        this.service_info_image = service_info_image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
