/*
 * Holds one menu entry's id, name and type, exposed read-only through getters, with the Table
 * annotation naming the NavigationMenu table.
 */
package com.i500m.i500social.model.conveniencestore.bean;

import com.i500m.i500social.xutils.db.annotation.Table;

/**
 * 店铺的商品分类菜单项。
 */
@Table(name = "NavigationMenu")
public class NavigationMenu {
    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
