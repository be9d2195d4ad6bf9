/*
 * Decides whether playback should go without music. It either passes through a flag the caller
 * gives or reads a stored request for the params string from the preferences data store.
 */
package app.home.bundle

import app.preferences.PreferencesFlowCollector
import app.continuation.SearchInteractor
import app.home.reference.PriraRaRequest
import app.playlist2.TransformFlow
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class PriraRaEligibilityContinuation(
    private val searchInteractor: SearchInteractor,
    private val params: String
) {

    /**
     * When needsCheck is false the caller's flag is returned as is and storage is never touched.
     * When it is true, enabled is ignored.
     */
    suspend operator fun invoke(enabled: Boolean, needsCheck: Boolean): Boolean {
        if (!needsCheck) {
            return enabled
        }
        // Read the stored request for these params and use its flag
        val useCase = searchInteractor.priraRaUseCase as PriraRaUseCase
        val repository = useCase.repository
        val preferences: NonSafeComplexPreferences = repository.localDataSource.preferences
        val data = preferences.dataStore.data
        val stored = PreferencesFlowCollector(data, params, preferences, 2)
        // first() suspends until one value arrives and throws NoSuchElementException if the flow
        // ends without emitting. A non-PriraRaRequest value fails the cast.
        val request = TransformFlow(stored, 16).flowOn(repository.ioDispatcher).first() as PriraRaRequest
        return request.shouldPlayWithoutMusic
    }
}
