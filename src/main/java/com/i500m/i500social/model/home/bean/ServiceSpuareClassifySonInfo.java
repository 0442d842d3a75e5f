/*
 * A child category's ID and name as two strings with plain accessors; unlike
 * ServiceClassifySonInfo it carries no table mapping.
 */
package com.i500m.i500social.model.home.bean;

/**
 * 服务广场的子分类。
 */
public class ServiceSpuareClassifySonInfo {
    private String sonId;
    private String sonName;

    public String getSonId() {
        return sonId;
    }

    public void setSonId(String sonId) {
        this.sonId = sonId;
    }

    public String getSonName() {
        return sonName;
    }

    public void setSonName(String sonName) {
        this.sonName = sonName;
    }
}
