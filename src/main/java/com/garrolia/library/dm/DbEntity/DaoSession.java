/*
 * Builds one greenDAO session over a database. For each of four DAO classes it copies that class's
 * config from the supplied map, gives the copy an identity scope of the requested type, builds the
 * DAO on the copy and this session, and registers the DAO under its entity class. clear() empties
 * those four identity scopes, which drops cached entity objects but leaves stored rows alone. The
 * getters return the DAOs built in the constructor.
 */
package com.garrolia.library.dm.DbEntity;

import com.garrolia.library.dm.searchDbEntity.SearchDbEntity;
import com.garrolia.library.dm.searchDbEntity.SearchDbEntityDao;
import com.garrolia.library.dm.searchDbEntity.SraechRewadDbEntry;
import com.garrolia.library.dm.searchDbEntity.SraechRewadDbEntryDao;
import com.garrolia.library.dm.stepEntity.StepEntity;
import com.garrolia.library.dm.stepEntity.StepEntityDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchEntityDaoConfig;
    private final DaoConfig searchDbEntityDaoConfig;
    private final DaoConfig sraechRewadDbEntryDaoConfig;
    private final DaoConfig stepEntityDaoConfig;

    private final SearchEntityDao searchEntityDao;
    private final SearchDbEntityDao searchDbEntityDao;
    private final SraechRewadDbEntryDao sraechRewadDbEntryDao;
    private final StepEntityDao stepEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope, apart from other sessions built from
        // the same map. If the map lacks a DAO class, get returns null and the clone call throws
        // NullPointerException.
        searchEntityDaoConfig = daoConfigMap.get(SearchEntityDao.class).clone();
        searchEntityDaoConfig.initIdentityScope(type);

        searchDbEntityDaoConfig = daoConfigMap.get(SearchDbEntityDao.class).clone();
        searchDbEntityDaoConfig.initIdentityScope(type);

        sraechRewadDbEntryDaoConfig = daoConfigMap.get(SraechRewadDbEntryDao.class).clone();
        sraechRewadDbEntryDaoConfig.initIdentityScope(type);

        stepEntityDaoConfig = daoConfigMap.get(StepEntityDao.class).clone();
        stepEntityDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config has a scope, because the DAO takes its settings
        // from the config it is given.
        searchEntityDao = new SearchEntityDao(searchEntityDaoConfig, this);
        searchDbEntityDao = new SearchDbEntityDao(searchDbEntityDaoConfig, this);
        sraechRewadDbEntryDao = new SraechRewadDbEntryDao(sraechRewadDbEntryDaoConfig, this);
        stepEntityDao = new StepEntityDao(stepEntityDaoConfig, this);

        // Registering maps each entity class to its DAO, so the session's generic entity calls can
        // find the right DAO for an object.
        registerDao(SearchEntity.class, searchEntityDao);
        registerDao(SearchDbEntity.class, searchDbEntityDao);
        registerDao(SraechRewadDbEntry.class, sraechRewadDbEntryDao);
        registerDao(StepEntity.class, stepEntityDao);
    }

    /**
     * After this, entities loaded earlier are no longer served from the cache, and the next load
     * reads the row from the database again.
     */
    public void clear() {
        searchEntityDaoConfig.getIdentityScope().clear();
        searchDbEntityDaoConfig.getIdentityScope().clear();
        sraechRewadDbEntryDaoConfig.getIdentityScope().clear();
        stepEntityDaoConfig.getIdentityScope().clear();
    }

    public SearchEntityDao getSearchEntityDao() {
        return searchEntityDao;
    }

    public SearchDbEntityDao getSearchDbEntityDao() {
        return searchDbEntityDao;
    }

    public SraechRewadDbEntryDao getSraechRewadDbEntryDao() {
        return sraechRewadDbEntryDao;
    }

    public StepEntityDao getStepEntityDao() {
        return stepEntityDao;
    }

}
