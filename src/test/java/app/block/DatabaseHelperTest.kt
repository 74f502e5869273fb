/*
 * A Robolectric test that checks the DatabaseHelper schema by using it. It inserts rows into
 * attempts, pending and meta, then reads them back to confirm each table's columns, the automatic
 * id and the one-row-per-key rule.
 */
package app.block

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {
    @Test
    fun createsTheThreeTablesAndKeepsOneValuePerMetaKey() {
        // use closes the database when the block ends, even when an assertion fails.
        DatabaseHelper(ApplicationProvider.getApplicationContext(), "t.db", null, 1).writableDatabase.use { db ->
            db.execSQL("INSERT INTO attempts(ts,domain,browser) VALUES(?,?,?)", arrayOf(5L, "example.com", "Chrome"))
            db.execSQL("INSERT INTO pending(kind,arg,ts) VALUES(?,?,?)", arrayOf("pause", "30", 7L))
            db.execSQL("INSERT OR REPLACE INTO meta(k,v) VALUES(?,?)", arrayOf("a", "1"))
            // Both inserts use key a, so the second replaces the first. COUNT(*) of 1 with v "2"
            // passes only if k is a unique key.
            db.execSQL("INSERT OR REPLACE INTO meta(k,v) VALUES(?,?)", arrayOf("a", "2"))
            db.rawQuery("SELECT domain, browser FROM attempts WHERE ts = ?", arrayOf("5")).use {
                it.moveToFirst(); assertEquals("example.com", it.getString(0)); assertEquals("Chrome", it.getString(1))
            }
            db.rawQuery("SELECT id, kind FROM pending", null).use {
                // id was not given on insert, so the first row getting 1 shows that id is assigned
                // automatically.
                it.moveToFirst(); assertEquals(1L, it.getLong(0)); assertEquals("pause", it.getString(1))
            }
            db.rawQuery("SELECT COUNT(*), MAX(v) FROM meta", null).use {
                it.moveToFirst(); assertEquals(1, it.getInt(0)); assertEquals("2", it.getString(1))
            }
        }
    }
}
