/*
 * Provides a SupportOpenHelper whose DatabaseOpenHelper is created lazily through lazyHelper.
 * Reading the database forces the helper to be created, while close and the write-ahead-logging
 * setter touch the helper only if it already exists.
 */
package app.db

import app.dispatch.MeasureState

import android.content.Context

import ui.LazyInit

import support.SupportDatabase
import support.SupportOpenHelper

import ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2

import state.StateFlowRef

class OpenHelper(
    @JvmField val context: Context,
    override val databaseName: String?,
    @JvmField val callback: MeasureState,
    @JvmField val useNoBackupDir: Boolean,
    @JvmField val deleteOnError: Boolean,
) : SupportOpenHelper {
    @JvmField val lazyHelper: StateFlowRef = x_2.u(LazyInit(this, 24))
    @JvmField var writeAheadLogging = false

    override fun getReadableDatabase(): SupportDatabase {
        return (lazyHelper.value as DatabaseOpenHelper).getDatabase(true)
    }

    override fun close() {
        if (lazyHelper.isInitialized()) {
            (lazyHelper.value as DatabaseOpenHelper).close()
        }
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (lazyHelper.isInitialized()) {
            (lazyHelper.value as DatabaseOpenHelper).setWriteAheadLoggingEnabled(enabled)
        }
        // The flag is recorded even when the helper has not been created yet.
        writeAheadLogging = enabled
    }
}
