package app.premium.data

import app.api.model.PlaylistDto
import app.api.model.PlaylistSettings
import app.model.PlaylistUiModel

class MapItemsCall(
    private val repository: SyncRepository,
) {
    open suspend operator fun invoke(playlist: PlaylistDto, settings: PlaylistSettings): PlaylistUiModel {
        // Null items give an empty list; isPlayed depends only on playlist id and revision, so
        // every episode gets the same value.
        val episodes = playlist.items?.map { item ->
            val playlistEpisode = ae.e_2.k0(item)
            // The local flag is stored inverted on the episode model
            val isPlayed = repository.localDataSource.isPlayed(playlist.id, playlist.revision)
            playlistEpisode.copy(playlistEpisode.episode.copy(isUnplayed = !isPlayed))
        } ?: emptyList()
        return android.support.v4.media.session.e_2.e0(playlist, settings.isOwner).copy(episodes = episodes)
    }
}
