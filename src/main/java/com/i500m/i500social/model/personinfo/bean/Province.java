/*
 * Holds one province row, with name, id, sort and status strings, mapped to a database table by
 * the annotation on the class.
 */
package com.i500m.i500social.model.personinfo.bean;

import com.i500m.i500social.base.EntityBase;
import com.i500m.i500social.xutils.db.annotation.Table;

/**
 * Stored in the "Province" table through the xutils db layer, seeded from assets/province.txt.
 */
@Table(name = "Province")
public class Province extends EntityBase {

    private String pName;
    private String pId;
    private String pSort;
    private String pStatus;

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    /**
     * getpName is the only getter, so id, sort and status can be written but not read back through
     * this class.
     */
    public void setpId(String pId) {
        this.pId = pId;
    }

    public void setpSort(String pSort) {
        this.pSort = pSort;
    }

    public void setpStatus(String pStatus) {
        this.pStatus = pStatus;
    }

    private static final long serialVersionUID = 1L;
}
