package plans

import kotlinx.coroutines.CoroutineDispatcher
import localstore.LocalStore

/**
 * The retained component's id 17: the plans repository over [plansApi] (id 18) with [localStore]
 * as its cache, its calls on [dispatcher] (io). No caller reads from it yet; members come with
 * their callers, as on [PlansApi].
 */
class PlansRepository(
    private val localStore: LocalStore,
    private val plansApi: PlansApi,
    private val dispatcher: CoroutineDispatcher,
)
