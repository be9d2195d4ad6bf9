package roomkit

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * An open helper that wraps another one (Room's own DelegatingOpenHelper is internal to room-runtime).
 */
interface WrappedOpenHelper {
    val delegate: SupportSQLiteOpenHelper
}
