/*
 * Fetches one page of comments for the given id, using the limit and page key from the
 * repository's cached pagination state. It stores the updated state, then maps the items of that
 * updated state, not just the new response, to PlaylistComment.
 */
package app.premium.data

import app.mapper.UserMapper
import app.playlist.PlaylistComment
import app.premium.model.PlaylistCommentsPage

class RefreshPlaylistsCall(
    private val repository: SyncRepository,
    private val podcastId: String,
) {
    open suspend operator fun invoke(): PlaylistCommentsPage {
        val state = repository.cachedState
        val response = repository.remoteDataSource
            .getPlaylistComments(podcastId, state.limit,
                state.pageKey,
            )
        // Merge the fetched page into the cached pagination state
        repository.cachedState = repository.cachedState.update(response.nextPageCursor, podcastId, response.comments)
        val comments = repository.cachedState.items.map { comment ->
            PlaylistComment(
                comment.id.toString(),
                UserMapper.toUser(comment.author),
                comment.text,
                comment.createdAt,
                comment.likesCount ?: 0,
                comment.isLiked ?: false,
                comment.attachment?.let { sd.g_2.R(it) },
                comment.isPinned ?: false,
            )
        }
        // A missing total gives 0; above, a missing like count, liked flag or pinned flag falls
        // back to 0 or false.
        return PlaylistCommentsPage(response.total ?: 0, comments)
    }
}
