package T1

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Storage
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

/** datastore-core's DataStoreImpl, built through DataStoreFactory.create with the init tasks' migrations. */
class N(
    storage: Storage<Preferences>,
    initTasks: List<e_2>,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    scope: CoroutineScope,
) : DataStore<Preferences> by DataStoreFactory.create(storage, corruptionHandler, initTasks.flatMap { it.migrations }, scope)
