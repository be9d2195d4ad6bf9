/*
 * Backs two callbacks over one podcast state and one request state. Kind 0 copies the loaded
 * podcast into a lighter LiteOblaViaModel and publishes it wrapped in ValueState. Any other kind
 * returns a Boolean computed from both states.
 */
package app.episode.flow

import androidx.compose.runtime.MutableState
import app.ui.compose4.ErrorState
import app.ui.compose4.ValueState
import podcast.details.PodcastDetailsUIModel
import app.home.model.LiteOblaViaModel

class ShareRequestBuilderAction(
    private val podcastState: MutableState<Any?>,
    private val requestState: MutableState<Any?>,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val podcast = (podcastState.value as PodcastDetailsUIModel).podcast
                // If there is no podcast, nothing is published and requestState keeps its previous
                // value.
                if (podcast != null) {
                    val lite =
                        LiteOblaViaModel(
                            id = podcast.id,
                            imgURL = podcast.posterUrl,
                            title = podcast.title,
                            author = podcast.author,
                            availableActions = podcast.availableActions,
                            isSubscribed = podcast.isSubscribed,
                        )
                    requestState.value = ValueState(lite)
                }
                return Unit
            }
            else -> {
                // True only when the podcast state is not ErrorState and the request flag is
                // false. Because && short-circuits, the Boolean cast is skipped whenever the
                // podcast state is ErrorState.
                return (
                    podcastState.value !is ErrorState &&
                        !(requestState.value as Boolean)
                )
            }
        }
    }
}
