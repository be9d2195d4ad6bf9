/*
 * Records a more-options request in shared Compose state. On each invoke it writes a ValueState
 * into moreOptionsRequest, so anything reading that MutableState sees the new request. The
 * ValueState holds a pair of the stored uiModel's summary and thisWith's actions.
 */
package app.lambda

import app.ui.compose4.ValueState
import episode.ui.EpisodeDetailMapper
import episode.ui.EpisodeUIModel
import androidx.compose.runtime.MutableState

class MoreOptionsHandler(
    val uiModel: EpisodeUIModel,
    val thisWith: EpisodeUIModel,
    val moreOptionsRequest: MutableState<Any?>,
    val variant: Int
) : (EpisodeUIModel) -> Unit {

    override operator fun invoke(episodeUIModel: EpisodeUIModel) {
        // Every variant builds the same pair from the stored fields, so the variant value does not
        // change what gets written.
        when (this.variant) {
            0 -> this.moreOptionsRequest.setValue(
                ValueState(
                    Pair(
                        EpisodeDetailMapper.toSummary(
                            this.uiModel
                        ), this.thisWith.actions
                    )
                )
            )
            else -> this.moreOptionsRequest.setValue(
                ValueState(
                    Pair(
                        EpisodeDetailMapper.toSummary(
                            this.uiModel
                        ), this.thisWith.actions
                    )
                )
            )
        }
    }
}
