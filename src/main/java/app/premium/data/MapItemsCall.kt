package app.premium.data

import home.data.model.PlaylistResponse as PlaylistDto
import kotlinx.coroutines.flow.FlowCollector
import app.home.model2.Playlist as PlaylistUiModel

class MapItemsCall(
    private val repository: SyncRepository,
) : suspend (FlowCollector<Any?>) -> Unit {
    /** The form RecommendedPlaylistsViewModel builds as its playlists flow's block (repository, continuation). */
    constructor(repository: SyncRepository, completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    /** The flow block: emits the suggested playlists once, each mapped by [invoke] as a playlist the user does not own. */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.remoteDataSource.getSuggestedPlaylists().map { invoke(it, false) })
    }

    open suspend operator fun invoke(playlist: PlaylistDto, isOwner: Boolean): PlaylistUiModel {
        // Null items give an empty list; the episode models carry no played flag, so the
        // playlist's played revision is not applied to them.
        val episodes = playlist.episodes?.map { item ->
            val playlistEpisode = app.episodes.EpisodeItems.toEpisodeItem(item)
            playlistEpisode
        } ?: emptyList()
        return android.support.v4.media.session.e_2.e0(playlist, isOwner).copy(episodes = episodes)
    }
}
