package app.episodes.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The order the episode list is shown in (the retained container's episodeSortRepository): newest first until changed. */
class EpisodeSortRepository {
    private val newestFirst = MutableStateFlow(true)

    fun observeNewestFirst(): Flow<Boolean> = newestFirst.asStateFlow()

    fun setNewestFirst(value: Boolean) {
        newestFirst.value = value
    }
}
