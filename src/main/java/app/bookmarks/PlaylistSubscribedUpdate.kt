package app.bookmarks

import app.playlists.recommended.RecommendedPlaylistsUIState

/**
 * The recommended playlists screen right after a subscribe tap (SearchFragmentCallbacks case 28):
 * the playlist with [id] shows [subscribe] before the request runs. [variant] is the reducer's
 * number in the merged reducer it stands for.
 */
class PlaylistSubscribedUpdate(
    private val variant: Int,
    private val id: String,
    private val subscribe: Boolean,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val current = state as RecommendedPlaylistsUIState
        return current.copy(
            playlists = current.playlists.map { if (it.id == id) it.copy(isSubscribed = subscribe) else it }
        )
    }
}
