/*
 * Holds bookmarks and a sync timestamp in state flows, and fetches and adds bookmarks through
 * one-shot flows run on the given dispatcher. Each add result calls triggerSync, which keeps one
 * collector on syncTimeFlow alive and then emits a fresh time, so each new time runs the sync
 * action.
 */
package api.social

import androidx.appcompat.widget.z_2
import app.home.model2.Episode
import app.home.model2.ThemeColors
import diagnostics.Logs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.main.AppLogger

public class BookmarksRepository(
    public val remoteDS: LikesService,
    val dispatcher: CoroutineDispatcher,
) {
    private var syncJob: Job? = null
    public val syncTimeFlow: MutableStateFlow<Long> = MutableStateFlow(System.currentTimeMillis())
    /**
     * Holds the last fetched list, which RemoveBookmarkJob filters locally.
     */
    public val bookmarks: MutableStateFlow<List<Episode>> = MutableStateFlow(emptyList())

    /**
     * asFlow on the function reference calls getFavorites once per collection, so each collector
     * makes one remote fetch.
     */
    public fun observeBookmarks(): Flow<List<Episode>> = (FetchBookmarksJob(this)::invoke).asFlow()
        .map { it.bookmarks }
        .onEach(BookmarksEmitter(this)::invoke)
        .flowOn(dispatcher)

    public fun bookmark(id: String, type: z_2): Flow<Boolean> {
        AppLogger.instance.log("DefaultBookmarksRepo", "bookmark() called with: id = $id, type = $type")
        return (AddBookmarkContinuation(this, id, type)::invoke).asFlow()
            .map { it.isSuccessful }
            .onEach(SyncTriggerJob(this, type)::invoke)
            .flowOn(dispatcher)
    }

    // Starts the sync observer when it is not running and pushes a new sync timestamp.
    internal suspend fun triggerSync(type: z_2) {
        Logs.debug("DefaultBookmarksRepo", "triggerSync() called")
        // Only a type equal to ThemeColors syncs; other types return before touching the observer
        // or timestamp.
        if (type != ThemeColors) return
        if (syncJob?.isActive != true) {
            syncJob = observeSyncBookmarksTrigger()
        }

        // StateFlow drops equal values, so two triggers within the same millisecond run the action
        // only once.
        syncTimeFlow.emit(System.currentTimeMillis())
    }

    private fun observeSyncBookmarksTrigger(): Job {
        AppLogger.instance.log("DefaultBookmarksRepo", "observeSyncBookmarksTrigger() called")
        // An error in the action ends collection and clears syncJob, so the next trigger launches
        // a new collector.
        return syncTimeFlow
            .onEach(SyncBookmarksTriggerAction(this)::invoke)
            .catch { syncJob = null }
            .launchIn(CoroutineScope(dispatcher))
    }
}
