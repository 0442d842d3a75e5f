/*
 * Maps plain Java objects to SQLite rows through reflection. A static cache builds one TableInfo
 * per class, holding its table name, its column fields and its key field. Save, update, delete and
 * find calls turn entities into ContentValues or Selector conditions, build SQL around the quoted
 * table name, and run it on the one SQLiteDatabase held by the instance. Rows come back as new
 * instances filled field by field. SQLite runtime errors surface as DbException.
 */
package com.i500m.i500social.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.i500m.i500social.xutils.db.annotation.Id;
import com.i500m.i500social.xutils.db.annotation.Table;
import com.i500m.i500social.xutils.db.sqlite.DbModelSelector;
import com.i500m.i500social.xutils.db.sqlite.Selector;
import com.i500m.i500social.xutils.db.sqlite.SqlInfo;
import com.i500m.i500social.xutils.db.sqlite.WhereBuilder;
import com.i500m.i500social.xutils.db.table.DbModel;
import com.i500m.i500social.xutils.exception.DbException;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 实体对象与 SQLite 表之间的存取。表名取 @Table，列为类（含父类）的非 static、非 transient 的
 * 基本类型、字符串、Date 字段，列名即字段名；主键见 @Id。所有值都作为参数绑定。
 * 写操作前自动建表；查询的表不存在时返回 null / 空列表 / 0。
 */
public class DbUtils {

    /**
     * Called from create when the stored version differs from the requested one and is not 0,
     * before the new version number is written.
     */
    public interface DbUpgradeListener {
        void onUpgrade(DbUtils db, int oldVersion, int newVersion);
    }

    /**
     * Shared by every instance and thread. Entries are only added, so each class is reflected once
     * per process.
     */
    private static final Map<Class<?>, TableInfo> TABLES = new ConcurrentHashMap<>();

    private final SQLiteDatabase database;
    /**
     * When true, each statement or value set is written to logcat under tag DbUtils.
     */
    private boolean debug;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    public static DbUtils create(Context context, String dbName) {
        return create(context, null, dbName, 1, null);
    }

