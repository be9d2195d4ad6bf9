package app.episode

import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

/** onStart step: emits [media] not playing before the player's states arrive. */
class StartWithMediaState(private val media: Episode) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(media to false)
    }
}
