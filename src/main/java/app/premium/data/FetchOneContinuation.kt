/*
 * Wraps one playlist id in a single-element request body for followPlaylist.
 */
package app.premium.data

import app.playlist.model.PlaylistsRequestBody

suspend fun SyncRepository.fetchOne(playlistId: String) = remoteDataSource.followPlaylist(
    PlaylistsRequestBody(id = listOf(playlistId)),
)
