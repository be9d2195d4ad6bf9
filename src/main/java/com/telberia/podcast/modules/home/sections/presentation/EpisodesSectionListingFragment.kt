package com.telberia.podcast.modules.home.sections.presentation

import android.os.Bundle
import android.widget.Toast
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.commentstate.PriraRaInfo
import app.episode.NavigateToEpisode
import app.episode.ShowPriraRa
import app.episode.ShowPriraRaCountDown
import app.episode.h1_2
import base.BaseFragment
import com.telberia.podcast.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The episodes of one home section (navigation destination episodesSectionListingFragment, argument "id"): the
 * episode list of [EpisodesSectionListingScreen] and, while set, the PriraRa prompt (the same content as case 4
 * of app.ui.compose.SwitchingComposableLambda). The view model's delegated actions open an episode or the prompt; its messages show as toasts.
 */
@AndroidEntryPoint
class EpisodesSectionListingFragment : BaseFragment(25) {
    val episodesViewModel: EpisodesSectionListingViewModel by viewModels()

    fun viewModel(): EpisodesSectionListingViewModel = episodesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { Screen() }
        }

    @Composable
    private fun Screen() {
        val uiState by episodesViewModel.state.collectAsState()
        val priraRaState = remember { mutableStateOf<h1_2?>(null) }
        LaunchedEffect(uiState.delegateAction) {
            uiState.delegateAction?.consume { action -> onDelegateAction(action, priraRaState) }
        }
        LaunchedEffect(uiState.actionMessage) {
            uiState.actionMessage?.consume { message -> if (message is Int && message != 0) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }
        }
        val vm = episodesViewModel
        // under the first commit's top bar (ScreenContentLambda kind 22): the section's title with back (SectionCallback 0)
        Column {
            android.support.v4.media.session.b_2.F(uiState.title, app.sections.SectionCallback(this@EpisodesSectionListingFragment, 0), null)
            EpisodesSectionListingScreen.Screen(
                uiState, { vm.getEpisodes() }, { vm.getEpisodes() }, { vm.togglePlayingEpisode(it as String) },
                { vm.onItemClicked(it as String) },
            )
        }
        val priraRa = priraRaState.value
        if (priraRa != null) {
            androidx.core.widget.j.g(
                priraRa,
                { id: Any? -> vm.onWaitForPriraRaClicked(id as String) },
                { id: Any? -> vm.togglePlayingWithDisabledPriraRa(id as String) },
                { progress: Any? -> navigateToSupportFragment((progress as? Number)?.toFloat() ?: 0f) },
                null,
                { priraRaState.value = null },
                currentComposer, 196608,
            )
        }
    }

    /** An episode opens its details; a PriraRa request shows the prompt for that media. */
    private fun onDelegateAction(action: Any?, priraRaState: MutableState<h1_2?>) {
        when (action) {
            is NavigateToEpisode -> findNavController().navigate(R.id.episodeDetailsFragment, bundleOf("id" to action.episodeId))
            is ShowPriraRa -> priraRaState.value = PriraRaInfo(action.playableMedia)
            is ShowPriraRaCountDown -> priraRaState.value = PriraRaInfo(action.playableMedia)
        }
    }

    /** Opens the support screen from the PriraRa prompt (the progress is not used by the destination). */
    fun navigateToSupportFragment(progress: Float) {
        findNavController().navigate(R.id.supportFragment)
    }
}
