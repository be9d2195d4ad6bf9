package app.usecase

import app.episodes.EpisodeStore
import app.network.NetworkMonitor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Episodes of the in-memory episode store (DependencyContainer.createEpisodeUseCase), read on the
 * given dispatcher; [offline] tells whether a missing episode can be fetched again.
 */
class EpisodeUseCase(
    val store: EpisodeStore,
    val networkMonitor: NetworkMonitor,
    val dispatcher: CoroutineDispatcher,
) {
    /** The stored episode of this id, or null. */
    operator fun invoke(id: String): Flow<Any?> = flow { emit(store.episode(id)) }.flowOn(dispatcher)

    /** True when there is no validated network, so only stored episodes can be shown. */
    fun offline(): Boolean = !networkMonitor.hasValidatedNetwork()
}
