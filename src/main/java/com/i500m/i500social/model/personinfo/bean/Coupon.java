/*
 * Holds one coupon as fields, each with a getter and a setter. Every field is a string except
 * is_avail, which is an int.
 */
package com.i500m.i500social.model.personinfo.bean;

/**
 * 优惠劵；is_avail 为 1 时可用
 */
public class Coupon {

    /**
     * amount and par_value are strings, so any arithmetic on them needs parsing first.
     */
    private String amount;
    private String end_time;
    private String expired_time;
    private String id;
    /**
     * An int that defaults to 0. Under the rule that 1 means usable, a coupon whose is_avail was
     * never set reads as not usable.
     */
    private int is_avail;
    private String name;
    private String par_value;
    private String remark;
    /**
     * start_time, end_time and expired_time are strings as well, so comparing them as times means
     * parsing them first.
     */
    private String start_time;
    private String status;
    private String type_name;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_avail() {
        return is_avail;
    }

    public void setIs_avail(int is_avail) {
        this.is_avail = is_avail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPar_value() {
        return par_value;
    }

    public void setPar_value(String par_value) {
        this.par_value = par_value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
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
}
