package app.history

import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow

/**
 * The listening history as one list (episodes, then audiobooks, then articles), under the name
 * the rating check (SwitchingCollector mode 3, through RepositoryDispatcher) calls it by. It is
 * [HistoryRepository.observeHistory], so the cached items are refreshed too.
 */
fun HistoryRepository.fetch(): Flow<List<Episode>> = observeHistory()
