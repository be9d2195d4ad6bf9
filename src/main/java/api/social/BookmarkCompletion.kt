package api.social

import androidx.appcompat.widget.z_2

/**
 * Runs after each bookmark answer of ContentActions.toggleSubscription: starts the bookmarks sync (as
 * BookmarksRepository.bookmark's SyncTriggerJob). The id is not needed; the last argument is the lowered code's
 * completion, unused.
 */
class BookmarkCompletion(
    private val repository: BookmarksRepository,
    @Suppress("UNUSED_PARAMETER") id: String,
    private val mediaType: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        (mediaType as? z_2)?.let { repository.triggerSync(it) }
    }
}
