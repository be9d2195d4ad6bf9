package app.episode

import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * On each player state, emits [episodes] mapped by [mapEpisode] and merged by [mergeState] with
 * whether the item plays; items are matched to the player's item by [keySelector].
 */
class EpisodeListFlow(
    private val states: Flow<*>,
    private val episodes: List<Any?>,
    private val keySelector: (Any?) -> Any?,
    private val mapEpisode: (Any?) -> Any?,
    private val loader: PlaybackStateLoader,
    private val mergeState: (Any?, Any?) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        states.collect {
            val current = loader.playerStore.currentMedia
            val playing = loader.playerStore.isPlaying()
            collector.emit(episodes.map { item ->
                val isCurrent = current != null && keySelector(item) == keySelector(current)
                mergeState(mapEpisode(item), isCurrent && playing && item is Episode)
            })
        }
    }
}
