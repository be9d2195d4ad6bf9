package app.playlist2

import app.playlists.PlaylistRepository
import home.data.model.PlaylistCommentsWrapperResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * One request for a playlist's comments: the page [offset] (0 is the first page), whether it [isRefresh]es
 * the list, the [cursor] the page starts after (null: the first page), the [playlistId] and the page size
 * [limit].
 */
data class CommentsRequest(
    val offset: Int,
    val isRefresh: Boolean,
    val cursor: Long?,
    val playlistId: String,
    val limit: Int,
) {
    /** A request names a playlist and asks for at least one comment. */
    val isEnabled: Boolean get() = playlistId.isNotEmpty() && limit > 0
}

/** Whether a playlist's comments can be loaded at all. */
data class CommentsConfig(val isCommentsEnabled: Boolean)

/**
 * The comments of the playlist comments dialog: [request] is the page asked for last (its cursor moves on
 * with every page that arrives); without a [playlists] repository the comments are off.
 */
class PlaylistCommentsRepository(
    private val playlists: PlaylistRepository?,
    val dispatcher: CoroutineDispatcher,
) {
    var request: CommentsRequest = CommentsRequest(0, false, null, "", PlaylistRepository.COMMENTS_PAGE_SIZE)

    val config: CommentsConfig get() = CommentsConfig(playlists != null)

    val ioDispatcher: CoroutineDispatcher get() = dispatcher

    /** The page [request] asks for. */
    suspend fun fetchPage(): PlaylistCommentsWrapperResponse {
        val repository = checkNotNull(playlists) { "playlist comments are off: no playlist repository" }
        val page = request
        return repository.getComments(page.playlistId, page.limit, page.cursor)
    }

    /** The next page of the playlist [playlistId]'s comments (after the cursor of the last page). */
    suspend fun loadComments(playlistId: String): PlaylistCommentsWrapperResponse {
        request = request.copy(playlistId = playlistId, offset = request.offset + 1, isRefresh = false)
        return fetchPage()
    }
}

/** What the dialog pages its comments through. */
class PlaylistCommentsSource(val repository: PlaylistCommentsRepository)

/** The flow block of the first comments page of [playlistId]: emits the page once (nothing when comments are off). */
class CommentsFetcher(
    private val repository: PlaylistCommentsRepository,
    private val playlistId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (!repository.config.isCommentsEnabled) return
        if (repository.request.playlistId != playlistId) {
            repository.request = repository.request.copy(playlistId = playlistId, cursor = null)
        }
        collector.emit(repository.fetchPage())
    }
}

/** The state change a screen event stands for ([app.main.StateUpdate], e.g. the dialog's playlist id). */
fun CommentsDialogViewModel.onEvent(event: (Any?) -> Any?) = updateStateInternal(false, event)

/** The dialog's comment pages, as ViewActionFunction's "load more" reads them. */
val CommentsDialogViewModel.commentsRepository: PlaylistCommentsRepository get() = commentsSource.repository

/** A further comments page has arrived: appended to the list. */
fun CommentsDialogViewModel.onLoadingSuccess(page: PlaylistCommentsWrapperResponse) = onSuccess(page, true)
