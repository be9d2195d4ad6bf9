/*
 * State of the episode details screen, plus the bookmark message and the play button's label and
 * enabled flag.
 */
package app.podcast.ui2

import app.common.ToastMessage
import app.feature.AudioBookScreenState
import app.feature.state.AudioBookLoadedState

data class EpisodeDetailsUIModel(
    val screenState: AudioBookScreenState,
    val showBookmarkMessage: ToastMessage?,
    val playButtonLabel: Int,
    val isPlayButtonEnabled: Boolean,
) {
    /**
     * Set only when screenState is AudioBookLoadedState. Any other state gives null.
     */
    val episode: EpisodeUIModel? = (screenState as? AudioBookLoadedState)?.content as EpisodeUIModel?
}
