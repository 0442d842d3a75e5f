/*
 * Checks three kinds of local records through the generated DAO sessions: search terms read back
 * newest first, two history tables that are cleared independently, and step rows keyed so that a
 * second write for the same key replaces the first. Every DAO call goes through session(), which
 * builds a fresh master and session on the test's one open helper, so reads see what earlier
 * sessions wrote to the database. The helper is closed after each test.
 */
package com.garrolia.library.dm;

import static org.junit.Assert.assertEquals;

import com.garrolia.library.dm.DbEntity.DaoMaster;
import com.garrolia.library.dm.DbEntity.DaoSession;
import com.garrolia.library.dm.DbEntity.SearchEntity;
import com.garrolia.library.dm.DbEntity.SearchEntityDao;
import com.garrolia.library.dm.searchDbEntity.SearchDbEntity;
import com.garrolia.library.dm.searchDbEntity.SraechRewadDbEntry;
import com.garrolia.library.dm.stepEntity.StepEntity;
import com.garrolia.library.dm.stepEntity.StepEntityDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The local database "i500_social" as the search screens and the step screen use it. */
@RunWith(RobolectricTestRunner.class)
public class LocalHistoryDbTest {

    /**
     * Null until the first session() call of a test; JUnit makes a new instance for each test, so
     * each test opens its own helper.
     */
    private DaoMaster.DevOpenHelper helper;

    /** A new master and session each time, on one open helper, as the callers do. */
    private DaoSession session() {
        if (helper == null) {
            helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "i500_social", null);
        }
        // Each call wraps the same writable database, so a row inserted in one call is found by a
        // query made in a later call.
        return new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    @After
    public void close() {
        helper.close();
    }

    @Test
    public void savedSearchTermsAreListedAgainNewestFirst() {
        // No id is set on these entities, so the database assigns one on each insert, and the
        // ordering below relies on later inserts getting higher ids.
        for (String term : Arrays.asList("保洁", "维修", "家教")) {
            SearchEntity entity = new SearchEntity();
            entity.setCreate_time("2017-07-14 10:00");
            entity.setContent(term);
            session().getSearchEntityDao().insert(entity);
        }

        // Descending by id with a limit of 6: all three rows fit, so they come back last-inserted
        // first.
        List<SearchEntity> rows = session().getSearchEntityDao().queryBuilder()
                .orderDesc(SearchEntityDao.Properties.Id).limit(6).list();

        List<String> terms = new ArrayList<>();
        for (SearchEntity row : rows) {
            terms.add(row.getContent());
        }
        assertEquals(Arrays.asList("家教", "维修", "保洁"), terms);
    }

    @Test
    public void clearingSupplyHistoryLeavesRewardHistory() {
        SearchDbEntity supply = new SearchDbEntity();
        supply.setContent("搬家");
        session().getSearchDbEntityDao().insert(supply);
        SraechRewadDbEntry reward = new SraechRewadDbEntry();
        reward.setContent("遛狗");
        session().getSraechRewadDbEntryDao().insert(reward);

        // Only the supply table is emptied; the reward row sits in its own table and must survive.
        session().getSearchDbEntityDao().deleteAll();

        assertEquals(0, session().getSearchDbEntityDao().queryBuilder().list().size());
        assertEquals("遛狗", session().getSraechRewadDbEntryDao().queryBuilder().list().get(0).getContent());
    }

    @Test
    public void aDaysStepsAreStoredOnceAndReadBackByTheDay() {
        long day = 1499961600000L;
        // Both writes use the same id, so insertOrReplace overwrites the row rather than adding a
        // second one: the step text goes from 1200 to 3456 while the system count stays 5000.
        session().getStepEntityDao().insertOrReplace(new StepEntity(day, "2017-07-14", "1200", 5000));
        session().getStepEntityDao().insertOrReplace(new StepEntity(day, "2017-07-14", "3456", 5000));

        List<StepEntity> rows = session().getStepEntityDao().queryBuilder()
                .where(StepEntityDao.Properties.Id.eq(day)).list();

        assertEquals(1, rows.size());
        assertEquals("3456", rows.get(0).getStep());
        assertEquals(5000, rows.get(0).getSystemCountStep());
    }
}
