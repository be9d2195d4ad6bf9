package app.episode

import app.home.model2.Episode
import kotlinx.coroutines.flow.FlowCollector

/** onStart step of a play: marks [media] as playing while it loads. */
class PlaybackStartHandler<T>(private val viewModel: MediaActionViewModel<*>, private val media: Episode) :
    suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        viewModel.updateState(media.id, true)
    }
}
