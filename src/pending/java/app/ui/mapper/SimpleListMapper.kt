/*
 * Converts a podcast list state into PodcastUiModel by mapping each podcast through a0 and
 * choosing the screen state from input.action. There is no highlight or reuse logic.
 */
package app.ui.mapper

import app.downloads.EvraLioOblaViaState
import Md.MapperScope
import android.support.v4.media.session.b_2
import android.support.v4.media.session.r_2
import com.bumptech.glide.a0
import app.common.BaseViewModel
import h7.ContentSettings
import h7.ContentState
import h7.EmptyState
import h7.EmptyState2
import h7.ErrorMessageState
import podcast.ui.model.PodcastUiModel

class SimpleListMapper(
    viewModel: BaseViewModel<*>,
    coroutineContext: MapperScope
) : r_2<EvraLioOblaViaState, PodcastUiModel>(viewModel, coroutineContext) {
    override fun F(
        input: EvraLioOblaViaState,
        reuseLastOutputTransformationIfPossible: Boolean
    ): PodcastUiModel {
        val inputPodcast = input.podcasts
        val outputPodcast = inputPodcast.map { it.a0() }

        // Only EmptyState and ContentSettings avoid the error screen. Every other action gets a
        // code from b_2.e0 or the fallback.
        val state = when (input.action) {
            is EmptyState -> {
                EmptyState2
            }
            is ContentSettings -> {
                ContentState
            }

            else -> {
                // falls back to the default error message resource
                ErrorMessageState(
                    code = b_2.e0(input.action) ?: 2131952767
                )
            }
        }

        // isEmpty is true exactly when input.podcasts has no entries. The list is mapped directly,
        // so it is never null here.
        return PodcastUiModel(
            podcast = outputPodcast,
            action = state,
            isEmpty = inputPodcast.isEmpty()
        )
    }
}
