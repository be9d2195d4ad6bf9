package app.preferences

import app.services.AppServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.content.Draft

/**
 * Observe the saved items of a user from the local data source
 */
class ObserveUserFlow(
    private val repository: UserRepository,
) {

    /**
     * Observe the items stored for [userId].
     *
     * A failed read resets the stored items and then keeps emitting the stored value.
     */
    suspend operator fun invoke(userId: String): Flow<List<Draft>> {
        // The same key goes to both the decoding collector and the recovery path.
        val key = AppServices.keyFor(userId)
        val preferences = repository.localDS.preferences
        val data = preferences.dataStore.data
        // catch sees only upstream failures, including decode errors thrown inside
        // DecodingFlowCollector, and then ItemSaver takes over emission.
        return flow {
            data.collect(DecodingFlowCollector(this, key, preferences))
        }.catch { error ->
            ItemSaver(preferences, key)(this, error)
        }
    }

}
