package K3

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import android.os.CancellationSignal
import java.util.concurrent.Callable

/** R8-merged Room coroutine helpers (CoroutinesRoom.execute). */
object g_2 {
    /** Runs the callable in a transaction on the database's transaction executor. */
    @JvmStatic
    suspend fun b(db: RoomDatabase, callable: Callable<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(db, true, callable as Callable<Any?>)
    }

    /** Runs the read query outside a transaction; [signal] cancels it. */
    @JvmStatic
    suspend fun a(db: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(db, false, signal, callable as Callable<Any?>)
    }
}
