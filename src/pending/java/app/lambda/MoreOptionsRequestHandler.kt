/*
 * Publishes a more-options request for an episode by writing to a shared MutableState. On invoke
 * it converts the stored uiModel to a target with toMoreOptionsTarget, pairs that with thisModel's
 * optionsSource, and stores the wrapped pair as the state's new value.
 */
package app.lambda

import androidx.compose.runtime.MutableState
import app.podcast.events.MoreOptionsRequested
import app.podcast.options.toMoreOptionsTarget
import app.podcast.ui2.EpisodeUIModel

class MoreOptionsRequestHandler(
    private val uiModel: EpisodeUIModel,
    private val thisModel: EpisodeUIModel,
    private val moreOptionsRequest: MutableState<MoreOptionsRequested?>,
    private val kind: Int
) : Function1<EpisodeUIModel, Unit> {
    override fun invoke(it: EpisodeUIModel): Unit {
        // Every kind builds the request the same way, from the two stored models.
        when (kind) {
            0 -> {
                val state: MoreOptionsRequested? =
                    MoreOptionsRequested(Pair(toMoreOptionsTarget(uiModel), thisModel.optionsSource))
                // The write replaces whatever the state held before, including null.
                moreOptionsRequest.value = state
            }

            else -> {
                val state: MoreOptionsRequested? =
                    MoreOptionsRequested(Pair(toMoreOptionsTarget(uiModel), thisModel.optionsSource))
                moreOptionsRequest.value = state
            }
        }
    }
}
