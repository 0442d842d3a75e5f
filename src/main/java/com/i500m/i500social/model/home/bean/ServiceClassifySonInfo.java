/*
 * Stores a child category's parent ID, own ID, name and image as strings; the @Table annotation
 * and EntityBase superclass tie it to the ServiceClassifySonInfo table of the xutils database
 * layer.
 */
package com.i500m.i500social.model.home.bean;

import com.i500m.i500social.base.EntityBase;
import com.i500m.i500social.xutils.db.annotation.Table;

/**
 * 服务分类的子分类。
 */
@Table(name = "ServiceClassifySonInfo")
public class ServiceClassifySonInfo extends EntityBase {
    /**
     * Links this child to its parent category by ID string; nothing here checks that the parent
     * exists.
     */
    private String serviceClassifyId;
    private String sonId;
    private String sonName;
    private String sonImage;

    public void setServiceClassifyId(String serviceClassifyId) {
        this.serviceClassifyId = serviceClassifyId;
    }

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

    public void setSonImage(String sonImage) {
        this.sonImage = sonImage;
    }
}
