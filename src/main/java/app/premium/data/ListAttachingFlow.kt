package app.premium.data

import app.home.model2.Playlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The recommended playlists with their follow state (EpisodeIdsFlow builds it with [kind] 6): [upstream]
 * emits the ids the user follows among the playlists (UploadItemsCall), and each emission goes on as
 * [playlists] with isSubscribed set from those ids, in the playlists' order.
 */
class ListAttachingFlow(
    private val upstream: Flow<*>,
    private val playlists: List<Playlist>,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { followed ->
            val ids = (followed as List<*>).toSet()
            collector.emit(playlists.map { it.copy(isSubscribed = it.id in ids) })
        }
    }
}
