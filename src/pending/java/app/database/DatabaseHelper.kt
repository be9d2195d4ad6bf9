/*
 * Implements SupportSQLiteOpenHelper over an OpenHelper that is only built when writableDatabase
 * is first read. The write-ahead-logging choice is kept in a field, so a helper created later
 * starts with the most recent setting.
 */
package app.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

internal class DatabaseHelper(
    private val context: Context,
    private val name: String?,
    private val callback: SupportSQLiteOpenHelper.Callback,
) : SupportSQLiteOpenHelper {

    // The underlying helper is created on first use; close and WAL changes skip it until then.
    private val lazyHelper = lazy {
        OpenHelper(context, name, callback).apply {
            setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
        }
    }

    /**
     * The lazy block runs after construction, so this field is already set when it is read. A
     * setWriteAheadLoggingEnabled call made before first access is applied when the helper is
     * built.
     */
    private var writeAheadLoggingEnabled: Boolean = false


    override val writableDatabase: SupportSQLiteDatabase
        get() = lazyHelper.value.getSupportDatabase(true)

    override fun close() {
        if (lazyHelper.isInitialized()) {
            lazyHelper.value.close()
        }

    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (lazyHelper.isInitialized()) {
            lazyHelper.value.setWriteAheadLoggingEnabled(enabled)
        }

        // Recorded on every call, whether or not a helper exists yet, so a helper built later
        // picks up the latest value.
        this.writeAheadLoggingEnabled = enabled

    }
}
