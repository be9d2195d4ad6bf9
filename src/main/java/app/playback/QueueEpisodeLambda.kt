package app.playback

import app.home.model2.Episode
import app.main.AppLogger

/**
 * The onEach step of the car's "add the playing episode to the queue" flow: logs [episode] as
 * added once the queue step emits.
 */
class QueueEpisodeLambda(
    private val episode: Episode,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        AppLogger.instance.d("MediaServiceInterActor", "addToQueue: episode: ${episode.name}")
    }
}
