/*
 * Checked exception for database failures, built from either a message or a cause.
 */
package com.i500m.i500social.xutils.exception;

/**
 * 数据库操作失败（SQL 出错，或实体类无法映射到表）。
 */
public class DbException extends Exception {

    public DbException(String message) {
        super(message);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
