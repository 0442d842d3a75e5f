package com.i500m.i500social.base;

import android.content.Context;
import android.database.Cursor;

import com.i500m.i500social.xutils.DbUtils;
import com.i500m.i500social.xutils.db.sqlite.DbModelSelector;
import com.i500m.i500social.xutils.db.sqlite.Selector;
import com.i500m.i500social.xutils.db.sqlite.SqlInfo;
import com.i500m.i500social.xutils.db.sqlite.WhereBuilder;
import com.i500m.i500social.xutils.db.table.DbModel;
import com.i500m.i500social.xutils.exception.DbException;

import java.util.List;

/**
 * Thin wrapper over one DbUtils instance. It opens a named, versioned database and applies schema
 * steps in onUpgrade. Every other call is forwarded, and DbException reaches the caller.
 */
public class BaseDao implements DbUtils.DbUpgradeListener {
	private DbUtils db;

	/**
	 * The constructor parameter of the same name hides this field, so the version passed by the
	 * caller is the one used.
	 */
	private static final int DB_VERSION = 1;
	/**
	 * 设置为debug模式，log将输出-------数据库调试时使用，发布时应该设置为false
	 */
	private boolean debug = false;

	public BaseDao(Context context, String DB_NAME, int DB_VERSION) {
		// This object is registered as the upgrade listener, so onUpgrade receives the stored and
		// requested versions.
		db = DbUtils.create(context, null, DB_NAME, DB_VERSION, this);
		// debug starts as false and nothing in this class changes it, so logging stays off unless
		// that initial value is edited.
		if (debug) {
			db = db.configDebug(debug);
		}
	}

