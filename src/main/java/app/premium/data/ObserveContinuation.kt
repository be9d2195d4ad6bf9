/*
 * Wraps the key in a single-element request body for unfollowPlaylist.
 */
package app.premium.data

import app.playlist.model.PlaylistsRequestBody

suspend fun SyncRepository.observeKey(key: String) = remoteDataSource.unfollowPlaylist(
    PlaylistsRequestBody(id = listOf(key)),
)
