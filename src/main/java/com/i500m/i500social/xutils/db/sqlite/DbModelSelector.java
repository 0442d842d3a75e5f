/*
 * Pairs a Selector, which supplies the entity table and the where clause, with the column
 * expressions to read. Both are stored as given and returned unchanged.
 */
package com.i500m.i500social.xutils.db.sqlite;

/**
 * 从一个实体表中查询指定的列（或表达式），结果为 DbModel。
 */
public class DbModelSelector {

    private final Selector selector;
    private final String[] columnExpressions;

    public DbModelSelector(Selector selector, String... columnExpressions) {
        this.selector = selector;
        this.columnExpressions = columnExpressions;
    }

    public Selector getSelector() {
        return selector;
    }

    public String[] getColumnExpressions() {
        return columnExpressions;
    }
}
