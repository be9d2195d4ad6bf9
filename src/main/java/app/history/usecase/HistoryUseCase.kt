package app.history.usecase

import app.history.HistoryRepository
import app.network.NetworkMonitor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The listening history (DependencyContainer.createHistoryUseCase): the remote listens when online,
 * the locally stored history otherwise, on the given dispatcher.
 */
class HistoryUseCase(
    val repository: HistoryRepository,
    val networkMonitor: NetworkMonitor,
    val dispatcher: CoroutineDispatcher,
) {
    /** The remote listen history; empty when offline. */
    fun remote(): Flow<Any> = flow {
        emit(if (networkMonitor.isOnline()) repository.loadRemoteItems() else emptyList<Any>())
    }.flowOn(dispatcher)

    /** The stored history, updated as it changes. */
    fun observe(): Flow<Any?> = repository.observeHistory().flowOn(dispatcher)
}
