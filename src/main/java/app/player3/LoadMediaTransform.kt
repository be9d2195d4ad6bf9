package app.player3

import app.episode.MediaPlayerAccess
import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * flatMapLatest step: loads [media] into the connected player and starts it, then emits true.
 * [autoPlay] is set when the play comes with a queue request (addToQueue).
 */
class LoadMediaTransform(
    private val player: MediaPlayerAccess,
    private val media: Episode,
    private val autoPlay: Boolean,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(connected: Any?): Flow<Any?> = flow {
        val store = player.playerStore
        store.prepareEpisode2(media, true, false)
        emit(true)
    }.flowOn(player.dispatcher)
}
