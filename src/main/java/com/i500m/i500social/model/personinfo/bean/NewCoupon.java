/*
 * Holds one coupon as nine string fields filled through setters. Five of them can be read back:
 * expiry, minimum amount, face value, status and type name. get_time, id, serial_number and
 * used_time have setters only, so their values cannot be read through this class's public methods.
 */
package com.i500m.i500social.model.personinfo.bean;

/**
 * 优惠券（未使用/已使用/已过期列表的一项）
 */
public class NewCoupon {

    private String expired_time;
    private String min_amount;
    /**
     * Face value and minimum amount stay as text, so any comparison, such as whether an order
     * reaches min_amount, needs parsing by the caller.
     */
    private String par_value;
    private String status;
    private String type_name;
    private String get_time;
    private String id;
    private String serial_number;
    private String used_time;

    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getPar_value() {
        return par_value;
    }

    public void setPar_value(String par_value) {
        this.par_value = par_value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setGet_time(String get_time) {
        this.get_time = get_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setUsed_time(String used_time) {
        this.used_time = used_time;
    }
}
