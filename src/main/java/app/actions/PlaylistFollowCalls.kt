package app.actions

import app.playlists.PlaylistRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

/** The playlist a subscription toggle is for. */
val TogglePlaylistSubscription.playlistId: String
    get() = id

/** The playlist repository's calls are network calls: they run on the IO dispatcher. */
val PlaylistRepository.dispatcher: CoroutineDispatcher
    get() = Dispatchers.IO

/** The body of UpdateItemUseCase's subscribe flow (`flow { }`): follows playlist [id], then emits true. */
class FollowPlaylistCall(
    private val repository: PlaylistRepository,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        repository.setFollowed(id, true)
        collector.emit(true)
    }
}

/** The body of UpdateItemUseCase's unsubscribe flow (`flow { }`): unfollows playlist [id], then emits false. */
class UnfollowPlaylistCall(
    private val repository: PlaylistRepository,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        repository.setFollowed(id, false)
        collector.emit(false)
    }
}

/** The body of ByIdUseCase kind 0's flow (`flow { }`): playlist [id] as the server has it, emitted once. */
class PlaylistByIdCall(
    private val repository: PlaylistRepository,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.getPlaylist(id))
    }
}
