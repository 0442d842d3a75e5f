/*
 * Maps a unit's ID and text to the UnitInfo table through @Table; the int id sits beside unitId,
 * which is a separate string.
 */
package com.i500m.i500social.model.home.bean;

import com.i500m.i500social.xutils.db.annotation.Table;

/**
 * 服务价格的单位，存本地数据库。
 */
@Table(name = "UnitInfo")
public class UnitInfo {
    /**
     * As an int, id is 0 until it is set.
     */
    private int id;
    private String unitId;
    private String unitContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitContent() {
        return unitContent;
    }

    public void setUnitContent(String unitContent) {
        this.unitContent = unitContent;
    }
}
