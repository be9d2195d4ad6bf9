package app.queue

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** Runs a queue read on the database, as Room's generated DAOs do (no cursor copy, no cancel signal). */
fun query(db: RoomDatabase, statement: SupportSQLiteQuery): Cursor =
    androidx.room.util.query(db, statement, false, null)
