/*
 * Fluent builder for one entity type and an optional WhereBuilder, where each call returns the
 * same instance. where replaces any earlier condition, and and starts a fresh condition when none
 * exists yet.
 */
package com.i500m.i500social.xutils.db.sqlite;

/**
 * 查询一个实体表的条件。
 */
public class Selector {

    private final Class<?> entityType;
    private WhereBuilder whereBuilder;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(WhereBuilder whereBuilder) {
        this.whereBuilder = whereBuilder;
        return this;
    }

    public Selector where(String columnName, String op, Object value) {
        whereBuilder = WhereBuilder.b(columnName, op, value);
        return this;
    }

    /**
     * Example: from(T).and("a", "=", 1) has no builder yet, so it acts like where and yields "a" =
     * ? with no leading AND.
     */
    public Selector and(String columnName, String op, Object value) {
        if (whereBuilder == null) {
            return where(columnName, op, value);
        }
        whereBuilder.and(columnName, op, value);
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public WhereBuilder getWhereBuilder() {
        return whereBuilder;
    }
}
