package app.playback.tracking

import app.coroutines.CoroutineDispatchers
import app.history.HistoryRepository
import com.bumptech.glide.d_2

/**
 * Holds the history repository and coroutine dispatchers as public properties; variant is never
 * stored.
 */
class RepositoryDispatcher(
    val repository: HistoryRepository,
    val dispatcher: CoroutineDispatchers,
    // Every variant initialises the same two fields.
    variant: Int,
) : d_2()
