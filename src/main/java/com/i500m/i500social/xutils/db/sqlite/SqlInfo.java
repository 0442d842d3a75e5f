/*
 * Immutable pairing of SQL text with its positional arguments.
 */
package com.i500m.i500social.xutils.db.sqlite;

/**
 * 一条 SQL 和它的参数。
 */
public class SqlInfo {

    private final String sql;
    private final Object[] bindArgs;

    public SqlInfo(String sql, Object... bindArgs) {
        this.sql = sql;
        // A null array only arrives when a caller passes one explicitly; it becomes an empty
        // array, so getBindArgs never returns null.
        this.bindArgs = bindArgs == null ? new Object[0] : bindArgs;
    }

    public String getSql() {
        return sql;
    }

    public Object[] getBindArgs() {
        return bindArgs;
    }
}