	@Override
	public void onUpgrade(DbUtils db, int oldVersion, int newVersion) {

		// Steps run in order from oldVersion + 1 through newVersion inclusive, and versions with no
		// case do nothing. Upgrading 1 to 3 visits 2 and 3 and applies both ALTER statements.
		for (oldVersion++; oldVersion <= newVersion; oldVersion++) {
			switch (oldVersion) {
			case 2:
				// Each step catches its own DbException, so a failed ALTER does not stop the later
				// steps.
				try {
					db.execNonQuery("ALTER TABLE ClueAttachment ADD COLUMN thumbnailPath TEXT;");
				} catch (DbException e) {
					e.printStackTrace();
				}
				break;
			case 3:
				try {
					db.execNonQuery("ALTER TABLE Session ADD COLUMN type int;");
				} catch (DbException e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}

	public void clearTable(Class<?> entityType) throws DbException {
		// Drops the table itself, not just its rows. deleteAll(Class) keeps the table and removes
		// the data.
		db.dropTable(entityType);
	}

	/**
	 * 保存或更新实体类<br>
	 * 根据主键及其值是否存在和值判断
	 * 
	 * @param entity
	 * @throws DbException
	 */
	public void saveOrUpdate(Object entity) throws DbException {
		db.saveOrUpdate(entity);
	}

	/**
	 * 保存或更新集合里的所有实体类<br>
	 * 根据主键及其值是否存在和值判断
	 * 
	 * @param entities
	 * @throws DbException
	 */
	public void saveOrUpdateAll(List<?> entities) throws DbException {
		db.saveOrUpdateAll(entities);
	}

	/**
	 * 保存或替换实体类<br>
	 * 根据主键及其值是否存在和值判断
	 * 
	 * @param entity
	 * @throws DbException
	 */
	public void replace(Object entity) throws DbException {
		db.replace(entity);
	}

	/**
	 * 保存或替换集合里的所有实体类<br>
	 * 根据主键及其值是否存在和值判断
	 * 
	 * @param entities
	 * @throws DbException
	 */
	public void replaceAll(List<?> entities) throws DbException {
		db.replaceAll(entities);
	}

	/**
	 * 保存实体类<br>
	 * 如果主键及其值不为空将不能保存成功
	 * 
	 * @param entity
	 * @throws DbException
	 */
	public void save(Object entity) throws DbException {
		db.save(entity);
	}

	/**
	 * 保存实体类集合<br>
	 * 如果主键及其值不为空将不能保存成功
	 * 
	 * @param entities
	 * @throws DbException
	 */
	public void saveAll(List<?> entities) throws DbException {
		db.saveAll(entities);
	}

	/**
	 * 保存实体类，并绑定其自增长后的id<br>
	 * 如果entity类中的id (使用{@code Id} 注解的类成员) 值是自增长的,当保存成功后,会被赋予表中最新的值. 注意检查实体类中的id值.
	 * 
	 * @param entity
	 * @return true: 保存成功
	 * @throws DbException
	 */
	public boolean saveBindingId(Object entity) throws DbException {
		return db.saveBindingId(entity);
	}

	/**
	 * 保存实体类集合，并绑定其自增长后的id<br>
	 * entities的id (使用{@code Id} 注解的类成员) 值是自增长的,当保存成功后,会被赋予表中最新的值
	 * 
	 * @param entities
	 * @throws DbException
	 */
	public void saveBindingIdAll(List<?> entities) throws DbException {
		db.saveBindingIdAll(entities);
	}

	/**
	 * 删除指定主键值的实体类
	 * 
	 * @param entityType
	 * @param idValue
	 * @throws DbException
	 */
	public void deleteById(Class<?> entityType, Object idValue)
			throws DbException {
		db.deleteById(entityType, idValue);
	}

	/**
	 * 删除数据库中与实体类的主键值匹配的数据<br>
	 * Warning: 如果实体类主键没有赋值, 将会删除该表中的所有数据
	 * 
	 * @param entity
	 * @throws DbException
	 */
	public void delete(Object entity) throws DbException {
		db.delete(entity);
	}

	/**
	 * 根据WhereBuilder查询条件删除数据
	 * 
	 * @param entityType
	 * @param whereBuilder
	 * @throws DbException
	 */
	public void delete(Class<?> entityType, WhereBuilder whereBuilder)
			throws DbException {
		db.delete(entityType, whereBuilder);
	}

	/**
	 * 删除数据库中与实体类的主键值匹配的数据
	 * 
	 * @param entities
	 * @throws DbException
	 */
	public void deleteAll(List<?> entities) throws DbException {
		db.deleteAll(entities);
	}

	/**
	 * 删除表中所有数据（不带查询条件）
	 * 
	 * @param entityType
	 * @throws DbException
	 */
	public void deleteAll(Class<?> entityType) throws DbException {
		delete(entityType, null);
	}

	/**
	 * 根据实体类的主键值更新未在实体类中标注{@code
	 * Transient} 注解的列数据
	 * 
	 * @param entity
	 * @param updateColumnNames
	 *            指定要更新的列的数据，如果不指定， 将更新未在实体类中标注{@code Transient}
	 *            注解的所有列
	 * @throws DbException
	 */
	public void update(Object entity, String... updateColumnNames)
			throws DbException {
		db.update(entity, updateColumnNames);
	}

	/**
	 * 根据实体类的主键值更新未在实体类中标注 {@code
	 * Transient} 注解的列数据
	 * 
	 * @param entity
	 * @param whereBuilder
	 *            更新条件
	 * @param updateColumnNames
	 *            指定要更新的列，如果不指定， 将更新未在实体类中标注{@code Transient}
	 *            注解的所有列
	 * @throws DbException
	 */
	public void update(Object entity, WhereBuilder whereBuilder,
			String... updateColumnNames) throws DbException {
		db.update(entity, whereBuilder, updateColumnNames);
	}

	/**
	 * 根据实体类的主键值更新未在实体类中标注{@code
	 * Transient} 注解的列数据
	 * 
	 * @param entities
	 * @param updateColumnNames
	 *            指定要更新的列，如果不指定， 将更新未在实体类中标注 {@code
	 *            Transient} 注解的所有列
	 * @throws DbException
	 */
	public void updateAll(List<?> entities, String... updateColumnNames)
			throws DbException {
		db.updateAll(entities, updateColumnNames);
	}

	/**
	 * Same as the updateAll above, with whereBuilder added as an update condition.
	 */
	public void updateAll(List<?> entities, WhereBuilder whereBuilder,
			String... updateColumnNames) throws DbException {
		db.updateAll(entities, whereBuilder, updateColumnNames);
	}

	/**
	 * 根据主键值返回实体类
	 * 
	 * @param entityType
	 * @param idValue
	 *            主键值
	 * @return 返回实体类，没找到对应数据返回null
	 * @throws DbException
	 */
	public <T> T findById(Class<T> entityType, Object idValue)
			throws DbException {
		return db.findById(entityType, idValue);
	}

	/**
	 * 返回通过Selector（对列查询设置等）查询完结果后的第一条实体类
	 * 
	 * @param selector
	 * @return
	 * @throws DbException
	 */
	public <T> T findFirst(Selector selector) throws DbException {
		return db.findFirst(selector);
	}

	/**
	 * 返回实体类第一条数据
	 * 
	 * @param entityType
	 *            一定要是个Model类（有Table注解标注）
	 * @return 返回的数据
	 */
	public <T> T findFirst(Class<T> entityType) throws DbException {
		// No where clause, so this returns the first row of the whole table.
		return findFirst(Selector.from(entityType));
	}

	/**
	 * 返回实体类满足条件的第一条数据
	 * 
	 * @param entityType
	 *            一定要是个Model类（有Table注解标注）
	 * @param whereBuilder
	 *            构建好的Where语句
	 * @return 返回的数据
	 * @exception DbException
	 */
	public <T> T findFirst(Class<T> entityType, WhereBuilder whereBuilder)
			throws DbException {
		return findFirst(Selector.from(entityType).where(whereBuilder));
	}

	/**
	 * 返回按实体对象查询的第一条数据
	 * 
	 * @param entity
	 *            要查询的对象
	 * @return
	 * @throws DbException
	 */
	public <T> T findFirst(Object entity) throws DbException {
		// Overload resolution picks the most specific parameter type. A Selector or Class argument
		// goes to the other overloads, so only other objects reach this one.
		return db.findFirst(entity);
	}

	/**
	 * 返回通过Selector（对列查询设置等）查询完结果的集合
	 * 
	 * @param selector
	 * @return
	 * @throws DbException
	 */
	public <T> List<T> findAll(Selector selector) throws DbException {
		return db.findAll(selector);
	}

	/**
	 * 返回表中所有数据的集合
	 * 
	 * @param entityType
	 * @return
	 * @throws DbException
	 */
	public <T> List<T> findAll(Class<T> entityType) throws DbException {
		return findAll(Selector.from(entityType));
	}

	/**
	 * 返回通过WhereBuilder查询完结果的集合
	 * 
	 * @param entityType
	 * @param whereBuilder
	 * @return
	 * @throws DbException
	 */
	public <T> List<T> findAll(Class<T> entityType, WhereBuilder whereBuilder)
			throws DbException {
		return findAll(Selector.from(entityType).where(whereBuilder));
	}

	/**
	 * 返回按实体对象查询完结果的集合
	 * 
	 * @param entity
	 *            要查询的对象，一定要设置好
	 * @return
	 * @throws DbException
	 */
	public <T> List<T> findAll(Object entity) throws DbException {
		// As with findFirst(Object), Selector and Class arguments resolve to the typed overloads,
		// not to this one.
		return db.findAll(entity);
	}

	/**
	 * 返回指定sql的查询结果的第一条DbModel
	 * 
	 * @param sqlInfo
	 * @return
	 * @throws DbException
	 */
	public DbModel findDbModelFirst(SqlInfo sqlInfo) throws DbException {
		return db.findDbModelFirst(sqlInfo);
	}

	/**
	 * 执行查询，返回查询结果的第一条DbModel
	 * 
	 * @param dbModelSelector
	 * @return
	 * @throws DbException
	 */
	public DbModel findDbModelFirst(DbModelSelector dbModelSelector)
			throws DbException {
		return db.findDbModelFirst(dbModelSelector);
	}

	/**
	 * 返回指定sql的查询结果DbModel
	 * 
	 * @param sqlInfo
	 * @return
	 * @throws DbException
	 */
	public List<DbModel> findDbModelAll(SqlInfo sqlInfo) throws DbException {
		return db.findDbModelAll(sqlInfo);
	}

	/**
	 * 执行查询，返回查询结果的DbModel
	 * 
	 * @param dbModelSelector
	 * @return
	 * @throws DbException
	 */
	public List<DbModel> findDbModelAll(DbModelSelector dbModelSelector)
			throws DbException {
		return db.findDbModelAll(dbModelSelector);
	}

	/**
	 * 返回通过selector查询完count的数量
	 * 
	 * @param selector
	 * @return
	 * @throws DbException
	 */
	public long count(Selector selector) throws DbException {
		return db.count(selector);
	}

	/**
	 * 返回查询完所有数据的数量
	 * 
	 * @param entityType
	 * @return
	 * @throws DbException
	 */
	public long count(Class<?> entityType) throws DbException {
		return count(Selector.from(entityType));
	}

	/**
	 * 返回按WhereBuilder条件查询完数据的数量
	 * 
	 * @param entityType
	 * @param whereBuilder
	 * @return
	 * @throws DbException
	 */
	public long count(Class<?> entityType, WhereBuilder whereBuilder)
			throws DbException {
		return count(Selector.from(entityType).where(whereBuilder));
	}

	/**
	 * 返回按实体对象查询完数据的数量
	 * 
	 * @param entity
	 * @return
	 * @throws DbException
	 */
	public long count(Object entity) throws DbException {
		// Selector and Class arguments resolve to the typed overloads; only other objects reach
		// this one.
		return db.count(entity);
	}

	/**
	 * 执行SqlInfo里的sql语句，SqlInfo可以使用填充数据的sql
	 * 
	 * @param sqlInfo
	 * @throws DbException
	 */
	public void execNonQuery(SqlInfo sqlInfo) throws DbException {
		db.execNonQuery(sqlInfo);
	}

	/**
	 * 执行sql语句
	 * 
	 * @param sql
	 * @throws DbException
	 */
	public void execNonQuery(String sql) throws DbException {
		db.execNonQuery(sql);
	}

	/**
	 * 执行SqlInfo里的sql语句，SqlInfo可以使用填充数据的sql
	 * 
	 * @param sqlInfo
	 * @return
	 * @throws DbException
	 */
	public Cursor execQuery(SqlInfo sqlInfo) throws DbException {
		// The returned Cursor is not closed here, so the caller must close it.
		return db.execQuery(sqlInfo);
	}

	/**
	 * 执行查询sql语句
	 * 
	 * @param sql
	 * @return
	 * @throws DbException
	 */
	public Cursor execQuery(String sql) throws DbException {
		// Same ownership rule: the caller closes the Cursor.
		return db.execQuery(sql);
	}

	/**
	 * Only checks whether the entity's table exists; it does not create it.
	 */
	public boolean tableIsExist(Class<?> entityType) throws DbException {
		return db.tableIsExist(entityType);
	}

	public void createTableIfNotExist(Class<?> entityType) throws DbException {
		db.createTableIfNotExist(entityType);
	}
}
