package app.activity

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * A user's activity: the pages [api] loads (kept in [store]) on [dispatcher], the user's timeline
 * profile ([profiles], ByIdUseCase kind 5), and the refresh requests of the screens showing it.
 */
class UserActivityRepository(
    val api: UserActivityApi,
    val store: ActivityStore,
    val dispatcher: CoroutineDispatcher,
    val profiles: UserActivityProfileRepository,
) {
    private val refreshes = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** Refresh requests; with [initial] a first request is emitted at once. */
    fun observeRefresh(initial: Boolean): Flow<Boolean> = refreshes.onStart { if (initial) emit(true) }

    /**
     * The loaded feed items as they change; unless [keep], the store starts over first, so the
     * feed fills again from its first page.
     */
    fun observeFeeds(keep: Boolean): Flow<List<Any>> {
        if (!keep) store.reset()
        return store.observe().map { it.feeds }
    }
}
