/*
 * Adapts a framework SQLiteProgram to the androidx SupportSQLiteProgram interface by forwarding
 * each bind, clear and close call unchanged to the delegate. The class and the delegate are open,
 * so subclasses can replace either.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteProgram
import android.database.sqlite.SQLiteProgram

open class StatementBinder(
    open val delegate: SQLiteProgram,
) : SupportSQLiteProgram {

    /**
     * Parameter indices follow SQLiteProgram's numbering, which is 1-based.
     */
    override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }

    override fun close() {
        delegate.close()
    }
    override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)

    }
    override fun bindDouble(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }

    override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }

    override fun clearBindings() {
        delegate.clearBindings()
    }
}
