package com.telberia.podcast.modules.player.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.playback2.MiniPlayerViewModel
import app.playback2.PlaybackControlsBar
import app.playback2.PlayerUIState
import app.playback2.PlayerViewModel
import app.playback2.currentTime
import app.playback2.totalTime
import app.playback2.PlayerNavigation
import app.home.model2.ContentType
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.telberia.podcast.R

/**
 * The mini player bar above the bottom navigation (activity_main's mini_player). Once an episode
 * is loaded it draws the player's control bar (PlaybackControlsBar) from the activity-scoped
 * player view models, and a tap on it opens the full player (MiniPlayerDialogFragment).
 * MainActivity.setMiniPlayerVisible sets hiddenState.
 */
class MiniPlayerFragment : Fragment() {
    /** True while the current screen hides the mini player; the bar is then not drawn. */
    val hiddenState: MutableState<Boolean> = mutableStateOf(false)

    val playerViewModel: PlayerViewModel by activityViewModels()
    val miniPlayerViewModel: MiniPlayerViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = ComposeView(requireContext())
        rootView.setContent {
            val hidden by hiddenState
            val state by miniPlayerViewModel.sharedState().collectAsState()
            val uiState = state as? PlayerUIState
            // Nothing is drawn until an episode is loaded into the player.
            val player by playerViewModel.state.collectAsState()
            if (!hidden && uiState != null && player.playableMedia != null) {
                // The progress is the player view model's playing time of the playing item's length (the player's own without one).
                // A click on the bar (the first commit's panel click) opens the full player; its button
                // plays and pauses (onTogglePlay), through the store as the full player's button does.
                Box(Modifier.clickable(onClick = ::openPlayer)) {
                    PlaybackControlsBar(
                        true, { with(playerViewModel.playerController) { if (isPlayWhenReady()) pause2() else resume() } }, player.currentTime, player.totalTime.takeIf { it > 0L } ?: playerViewModel.playerController.getDuration(), player.currentTime,
                        playerViewModel, miniPlayerViewModel, 0, 0,
                    ).invoke(currentComposer, 0)
                }
            }
        }
        return rootView
    }

    /** Opens the full player sheet over the current screen. */
    fun openPlayer() {
        findNavController().navigate(R.id.miniPlayerDialogFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The full player sheet dismisses itself and leaves its navigation request in the shared
        // player state; this host carries it out once and clears it.
        playerViewModel.state
            .onEach { state -> (state.dialog as? PlayerNavigation)?.let { handleNavigation(it) } }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleNavigation(request: PlayerNavigation) {
        playerViewModel.setState { if (it.dialog === request) it.copy(dialog = null) else it }
        val navController = findNavController()
        when (request) {
            is PlayerNavigation.ShowPage ->
                navController.navigate(R.id.podcastDetailsFragment, bundleOf("id" to request.id))
            is PlayerNavigation.EpisodeDetails -> {
                val destination = when (request.type) {
                    ContentType.AudioBook -> R.id.audioBookDetailsFragment
                    ContentType.AudioArticle -> R.id.articleDetailsFragment
                    else -> R.id.episodeDetailsFragment
                }
                navController.navigate(destination, bundleOf("id" to request.id))
            }
            // The related episodes are listed on the playing episode's page.
            is PlayerNavigation.RelatedEpisodes ->
                request.episodeId?.let { navController.navigate(R.id.episodeDetailsFragment, bundleOf("id" to it)) }
        }
    }
}
