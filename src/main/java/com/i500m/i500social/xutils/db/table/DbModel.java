/*
 * One result row, kept as a map from column name to text value. Adding a name again overwrites the
 * old value, and absent names read as null.
 */
package com.i500m.i500social.xutils.db.table;

import java.util.HashMap;

/**
 * 查询结果的一行：列名到值（文本形式）。
 */
public class DbModel {

    private final HashMap<String, String> dataMap = new HashMap<>();

    public void add(String columnName, String value) {
        dataMap.put(columnName, value);
    }

    public String getString(String columnName) {
        return dataMap.get(columnName);
    }
}