    /**
     * @param dbDir 为 null 时数据库放在应用的数据库目录
     */
    public static DbUtils create(Context context, String dbDir, String dbName, int dbVersion,
                                 DbUpgradeListener listener) {
        // With dbDir given, the file is opened by path as dbDir/dbName instead of through the
        // context.
        SQLiteDatabase database = dbDir == null
                ? context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null)
                : SQLiteDatabase.openOrCreateDatabase(new File(dbDir, dbName), null);
        DbUtils db = new DbUtils(database);
        // A freshly created file reports version 0, so for it the listener is skipped and only the
        // version is written. Example: stored 1, requested 2 calls onUpgrade(db, 1, 2), then
        // stores 2.
        int oldVersion = database.getVersion();
        if (oldVersion != dbVersion) {
            if (oldVersion != 0 && listener != null) {
                listener.onUpgrade(db, oldVersion, dbVersion);
            }
            // Written even without a listener, so a later create with the same version does not
            // trigger the listener again. A lower requested version, e.g. stored 3 and requested
            // 2, also reaches the listener as onUpgrade(db, 3, 2).
            database.setVersion(dbVersion);
        }
        return db;
    }

    public DbUtils configDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void close() {
        database.close();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    // ---------------------------------------------------------------- tables

    public boolean tableIsExist(Class<?> entityType) throws DbException {
        Cursor cursor = execQuery(new SqlInfo("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                table(entityType).name));
        try {
            // COUNT(*) yields one row, so the result is true exactly when a table of that name is
            // listed.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    public void createTableIfNotExist(Class<?> entityType) throws DbException {
        TableInfo table = table(entityType);
        // IF NOT EXISTS leaves an existing table untouched, so fields added to the class later get
        // no column here.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table.name).append("\" (");
        for (int i = 0; i < table.columns.size(); i++) {
            Field f = table.columns.get(i);
            // Columns follow the field walk in TableInfo: the class's own fields, then each
            // superclass in turn. Within one class the order comes from getDeclaredFields.
            sql.append(i == 0 ? "" : ", ").append('"').append(f.getName()).append("\" ").append(sqlType(f.getType()));
            if (f == table.id) {
                // SQLite accepts AUTOINCREMENT only on an INTEGER PRIMARY KEY. autoIncrement is
                // set only for int or long keys, which sqlType maps to INTEGER.
                sql.append(table.autoIncrement ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
        }
        execNonQuery(sql.append(')').toString());
    }

    public void dropTable(Class<?> entityType) throws DbException {
        execNonQuery("DROP TABLE IF EXISTS \"" + table(entityType).name + "\"");
    }

    // ---------------------------------------------------------------- save

    public void save(Object entity) throws DbException {
        insert(entity, false);
    }

    public void saveAll(List<?> entities) throws DbException {
        for (Object entity : entities) {
            save(entity);
        }
    }

    /**
     * 保存后把自增主键写回实体；返回是否写回。
     */
    public boolean saveBindingId(Object entity) throws DbException {
        // For an int or Integer key, setId narrows the long row id to int before writing it into
        // the field.
        long rowId = insert(entity, false);
        TableInfo table = table(entity.getClass());
        if (rowId == -1 || !table.autoIncrement) {
            return false;
        }
        table.setId(entity, rowId);
        return true;
    }

    public void saveBindingIdAll(List<?> entities) throws DbException {
        for (Object entity : entities) {
            saveBindingId(entity);
        }
    }

    /**
     * 主键已有对应的行时更新它，否则插入并写回主键。
     */
    public void saveOrUpdate(Object entity) throws DbException {
        TableInfo table = table(entity.getClass());
        Object id = table.getId(entity);
        // A null key means insert. A primitive key of 0 is non-null, so it is looked up; with no
        // match the entity is inserted and values() leaves the 0 key for SQLite to assign.
        if (id != null && tableIsExist(entity.getClass()) && findById(entity.getClass(), id) != null) {
            update(entity);
        } else {
            saveBindingId(entity);
        }
    }

    public void saveOrUpdateAll(List<?> entities) throws DbException {
        for (Object entity : entities) {
            saveOrUpdate(entity);
        }
    }

    /**
     * 插入；主键相同的行被替换。
     */
    public void replace(Object entity) throws DbException {
        // INSERT OR REPLACE deletes a row with the same key, then inserts. An unset auto-increment
        // key is not sent, so such an entity adds a new row instead of replacing one.
        insert(entity, true);
    }

    public void replaceAll(List<?> entities) throws DbException {
        for (Object entity : entities) {
            replace(entity);
        }
    }

    private long insert(Object entity, boolean replace) throws DbException {
        // Creating the table here lets the first save of a class work without any setup call.
        createTableIfNotExist(entity.getClass());
        TableInfo table = table(entity.getClass());
        ContentValues values = table.values(entity, null);
        // Logs the table and the value map, not a full SQL statement.
        log("INSERT INTO " + table.name + " " + values);
        try {
            return replace
                    ? database.replaceOrThrow(table.name, null, values)
                    : database.insertOrThrow(table.name, null, values);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    // ---------------------------------------------------------------- delete

    public void deleteById(Class<?> entityType, Object idValue) throws DbException {
        TableInfo table = table(entityType);
        delete(entityType, WhereBuilder.b(table.idName(), "=", idValue));
    }

    public void delete(Object entity) throws DbException {
        deleteById(entity.getClass(), table(entity.getClass()).getId(entity));
    }

    /**
     * whereBuilder 为 null 时删除全部行。
     */
    public void delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        // A missing table means nothing to delete, and the table is not created.
        if (!tableIsExist(entityType)) {
            return;
        }
        StringBuilder sql = new StringBuilder("DELETE FROM \"").append(table(entityType).name).append('"');
        // where() adds no WHERE clause for a null or empty builder, so this DELETE then removes
        // every row.
        execNonQuery(where(sql, whereBuilder));
    }

    public void deleteAll(List<?> entities) throws DbException {
        for (Object entity : entities) {
            delete(entity);
        }
    }

    public void deleteAll(Class<?> entityType) throws DbException {
        delete(entityType, null);
    }

    // ---------------------------------------------------------------- update

    /**
     * 按主键更新；给出列名时只更新这些列。
     */
    public void update(Object entity, String... updateColumnNames) throws DbException {
        TableInfo table = table(entity.getClass());
        // The key is read from the entity now. With no column names given, every column is written
        // except an unset auto-increment key.
        update(entity, WhereBuilder.b(table.idName(), "=", table.getId(entity)), updateColumnNames);
    }

    public void update(Object entity, WhereBuilder whereBuilder, String... updateColumnNames) throws DbException {
        // Creating the table first means an update on a new database matches no rows rather than
        // failing on a missing table.
        createTableIfNotExist(entity.getClass());
        TableInfo table = table(entity.getClass());
        // Column names that match no field are ignored. If none match, values is empty and
        // Android's update rejects it with IllegalArgumentException, which the catch below turns
        // into DbException.
        ContentValues values = table.values(entity, updateColumnNames);
        String where = null;
        String[] args = null;
        if (whereBuilder != null) {
            where = whereBuilder.getSql();
            // strings() turns Date into epoch millis and Boolean into 1 or 0, the same forms
            // values() stores, so conditions on those columns compare like with like.
            args = strings(whereBuilder.getArgs());
        }
        log("UPDATE " + table.name + " " + values + " WHERE " + where);
        try {
            // The affected row count is discarded, so a key with no row changes nothing and raises
            // nothing.
            database.update(table.name, values, where, args);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public void updateAll(List<?> entities, String... updateColumnNames) throws DbException {
        for (Object entity : entities) {
            update(entity, updateColumnNames);
        }
    }

    public void updateAll(List<?> entities, WhereBuilder whereBuilder, String... updateColumnNames)
            throws DbException {
        for (Object entity : entities) {
            // Every entity is written with the same condition, so the rows it matches end up
            // holding the last entity's values.
            update(entity, whereBuilder, updateColumnNames);
        }
    }

    // ---------------------------------------------------------------- find

    public <T> T findById(Class<T> entityType, Object idValue) throws DbException {
        // Goes through findAll, so a missing table gives null here.
        return findFirst(Selector.from(entityType).where(table(entityType).idName(), "=", idValue));
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> list = findAll(selector);
        // All matching rows are read before the first is kept.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 以实体中非 null 的字段为条件查询第一行。
     */
    public <T> T findFirst(Object entity) throws DbException {
        return findFirst(example(entity));
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        List<T> result = new ArrayList<>();
        // The table is not created on this path.
        if (!tableIsExist(selector.getEntityType())) {
            return result;
        }
        TableInfo table = table(selector.getEntityType());
        StringBuilder sql = new StringBuilder("SELECT * FROM \"").append(table.name).append('"');
        // Only the selector's where condition reaches the SQL; the statement has no ORDER BY or
        // LIMIT.
        Cursor cursor = execQuery(where(sql, selector.getWhereBuilder()));
        try {
            while (cursor.moveToNext()) {
                // Each row becomes a new instance of the selector's entity type; the cast to T is
                // unchecked.
                result.add((T) table.entity(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    /**
     * 以实体中非 null 的字段为条件查询。
     */
    public <T> List<T> findAll(Object entity) throws DbException {
        return findAll(example(entity));
    }

    public DbModel findDbModelFirst(SqlInfo sqlInfo) throws DbException {
        List<DbModel> list = findDbModelAll(sqlInfo);
        return list.isEmpty() ? null : list.get(0);
    }

    public DbModel findDbModelFirst(DbModelSelector dbModelSelector) throws DbException {
        return findDbModelFirst(sqlInfo(dbModelSelector));
    }

    public List<DbModel> findDbModelAll(SqlInfo sqlInfo) throws DbException {
        List<DbModel> result = new ArrayList<>();
        // Unlike findAll there is no table check, so a missing table fails inside SQLite and
        // surfaces as DbException.
        Cursor cursor = execQuery(sqlInfo);
        try {
            while (cursor.moveToNext()) {
                DbModel model = new DbModel();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every value is read as a string whatever the column type. Keys are the
                    // cursor's column names, so an unaliased expression appears under its SQL
                    // text, e.g. COUNT(*).
                    model.add(cursor.getColumnName(i), cursor.getString(i));
                }
                result.add(model);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public List<DbModel> findDbModelAll(DbModelSelector dbModelSelector) throws DbException {
        return findDbModelAll(sqlInfo(dbModelSelector));
    }

    public long count(Selector selector) throws DbException {
        if (!tableIsExist(selector.getEntityType())) {
            return 0;
        }
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM \"")
                .append(table(selector.getEntityType()).name).append('"');
        Cursor cursor = execQuery(where(sql, selector.getWhereBuilder()));
        try {
            // Falls back to 0 if the cursor has no row.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public long count(Object entity) throws DbException {
        // Counts rows matching the entity's non-null fields, by the same rules as findAll(Object).
        return count(example(entity));
    }

    // ---------------------------------------------------------------- raw SQL

    public void execNonQuery(SqlInfo sqlInfo) throws DbException {
        log(sqlInfo.getSql());
        try {
            database.execSQL(sqlInfo.getSql(), sqlInfo.getBindArgs());
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public void execNonQuery(String sql) throws DbException {
        execNonQuery(new SqlInfo(sql));
    }

    /**
     * 返回的 Cursor 由调用者关闭。
     */
    public Cursor execQuery(SqlInfo sqlInfo) throws DbException {
        log(sqlInfo.getSql());
        try {
            // rawQuery binds only strings, so each argument goes through strings() first.
            return database.rawQuery(sqlInfo.getSql(), strings(Arrays.asList(sqlInfo.getBindArgs())));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public Cursor execQuery(String sql) throws DbException {
        return execQuery(new SqlInfo(sql));
    }

    // ---------------------------------------------------------------- helpers

    private void log(String sql) {
        if (debug) {
            Log.d("DbUtils", sql);
        }
    }

    private static SqlInfo where(StringBuilder sql, WhereBuilder whereBuilder) {
        // A builder with no conditions is treated like null, so no WHERE keyword is emitted.
        if (whereBuilder == null || whereBuilder.getSql().length() == 0) {
            return new SqlInfo(sql.toString());
        }
        sql.append(" WHERE ").append(whereBuilder.getSql());
        // Arguments stay as objects here; execNonQuery passes them to execSQL as they are, while
        // execQuery converts them to strings.
        return new SqlInfo(sql.toString(), whereBuilder.getArgs().toArray());
    }

    private SqlInfo sqlInfo(DbModelSelector dbModelSelector) throws DbException {
        Selector selector = dbModelSelector.getSelector();
        String[] columns = dbModelSelector.getColumnExpressions();
        // Column expressions go in as raw SQL text, unquoted unlike the table name, so they can be
        // functions or aliases.
        StringBuilder sql = new StringBuilder("SELECT ")
                .append(columns == null || columns.length == 0 ? "*" : android.text.TextUtils.join(", ", columns))
                .append(" FROM \"").append(table(selector.getEntityType()).name).append('"');
        return where(sql, selector.getWhereBuilder());
    }

    /**
     * Builds one equality condition per column from the entity's current values. Example: name
     * "a", int age 0, boolean flag false gives only name = "a", so a primitive column cannot be
     * searched for 0 or false this way.
     */
    private static Selector example(Object entity) throws DbException {
        TableInfo table = table(entity.getClass());
        Selector selector = Selector.from(entity.getClass());
        for (Field f : table.columns) {
            Object value = TableInfo.get(f, entity);
            // Boxed fields holding 0 or false are still used as conditions, since their declared
            // type is not primitive.
            if (value != null && !(f.getType().isPrimitive() && isZero(value))) {
                selector.and(f.getName(), "=", value);
            }
        }
        return selector;
    }

    private static boolean isZero(Object value) {
        // doubleValue makes 0, 0L and 0.0f all count as zero.
        return value instanceof Number && ((Number) value).doubleValue() == 0 || Boolean.FALSE.equals(value);
    }

    private static String[] strings(List<Object> args) {
        String[] result = new String[args.size()];
        for (int i = 0; i < result.length; i++) {
            Object arg = args.get(i);
            // Example: [new Date(1000), true, 5] becomes ["1000", "1", "5"]. A null argument
            // becomes the text "null" through String.valueOf.
            result[i] = arg instanceof Date ? String.valueOf(((Date) arg).getTime())
                    : arg instanceof Boolean ? ((Boolean) arg ? "1" : "0") : String.valueOf(arg);
        }
        return result;
    }

    private static String sqlType(Class<?> type) {
        // Only byte[] becomes BLOB. Booleans, Dates and every integral type fall through to
        // INTEGER, matching the 0/1 and epoch-millis forms values() writes.
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return type == byte[].class ? "BLOB" : "INTEGER";
    }

    private static boolean supported(Class<?> type) {
        // Fields of any other type, such as collections or nested objects, are skipped by
        // TableInfo and get no column.
        return type.isPrimitive() || type == String.class || type == Date.class || type == byte[].class
                || Number.class.isAssignableFrom(type) || type == Boolean.class || type == Character.class;
    }

    /**
     * Check-then-put is not atomic, so two threads may each build a TableInfo for one class; the
     * later put replaces an equivalent one. A class without a key throws before put, so every call
     * for it throws again.
     */
    private static TableInfo table(Class<?> entityType) throws DbException {
        TableInfo table = TABLES.get(entityType);
        if (table == null) {
            table = new TableInfo(entityType);
            TABLES.put(entityType, table);
        }
        return table;
    }

    /**
     * 一个实体类的表名、列和主键。
     */
    private static class TableInfo {
        final Class<?> type;
        final String name;
        final List<Field> columns = new ArrayList<>();
        Field id;
        final boolean autoIncrement;

        TableInfo(Class<?> type) throws DbException {
            this.type = type;
            Table annotation = type.getAnnotation(Table.class);
            // Without @Table, or with an empty name, the full class name is used with dots
            // replaced by underscores, e.g. com.a.User becomes com_a_User.
            name = annotation != null && annotation.name().length() > 0
                    ? annotation.name() : type.getName().replace('.', '_');
            Field byName = null;
            // Stops before Object, so fields inherited from every superclass up to it become
            // columns.
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || !supported(f.getType())) {
                        continue;
                    }
                    // setAccessible lets get and set reach private fields.
                    f.setAccessible(true);
                    columns.add(f);
                    // @Id takes precedence over the name rule. If several fields carry @Id, the
                    // last one walked is kept; the same holds among fields named id or _id.
                    if (f.isAnnotationPresent(Id.class)) {
                        id = f;
                    } else if (f.getName().equals("id") || f.getName().equals("_id")) {
                        byName = f;
                    }
                }
            }
            if (id == null) {
                id = byName;
            }
            if (id == null) {
                // The exception propagates out of table(), so no operation can be done on a class
                // with no key field.
                throw new DbException(type.getName() + " has no id field");
            }
            Class<?> t = id.getType();
            // Only int and long keys count as auto-increment; a key of any other type, e.g.
            // String, must be set by the caller before saving.
            autoIncrement = t == int.class || t == Integer.class || t == long.class || t == Long.class;
        }

        String idName() {
            return id.getName();
        }

        Object getId(Object entity) throws DbException {
            return get(id, entity);
        }

        void setId(Object entity, long rowId) throws DbException {
            Class<?> t = id.getType();
            set(id, entity, t == int.class || t == Integer.class ? (Object) (int) rowId : (Object) rowId);
        }

        /**
         * 实体的列值；自增主键未赋值（null 或 0）时不写，由数据库生成。
         */
        ContentValues values(Object entity, String[] only) throws DbException {
            ContentValues values = new ContentValues();
            // A null or empty list selects every column.
            List<String> names = only == null || only.length == 0 ? null : Arrays.asList(only);
            for (Field f : columns) {
                Object v = get(f, entity);
                // Example: a new entity whose long id is 0 sends no id value, so SQLite assigns
                // the next row id; an id of 7 is written as 7.
                if (f == id && autoIncrement && (v == null || ((Number) v).longValue() == 0)) {
                    continue;
                }
                // Names are compared with field names exactly, including case.
                if (names != null && !names.contains(f.getName())) {
                    continue;
                }
                String key = f.getName();
                if (v == null) {
                    values.putNull(key);
                } else if (v instanceof Boolean) {
                    // Stored as 0 or 1 in the INTEGER column; entity() reads any nonzero value as
                    // true.
                    values.put(key, (Boolean) v ? 1 : 0);
                } else if (v instanceof Date) {
                    values.put(key, ((Date) v).getTime());
                } else if (v instanceof byte[]) {
                    values.put(key, (byte[]) v);
                } else if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
                    // Integral values widen to long and other numbers to double, matching the
                    // INTEGER and REAL column types.
                    values.put(key, ((Number) v).longValue());
                } else if (v instanceof Number) {
                    values.put(key, ((Number) v).doubleValue());
                } else {
                    // Reached by String and Character; a char is stored as one-character text.
                    values.put(key, v.toString());
                }
            }
            return values;
        }

        Object entity(Cursor cursor) throws DbException {
            Object entity;
            try {
                // Requires a no-argument constructor of any visibility; without one every read of
                // this class fails with DbException.
                java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                entity = constructor.newInstance();
            } catch (Exception e) {
                throw new DbException(e);
            }
            for (Field f : columns) {
                int i = cursor.getColumnIndex(f.getName());
                // A missing or NULL column leaves the field at the value the constructor gave it,
                // e.g. 0 for a primitive.
                if (i < 0 || cursor.isNull(i)) {
                    continue;
                }
                Class<?> t = f.getType();
                Object v;
                if (t == String.class) {
                    v = cursor.getString(i);
                } else if (t == int.class || t == Integer.class) {
                    v = cursor.getInt(i);
                } else if (t == long.class || t == Long.class) {
                    v = cursor.getLong(i);
                } else if (t == short.class || t == Short.class) {
                    v = cursor.getShort(i);
                } else if (t == byte.class || t == Byte.class) {
                    // Narrowed from int, so a stored 300 reads back as 44.
                    v = (byte) cursor.getInt(i);
                } else if (t == boolean.class || t == Boolean.class) {
                    v = cursor.getInt(i) != 0;
                } else if (t == float.class || t == Float.class) {
                    v = cursor.getFloat(i);
                } else if (t == double.class || t == Double.class) {
                    v = cursor.getDouble(i);
                } else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(i);
                    // An empty string leaves the char field unchanged.
                    v = s.isEmpty() ? null : s.charAt(0);
                } else if (t == Date.class) {
                    v = new Date(cursor.getLong(i));
                } else {
                    // The remaining supported type is byte[], read as a blob.
                    v = cursor.getBlob(i);
                }
                if (v != null) {
                    set(f, entity, v);
                }
            }
            return entity;
        }

        static Object get(Field f, Object entity) throws DbException {
            try {
                return f.get(entity);
            } catch (IllegalAccessException e) {
                throw new DbException(e);
            }
        }

        static void set(Field f, Object entity, Object value) throws DbException {
            try {
                f.set(entity, value);
            } catch (IllegalAccessException e) {
                throw new DbException(e);
            }
        }
    }
}
