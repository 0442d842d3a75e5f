/*
 * Carries the id and name of one chosen interest category; only id can be read back, and name has
 * a setter only.
 */
package com.i500m.i500social.model.login.bean;

/**
 * 选中的关注分类，gson 把列表写成 json_str 提交
 */
public class SetLikeDatas {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
