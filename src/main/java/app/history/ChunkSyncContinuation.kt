/*
 * Fetches one page of listens for the current cursor and limit, keeps the content of each
 * non-empty mapped feature, appends it to uiState and returns the accumulated cached list.
 */
package app.history

import feature.AudioBookFeature
import feature.EmptyFeature
import feature.EpisodeFeature
import feature.ShowFeature
import app.history.FeatureUiMapper as SubscriptionUiMapper

suspend fun HistoryRepository.syncChunk(): List<*> {
    val listens = remoteService.getAllListens(uiState.cursor, uiState.limit)
    // Variants without content are skipped.
    val listenedList = SubscriptionUiMapper
        .toFeatureUIModels(listens)
        .mapNotNull {
            when (it) {
                is EpisodeFeature -> it.content
                is AudioBookFeature -> it.content
                is ShowFeature -> it.content
                is EmptyFeature -> null
            }
        }
    // A null cursor counts as 0, so the first call passes 1 as the next cursor.
    uiState = uiState.appendPage(
        nextCursor = (uiState.cursor ?: 0) + 1,
        nextOffset = null,
        items = listenedList,
    )
    return uiState.cachedList
}
