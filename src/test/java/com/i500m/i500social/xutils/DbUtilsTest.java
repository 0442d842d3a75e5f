/*
 * Runs a Town entity through DbUtils against I500Social.db. The Town table does not exist until
 * the first save. After that, rows are saved, looked up by generated id and by a where clause,
 * updated in a single column, deleted by a condition and counted. The ids live in EntityBase, and
 * the assertions expect them to start at 1 and follow save order.
 */
package com.i500m.i500social.xutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.i500m.i500social.base.EntityBase;
import com.i500m.i500social.xutils.db.annotation.Table;
import com.i500m.i500social.xutils.db.sqlite.Selector;
import com.i500m.i500social.xutils.db.sqlite.WhereBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbUtilsTest {

    @Table(name = "Town")
    public static class Town extends EntityBase {
        String tId;
        String tName;

        public Town() {
        }

        Town(String tId, String tName) {
            this.tId = tId;
            this.tName = tName;
        }
    }

    @Test
    public void storesFindsByIdListsAndDeletesRows() throws Exception {
        DbUtils db = DbUtils.create(RuntimeEnvironment.getApplication(), "I500Social.db");
        assertFalse(db.tableIsExist(Town.class));
        assertNull(db.findFirst(Selector.from(Town.class)));
        db.save(new Town("1", "东城"));
        // The single and double quotes and the Chinese characters must come back from findById
        // exactly as saved.
        Town second = new Town("2", "O'Brien's \"西城\"");
        // saveBindingId puts the generated id into second, and findById reads it back below
        // through getId().
        assertTrue(db.saveBindingId(second));
        assertTrue(db.tableIsExist(Town.class));

        List<Town> all = db.findAll(Selector.from(Town.class));
        assertEquals(2, all.size());
        Town byId = db.findById(Town.class, second.getId());
        assertEquals("O'Brien's \"西城\"", byId.tName);
        Town found = db.findFirst(Selector.from(Town.class).where("tId", "=", "1").and("tName", "=", "东城"));
        // The first row saved gets id 1.
        assertEquals(1, found.getId());

        found.tName = "东城区";
        // Only the named column, tName, is written; tId stays as it was.
        db.update(found, "tName");
        assertEquals("东城区", db.findById(Town.class, 1L).tName);
        db.delete(Town.class, WhereBuilder.b("tId", "=", "2"));
        // Deleting the row with tId 2 leaves one of the two rows.
        assertEquals(1, db.count(Selector.from(Town.class)));
        db.close();
    }
}
