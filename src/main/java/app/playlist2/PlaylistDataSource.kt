package app.playlist2

import androidx.appcompat.app.b_2
import app.actions.UpdateItemUseCase
import app.home.mapper.toEpisodeModel
import app.home.model2.Episode
import app.home.model2.Playlist
import app.playlists.PlaylistRepository
import home.data.model.PlaylistResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads one playlist screen's data from [repository]: the playlist and its episodes come from the
 * same response, which is fetched once per load (the two fetches share it).
 */
class PlaylistDataSource(
    private val repository: PlaylistRepository,
    val dispatcher: CoroutineDispatcher,
) {
    private val mutex = Mutex()
    private var cached: PlaylistResponse? = null

    /** Waits for a load still in flight and drops its answer, so the next fetches ask the server again. */
    suspend fun awaitReady() {
        mutex.withLock { cached = null }
    }

    private suspend fun load(id: String): PlaylistResponse = mutex.withLock {
        cached?.takeIf { it.id == id } ?: repository.getPlaylist(id).also { cached = it }
    }

    /** The playlist, saved when the user liked it (a guest's or a failed check reads as not saved). */
    suspend fun fetchPlaylist(id: String): Playlist =
        b_2.T(load(id)).copy(isSaved = runCatching { repository.isLiked(id) }.getOrDefault(false))

    suspend fun fetchEpisodes(id: String): List<Episode> =
        load(id).episodes.orEmpty().map { it.toEpisodeModel(null) }

    fun withEpisodes(playlist: Playlist, episodes: List<Episode>): Playlist =
        playlist.copy(episodes = episodes, episodesCount = maxOf(playlist.episodesCount, episodes.size))

    /** Follows ([follow] true) or unfollows the playlist [id]. */
    suspend fun setFollowed(id: String, follow: Boolean) = repository.setFollowed(id, follow)

    /** Likes ([like] true) or unlikes the playlist [id]. */
    suspend fun setLiked(id: String, like: Boolean) = repository.setLiked(id, like)
}

/** The playlist screen's data source over this use case's repository, on its dispatcher. */
val UpdateItemUseCase.dataSource: PlaylistDataSource
    get() = PlaylistDataSource(repository, dispatcher)
