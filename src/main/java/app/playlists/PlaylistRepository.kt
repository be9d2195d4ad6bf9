package app.playlists

import api.social.BookmarkType
import api.social.CommentRequestBody
import app.playlist.model.PlaylistsRequestBody
import home.data.model.PlaylistCommentsWrapperResponse
import home.data.model.PlaylistResponse

/**
 * Playlists from the playlists API (SwitchingProvider3 binding 104): a playlist with its episodes,
 * follow and like state, comments and suggestions. Opened playlists are remembered by the
 * local source. preferenceStore is the app's preference store the binding passes along.
 */
class PlaylistRepository(
    val localSource: PlaylistLocalSource,
    val remoteDataSource: PlaylistService,
    val preferenceStore: Any?,
) {

    suspend fun getPlaylist(id: String): PlaylistResponse {
        val playlist = remoteDataSource.getPlaylist(id)
        localSource.saveVisited(id)
        return playlist
    }

    suspend fun getSuggestedPlaylists(): List<PlaylistResponse> = remoteDataSource.getSuggestedPlaylists()

    suspend fun setFollowed(id: String, follow: Boolean) {
        val body = PlaylistsRequestBody(listOf(id))
        if (follow) remoteDataSource.followPlaylist(body) else remoteDataSource.unfollowPlaylist(body)
    }

    suspend fun isLiked(id: String): Boolean = remoteDataSource.isPlaylistLiked(id).isLiked

    suspend fun setLiked(id: String, like: Boolean) {
        if (like) remoteDataSource.likePlaylist(id) else remoteDataSource.unlikePlaylist(id)
    }

    suspend fun getComments(id: String, limit: Int = COMMENTS_PAGE_SIZE, cursor: Long? = null): PlaylistCommentsWrapperResponse =
        remoteDataSource.getPlaylistComments(id, limit, cursor)

    /** Posts a comment on the playlist; shareToTimeline also shows it in the timeline. */
    suspend fun postComment(id: String, text: String, shareToTimeline: Boolean) {
        remoteDataSource.postTimelineComment(CommentRequestBody(id, text, shareToTimeline, BookmarkType.Playlist))
    }

    companion object {
        const val COMMENTS_PAGE_SIZE = 20
    }
}
