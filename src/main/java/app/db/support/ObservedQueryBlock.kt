package app.db.support

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The body of a DAO's observing `flow { }`: emits the query result now and again each time one of
 * [tableNames] changes (Room's CoroutinesRoom.createFlow). [signal] is not used by Room's flow.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> ObservedQueryBlock(
    db: RoomDatabase,
    tableNames: Array<String>,
    callable: Callable<*>,
    signal: CancellationSignal?,
): suspend FlowCollector<T>.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    emitAll(CoroutinesRoom.createFlow(db, false, tableNames, callable as Callable<T>))
}

/** Runs a DAO write [callable] inside a transaction off the caller's thread (CoroutinesRoom.execute). */
suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
    CoroutinesRoom.execute(db, true, callable)
