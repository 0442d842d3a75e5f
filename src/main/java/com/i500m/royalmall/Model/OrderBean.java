/*
 * Plain data holder with two string fields and their getters and setters; no value is checked or
 * defaulted.
 */
package com.i500m.royalmall.Model;

/**
 * 订单列表的一个分类标签：id 是发给服务器的订单状态，name 是标签上的文字
 */
public class OrderBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
