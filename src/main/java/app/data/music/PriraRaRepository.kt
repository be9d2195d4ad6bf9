/*
 * Groups the subscription preferences store, the remote vocals API and the coroutine dispatchers
 * as public read-only properties.
 */
package app.data.music

import app.coroutine.context.CoroutineDispatchers
import app.storage.SubscriptionPreferences

class PriraRaRepository(
    val localDataSource: SubscriptionPreferences,
    val remoteDS: SeparateVocalsApi,
    val ioDispatcher: CoroutineDispatchers,
)
