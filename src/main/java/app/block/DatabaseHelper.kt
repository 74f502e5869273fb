package app.block

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * On-device database.
 *  - attempts : logged domains with timestamp and browser
 *  - pending  : queued entries (kind, arg, ts)
 *  - meta     : key/value pairs
 */
class DatabaseHelper(context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {

    /**
     * Runs only when the database file does not exist yet. attempts has no key, so identical rows
     * may repeat; meta holds one v per k.
     */
    override fun onCreate(d: SQLiteDatabase) {
        d.execSQL("CREATE TABLE attempts(ts INTEGER, domain TEXT, browser TEXT)")
        d.execSQL("CREATE TABLE pending(id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, arg TEXT, ts INTEGER)")
        d.execSQL("CREATE TABLE meta(k TEXT PRIMARY KEY, v TEXT)")
    }

    /**
     * No migration runs on a version change, so existing tables keep the columns created in
     * onCreate.
     */
    override fun onUpgrade(d: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
