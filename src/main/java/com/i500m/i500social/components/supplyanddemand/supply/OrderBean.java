/*
 * Holds one category tab of the order list as two plain strings, each with a getter and setter
 * that store values unchecked.
 */
package com.i500m.i500social.components.supplyanddemand.supply;

/**
 * 订单列表的一个分类标签：id 是请求时发给服务器的状态，name 是标签上的文字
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
