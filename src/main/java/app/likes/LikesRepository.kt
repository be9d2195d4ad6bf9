package app.likes

import app.playlist.model.PlaylistFansResponse
import app.playlists.PlaylistApi

/** The likes of a playlist and whether the user liked it, from the playlist API. */
class LikesRepository(val remoteService: PlaylistApi) {
    suspend fun getLikes(playlistId: String, limit: Int): PlaylistFansResponse =
        remoteService.getPlaylistLikes(playlistId, limit)

    suspend fun isLiked(playlistId: String): Boolean =
        remoteService.isPlaylistLiked(playlistId).isLiked
}
