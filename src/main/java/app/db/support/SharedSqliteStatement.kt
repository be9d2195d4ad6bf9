/*
 * Shares one compiled SQLite statement: acquire hands out the cached one when it is free and
 * compiles a fresh one otherwise, and release frees the cached one only when that same object
 * comes back. Each acquire needs a matching release, or later callers keep compiling.
 */
package app.db.support

import app.database.DatabaseStatement
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase
import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedSqliteStatement(val database: TelberiaDatabase) {
    private val inUse = AtomicBoolean(false)
    private val cachedStatement: Lazy<DatabaseStatement> = lazy { createNewStatement() }

    // Hands out the shared statement once; while it is in use, callers get a freshly compiled one.
    fun acquire(): DatabaseStatement {
        database.assertNotMainThread()
        if (inUse.compareAndSet(false, true)) {
            return cachedStatement.value
        }
        return createNewStatement()
    }

    abstract val query: String

    fun release(statement: DatabaseStatement) {
        if (statement === cachedStatement.value) {
            inUse.set(false)
        }
    }

    private fun createNewStatement(): DatabaseStatement {
        val sql = query
        database.assertNotMainThread()
        // Compiling is refused outside a transaction while a suspending transaction id is still
        // set on this thread.
        check(database.openHelper.writableDatabase.inTransaction() || database.suspendingTransactionId.get() == null) {
            "Cannot access database on a different coroutine context inherited from a suspending transaction."
        }
        return database.openHelper.writableDatabase.compileStatement(sql)
    }
}
