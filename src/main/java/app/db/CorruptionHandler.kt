/*
 * Deletes the database files of a SQLite database that reported corruption. onCorruption wraps the
 * raw database with dbRef, then deletes the file of a closed database right away. For an open one
 * it reads the list of attached databases and closes the database before deleting each listed
 * path, falling back to the main path.
 */
package app.db

import app.dispatch.MeasureState

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.util.Log
import android.util.Pair

import java.io.IOException

import ru.evtatia.sdk.kassa.payments.api.a_2

class CorruptionHandler(
    @JvmField val callback: MeasureState,
    @JvmField val dbRef: DataHolder,

    ) : DatabaseErrorHandler {
    override fun onCorruption(database: SQLiteDatabase) {
        val flags = DatabaseOpenHelper.flags
        val db = a_2.J(dbRef, database)
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: $db.path")
        val sqliteDatabase = db.delegate
        if (!sqliteDatabase.isOpen) {
            val path = sqliteDatabase.path
            if (path != null) {
                MeasureState.deleteDatabaseFile(path)
                return
            }
        } else {
            // Stays null if reading the list throws, which sends the finally block to the main
            // path instead.
            var attachedDbs: List<Pair<String, String>>? = null
            try {
                try {
                    attachedDbs = sqliteDatabase.attachedDbs
                } catch (ignored: SQLiteException) {
                    // the files are deleted below either way
                }
                try {
                    db.close()
                } catch (ignored: IOException) {
                    // the files are deleted below either way
                }
            } finally {
                // Being in finally, the deletion also runs when close or the list lookup throws an
                // exception that is not caught here, before that exception propagates.
                if (attachedDbs != null) {
                    for (pair in attachedDbs) {
                        MeasureState.deleteDatabaseFile(pair.second)
                    }
                } else {
                    val path = sqliteDatabase.path
                    if (path != null) {
                        MeasureState.deleteDatabaseFile(path)
                    }
                }
            }
        }
    }

}
