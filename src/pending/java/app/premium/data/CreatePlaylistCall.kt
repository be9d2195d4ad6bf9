/*
 * Posts a new playlist with the given name, description and visibility to the remote source, with
 * BookmarkType.Playlist in the request body.
 */
package app.premium.data

import api.social.BookmarkType
import app.premium.request.CreatePlaylistRequestBody

class CreatePlaylistCall(
    private val repository: SyncRepository,
    private val name: String,
    private val description: String,
    private val isPublic: Boolean,
) {
    open suspend operator fun invoke() = repository.remoteDataSource.postPlaylist(
        CreatePlaylistRequestBody(name, description, isPublic, BookmarkType.Playlist)
    )
}
