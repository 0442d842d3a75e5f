/*
 * Holds one record's ID, amount, status and creation time as strings; each setter stores its
 * argument unchanged with no checks, null included.
 */
package com.i500m.i500social.model.home.bean;

/**
 * 一条收入/提现记录。
 */
public class IncomeDetails {
    private String id;
    private String money;
    private String status;
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
