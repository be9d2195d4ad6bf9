/*
 * Room database subclass that sends transactions and queries to the open helper's writable
 * database, refuses main-thread access and keeps the invalidation tracker in step.
 * beginTransaction syncs the tracker's triggers before a transaction starts. endTransaction queues
 * a single tracker refresh once the outermost transaction has closed. Subclasses supply the DAOs,
 * the open helper and the tracker through abstract factories. clearAllTables reuses the same
 * begin, mark-successful and end sequence, so observers get that refresh after the deletions.
 */
package com.telberia.podcast.modules.core.data.local

import account.AccountDao
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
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

abstract class TelberiaDatabase : RoomDatabase() {

    @Volatile
    @JvmField
    var database: PlatformDatabase? = null

    lateinit var internalQueryExecutor: QueryExecutor

    lateinit var internalTransactionExecutor: TransactionRunner

    lateinit var internalOpenHelper: OpenHelper

    @JvmField
    var callbacks: ArrayList<Any>? = null

    override val invalidationTracker: TableTracker = createInvalidationTracker()

    val autoMigrationSpecMap = LinkedHashMap<Class<*>, Any>()

    val readWriteLock = ReentrantReadWriteLock()

    val suspendingTransactionIds = ThreadLocal<Int>()

    val backingFields: MutableMap<String, Any> = Collections.synchronizedMap(LinkedHashMap())

    val typeConverters = LinkedHashMap<Class<*>, Any>()

    override fun assertNotMainThread() {
        // The main looper's thread is compared by identity, so any call from the UI thread throws
        // before the database is touched.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            throw IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.")
        }
    }

    override fun beginTransaction() {
        assertNotMainThread()
        assertNotMainThread()
        // Triggers are synced before the transaction opens so that writes made inside it are
        // recorded for the tracker.
        val db = openHelper.writableDatabase
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        invalidationTracker.syncTriggers(db)
        // With write-ahead logging a non-exclusive transaction is begun, so readers on other
        // connections are not blocked; otherwise an ordinary exclusive transaction is used.
        if (db.isWriteAheadLoggingEnabled) {
            db.beginTransactionNonExclusive()
            return
        }
        db.beginTransaction()
    }

    abstract override fun createInvalidationTracker(): TableTracker

    abstract override fun createOpenHelper(config: DatabaseSetup): OpenHelper

    /**
     * Declares no automatic migrations; with the empty spec set and converter map below, Room has
     * nothing extra to look up or supply.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return emptyList()
    }

    abstract fun getAccountDao() : AccountDao

    abstract fun getSecondaryDao() : SecondaryDao

    override val openHelper: OpenHelper get() = super.openHelper

    abstract fun getContentDao() : ContentDao

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return emptySet()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        return emptyMap()
    }

    override fun endTransaction() {
        openHelper.writableDatabase.endTransaction()
        // Nested transactions only end the outer one on the last call, so inner endTransaction
        // calls skip the refresh.
        if (!openHelper.writableDatabase.inTransaction()) {
            val tracker = invalidationTracker
            // schedule a single pending refresh of the observed tables
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                // The refresh runs on the database's query executor rather than on the thread
                // ending the transaction.
                @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                tracker.database.queryExecutor.execute(tracker.refreshRunnable)
            }
        }
    }

    override val isOpen: Boolean get() {
        val db = mDatabase
        // False both when no database has been assigned yet and when it has been closed.
        return db != null && db.isOpen
    }

    override fun query(query: SqlQuery, signal: CancellationSignal?): Cursor {
        assertNotMainThread()
        // A thread carrying a suspending transaction id with no open transaction on the writable
        // database is refused, rather than run outside that transaction.
        if (!openHelper.writableDatabase.inTransaction() && suspendingTransactionId.get() != null) {
            throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        }
        // Only the overload with a signal can be cancelled while it runs.
        return if (signal != null) {
            openHelper.writableDatabase.query(query, signal)
        } else {
            openHelper.writableDatabase.query(query)
        }
    }

    /**
     * Deletes every row of the three tables the invalidation tracker observes, then checkpoints the
     * write-ahead log and vacuums when no transaction is open.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            // Uses this class's beginTransaction so triggers are synced and the later
            // endTransaction schedules the observer refresh.
            beginTransaction()
            db.execSQL("DELETE FROM `episodes`")
            db.execSQL("DELETE FROM `playing_log`")
            db.execSQL("DELETE FROM `queue_episodes`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // Runs even if a delete threw; the cursor is closed at once because only the
            // checkpoint's side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    override fun setTransactionSuccessful() {
        openHelper.writableDatabase.setTransactionSuccessful()
    }

    companion object{
        var INSTANCE : TelberiaDatabase?=null

        // Walks through wrapping helpers until one of the requested type is found.
        @JvmStatic
        fun unwrapOpenHelper(clazz: Class<*>, openHelper: OpenHelper?): Any? {
            if (clazz.isInstance(openHelper)) {
                return openHelper
            }
            // Each wrapper level costs one recursive step, so a helper wrapped twice is found on
            // the third call; a null helper or a chain ending in a non-wrapper of the wrong type
            // yields null.
            if (openHelper is WrappedOpenHelper) {
                return unwrapOpenHelper(clazz, openHelper.delegate)
            }
            return null
        }
    }
}
