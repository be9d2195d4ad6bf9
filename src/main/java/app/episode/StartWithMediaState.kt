package app.episode

import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

/**
 * onStart step of a media's playback flow: emits nothing of its own, as the player's states (a StateFlow) give the
 * media's playing state at once; a constant "not playing" here was the first value the episode page's
 * navigation-params chain (FilteredCollector 0: the first playback state) read, so a re-emitted episode (a download's
 * status change) showed Play while the episode played.
 */
class StartWithMediaState(private val media: Episode) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
