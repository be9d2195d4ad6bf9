/*
 * Runs one of three episode-detail actions chosen by caseIndex, reading the current episode from
 * the shared comments state or hiding that state.
 */
package app.episode

import androidx.compose.runtime.MutableState
import app.ui.compose4.HiddenState
import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment

class EpisodeDetailsCallback(
    val fragment: EpisodeDetailsFragmentFragment,
    val commentsShowRequest: MutableState<Any?>,
    val caseIndex: Int
) : () -> Unit {
    override fun `invoke`() {
        // Case 0 and the else branch need the state to hold a PlayableMediaDetailsUIState; once
        // case 1 stores HiddenState, their cast throws.
        when (caseIndex) {
            0 -> fragment.episodeViewModel.onEpisodeAction(
                (commentsShowRequest.value as PlayableMediaDetailsUIState).episode,
                false
            )

            1 -> {
                commentsShowRequest.value = HiddenState.INSTANCE
                fragment.episodeViewModel.closeComments()
                fragment.playerViewModel.updateState(PlayerStateUpdate(7))
            }

            else -> fragment.episodeViewModel.onEpisodeSelected((commentsShowRequest.value as PlayableMediaDetailsUIState).episode)
        }
    }
}
