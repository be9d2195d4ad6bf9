package com.telberia.podcast.modules.home.sections.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.episode.h1_2
import app.ui.compose.SwitchingComposableLambda
import com.telberia.podcast.R
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The episodes of one home section (navigation destination episodesSectionListingFragment, argument "id"). Its
 * content is case 4 of [SwitchingComposableLambda]: the episode list and, while set, the PriraRa prompt.
 */
@AndroidEntryPoint
class EpisodesSectionListingFragment : BaseFragment(25) {
    val episodesViewModel: EpisodesSectionListingViewModel by viewModels()

    fun viewModel(): EpisodesSectionListingViewModel = episodesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val uiState by episodesViewModel.state.collectAsState()
                val priraRaState = remember { mutableStateOf<h1_2?>(null) }
                SwitchingComposableLambda(this@EpisodesSectionListingFragment, uiState, priraRaState, 4)
                    .invoke(currentComposer, 0)
            }
        }

    /** Opens the support screen from the PriraRa prompt (the progress is not used by the destination). */
    fun navigateToSupportFragment(progress: Float) {
        findNavController().navigate(R.id.supportFragment)
    }
}
