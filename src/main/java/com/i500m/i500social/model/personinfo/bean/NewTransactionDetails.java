/*
 * Holds one transaction entry as five strings. create_time, price, remark and water_type have
 * getters and setters, while id can only be set.
 */
package com.i500m.i500social.model.personinfo.bean;

/**
 * 交易明细的一项
 */
public class NewTransactionDetails {

    private String create_time;
    /**
     * Kept as text with no number check, so parsing and formatting are the caller's job.
     */
    private String price;
    private String remark;
    private String water_type;
    private String id;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWater_type() {
        return water_type;
    }

    public void setWater_type(String water_type) {
        this.water_type = water_type;
    }

    public void setId(String id) {
        this.id = id;
    }
}
