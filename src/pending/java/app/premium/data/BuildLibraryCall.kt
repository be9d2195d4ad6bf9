/*
 * Loads the suggested playlists and maps each one to a UI model marked as not owned. Each
 * playlist's items become its episodes, and null items give an empty list.
 */
package app.premium.data

import app.model.PlaylistUiModel

class BuildLibraryCall(
    private val repository: SyncRepository,
) {
    open suspend operator fun invoke(): List<PlaylistUiModel> =
        repository.remoteDataSource.getSuggestedPlaylists().map { playlist ->
            val episodes = playlist.items?.map { item -> ae.e_2.k0(item) } ?: emptyList()
            android.support.v4.media.session.e_2.e0(playlist, false).copy(episodes = episodes)
        }
}
