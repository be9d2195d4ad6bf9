package com.telberia.podcast.modules.core.data.local

import account.AccountDao
import android.database.Cursor
import android.os.Looper
import content.ContentDao
import executor.QueryExecutor
import roomkit.DatabaseSetup
import roomkit.TableTracker
import roomkit.TransactionRunner
import roomkit.WrappedOpenHelper
import secondary.SecondaryDao
import sqliteframework.PlatformDatabase
import sqlitesupport.OpenHelper
import sqlitesupport.SqlQuery
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

abstract class TelberiaDatabase {

    @Volatile
    @JvmField
    var database: PlatformDatabase? = null

    lateinit var internalQueryExecutor: QueryExecutor

    lateinit var internalTransactionExecutor: TransactionRunner

    lateinit var internalOpenHelper: OpenHelper

    @JvmField
    var callbacks: ArrayList<Any>? = null

    val invalidationTracker: TableTracker = createInvalidationTracker()

    val autoMigrationSpecs = LinkedHashMap<Class<*>, Any>()

    val readWriteLock = ReentrantReadWriteLock()

    val suspendingTransactionId = ThreadLocal<Int>()

    val backingFieldMap: MutableMap<String, Any> = Collections.synchronizedMap(LinkedHashMap())

    val typeConverters = LinkedHashMap<Class<*>, Any>()

    /**
     * Throws instead of running any database work on the main looper's thread.
     */
    fun assertNotMainThread() {
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            throw IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.")
        }
    }

    fun beginTransaction() {
        assertNotMainThread()
        assertNotMainThread()
        val db = getOpenHelper().writableDatabase
        // Triggers are synced before the transaction opens, so writes made inside it are tracked.
        invalidationTracker.syncTriggers(db)
        // With write-ahead logging, a non-exclusive transaction lets readers keep working while it
        // is open. Without it, an exclusive transaction is used.
        if (db.isWriteAheadLoggingEnabled()) {
            db.beginTransactionNonExclusive()
            return
        }
        db.beginTransaction()
    }

    abstract fun createInvalidationTracker(): TableTracker

    abstract fun createOpenHelper(config: DatabaseSetup): OpenHelper

    open fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<*>, Any>): List<Any> {
        return emptyList()
    }

    abstract fun getAccountDao() : AccountDao

    abstract fun getSecondaryDao() : SecondaryDao

    fun getOpenHelper(): OpenHelper = internalOpenHelper

    abstract fun getContentDao() : ContentDao

    open fun getRequiredAutoMigrationSpecs(): Set<Class<*>> {
        return emptySet()
    }

    open fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        return emptyMap()
    }

    fun endTransaction() {
        getOpenHelper().writableDatabase.endTransaction()
        // Nested transactions keep inTransaction true, so a refresh is only scheduled when the
        // outermost one ends.
        if (!getOpenHelper().writableDatabase.inTransaction()) {
            val tracker = invalidationTracker
            // schedule a single pending refresh of the observed tables
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                tracker.database.internalQueryExecutor.execute(tracker.refreshRunnable)
            }
        }
    }

    fun isOpen(): Boolean {
        val db = database
        // False both when no database has been assigned yet and when its delegate is closed.
        return db != null && db.delegate.isOpen
    }

    fun query(query: SqlQuery): Cursor {
        assertNotMainThread()
        // A thread that carries a suspending transaction id but is not inside a transaction is
        // rejected rather than querying outside that transaction.
        if (!getOpenHelper().writableDatabase.inTransaction() && suspendingTransactionId.get() != null) {
            throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        }
        return getOpenHelper().writableDatabase.query(query)
    }

    fun setTransactionSuccessful() {
        getOpenHelper().writableDatabase.setTransactionSuccessful()
    }

    companion object{
        var INSTANCE : TelberiaDatabase?=null

        // Walks through wrapping helpers until one of the requested type is found.
        @JvmStatic
        fun unwrapOpenHelper(clazz: Class<*>, openHelper: OpenHelper?): Any? {
            if (clazz.isInstance(openHelper)) {
                return openHelper
            }
            if (openHelper is WrappedOpenHelper) {
                return unwrapOpenHelper(clazz, openHelper.delegate)
            }
            return null
        }
    }
}
