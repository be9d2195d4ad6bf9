/*
 * Lazily builds one store per delegate the first time it is read as a property of any Context,
 * then returns that same instance on every later read. The migrations are produced once from the
 * application context, and the delegate's scope is handed to the store it builds.
 */
package datastore

import Q1.c_2
import S.P0_2
import T1.N
import T1.e_2
import U1.a_2
import V1.f_2
import X1.d_2
import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class DataStoreDelegate(
    val name: String,
    private val migrationFactory: a_2?,
    private val migrationsProducer: (Context) -> List<Migration>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, d_2> {
    private val lock = Any()

    /**
     * Volatile, so a thread reading the cached value outside the lock sees the value that was
     * assigned inside the synchronized block.
     */
    @Volatile
    private var cachedDataStore: d_2? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): d_2 {
        // Double-checked locking: the store is built only once per delegate.
        return cachedDataStore ?: synchronized(lock) {
            // Checked again under the lock because another thread may have built the store while
            // this one was waiting.
            if (cachedDataStore == null) {
                // The application context is used instead of thisRef, so the cached store never
                // holds on to whichever Context read the property first.
                val applicationContext = thisRef.applicationContext
                val migrationFactory = migrationFactory
                val migrations = migrationsProducer(applicationContext)
                val newScope = scope
                val producerFn = c_2(10, applicationContext, name)
                val storage = f_2(ue.m_2.a, P0_2(2, producerFn))
                val initTasks = listOf(e_2(migrations, null))
                val store = N(storage, initTasks, migrationFactory, newScope)

                cachedDataStore = d_2(d_2(store))
            }
            // Non-null here, because it was either assigned just above or already assigned by
            // another thread holding the same lock.
            cachedDataStore!!
        }
    }
}
