/*
 * Builds the where clause text and its bound values side by side, one condition per append, joined
 * by AND.
 */
package com.i500m.i500social.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * where 条件：列名和运算符写进 SQL，值作为参数绑定。值为 null 时 "=" 写成 IS NULL，"!=" 写成 IS NOT NULL。
 */
public class WhereBuilder {

    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    private WhereBuilder() {
    }

    public static WhereBuilder b(String columnName, String op, Object value) {
        return new WhereBuilder().append(null, columnName, op, value);
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        return append("AND", columnName, op, value);
    }

    private WhereBuilder append(String join, String columnName, String op, Object value) {
        // The join word is written only before the second and later conditions, which is why b can
        // pass null for it.
        if (sql.length() > 0) {
            sql.append(' ').append(join).append(' ');
        }
        sql.append('"').append(columnName).append('"');
        // For a null value, any operator other than != or <> becomes IS NULL, and no argument is
        // added, so placeholders and arguments stay matched.
        if (value == null) {
            sql.append("!=".equals(op) || "<>".equals(op) ? " IS NOT NULL" : " IS NULL");
        } else {
            sql.append(' ').append(op).append(" ?");
            // Booleans bind as 1 or 0. Example: b("age", ">", 18).and("vip", "=", true) gives
            // "age" > ? AND "vip" = ? with args [18, 1].
            args.add(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value);
        }
        return this;
    }

    public String getSql() {
        return sql.toString();
    }

    public List<Object> getArgs() {
        return args;
    }
}
