package com.telberia.podcast.modules.search.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import base.BaseFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.lambda.SectionItemClickParams
import app.profile.callbacks.ScreenContentLambda
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.presentation.components.ClickableSectionItemType
import search.DiscoverViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import theme.primaryText

/**
 * The explore tab: discover sections (top podcasts, active playlists, most listened today) with a
 * search entry. Hosts SearchDiscoverViewModel and the discover content of ScreenContentLambda
 * (case 1) under the search header (app.bridge.ScreenContentLambda kind 4); its callbacks navigate through the
 * methods below.
 */
class SearchDiscoverFragment : BaseFragment(28) {
    private val discoverVm: DiscoverViewModel by viewModels()

    fun viewModel(): DiscoverViewModel = discoverVm

    fun getViewModel(): DiscoverViewModel = discoverVm

    /** Where the screen's state mapper maps states to UI models. */
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { DiscoverScreen() }
        }

    @Composable
    fun DiscoverScreen() {
        val uiState = discoverVm.sharedState().collectAsState()
        // Bottom sheet of a section and the music-removal dialog shown over the sections.
        val sheetState = remember { mutableStateOf<Any?>(app.ui.compose4.HiddenState.INSTANCE) }
        val musicRemovalState = remember { mutableStateOf<Any?>(null) }
        val content = remember { ScreenContentLambda(target = this, stateC = musicRemovalState, stateA = uiState, stateB = sheetState, caseIndex = 1) }
        // The header above the sections (app.bridge.ScreenContentLambda kind 4): the search bar opens the search
        // screen, its filter button shows the sheet.
        val header = remember { app.bridge.ScreenContentLambda(4, this, sheetState) }
        // The page's text and icon colour (AppColors' mainText), on the theme's page background by day and at night.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primaryText) { Column {
            header.invoke(currentComposer, 0)
            content.invoke(currentComposer, 0)
        } }
    }

    fun navigateToSearchFragment() {
        findNavController().navigate(R.id.action_exploreFragment_to_searchFragment)
    }

    /** Opens the page of a clicked section item; the id is the item's. */
    fun navigateToDetailsFragment(params: SectionItemClickParams) {
        val destination = when (params.type) {
            ClickableSectionItemType.Episode -> R.id.episodeDetailsFragment
            ClickableSectionItemType.Podcast -> R.id.podcastDetailsFragment
            ClickableSectionItemType.Playlist -> R.id.playlistDetailsFragment
            ClickableSectionItemType.Book -> R.id.audioBookDetailsFragment
            ClickableSectionItemType.Article -> R.id.prinoLinDetailsFragment
            ClickableSectionItemType.Users -> {
                navigateToUserTimeline(params.id)
                return
            }
        }
        findNavController().navigate(destination, bundleOf("id" to params.id))
    }

    fun navigateToUserTimeline(userId: String) {
        findNavController().navigate(R.id.user_identity_graph, bundleOf("userId" to userId))
    }
}
