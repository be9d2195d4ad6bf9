package com.telberia.podcast.modules.search.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import app.profile.callbacks.ScreenContentLambda
import app.search.SearchViewModel
import com.telberia.podcast.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import theme.primaryText

/**
 * The search screen: a query field with episode, podcast, audiobook, article and user results.
 * Hosts SearchViewModel and the search content of ScreenContentLambda (case 2); the callbacks of
 * that content navigate through the methods below.
 */
class SearchFragment : BaseFragment(29) {
    private val searchVm: SearchViewModel by viewModels()

    fun getSearchViewModel(): SearchViewModel = searchVm

    fun viewModel(): SearchViewModel = searchVm

    fun h(): SearchViewModel = searchVm

    /** The view model, as the screen's lambdas read it. */
    val viewModel: SearchViewModel get() = searchVm

    /** Where the screen's state mapper maps states to UI models. */
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { SearchScreen() }
        }

    @Composable
    fun SearchScreen() {
        val uiState = searchVm.sharedState().collectAsState()
        // Search-type switch and the music-removal dialog shown over the results.
        val switchState = remember { mutableStateOf<Any?>(null) }
        val musicRemovalState = remember { mutableStateOf<Any?>(null) }
        val content = remember { ScreenContentLambda(target = this, stateC = musicRemovalState, stateA = uiState, stateB = switchState, caseIndex = 2) }
        // The query bar above the results: the first commit's SwitchingComposableLambda case 1 (back, the query, clear).
        val searchActive = remember { mutableStateOf(false) }
        val bar = remember { app.ui.compose.SwitchingComposableLambda(this, searchActive, uiState, 1) }
        // The page's text and icon colour (AppColors' mainText), on the theme's page background by day and at night.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primaryText) {
            androidx.compose.foundation.layout.Column {
                bar.invoke(currentComposer, 0)
                content.invoke(currentComposer, 0)
            }
        }
        // The view model's message (a failed search's or next page's failure message) as a toast, as the pages show theirs.
        val message = (uiState.value as? app.search.SearchUIState)?.actionMessage
        androidx.compose.runtime.LaunchedEffect(message) {
            message?.consume { text -> if (text is Int && text != 0) android.widget.Toast.makeText(requireContext(), text, android.widget.Toast.LENGTH_SHORT).show() }
        }
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    fun navigateToUserDetailsFragment(userId: String) {
        findNavController().navigate(R.id.action_searchFragment_to_userIdentityFragment, bundleOf("userId" to userId))
    }

    fun navigateToPodcastDetailsFragment(id: String) {
        findNavController().navigate(R.id.action_searchFragment_to_podcastDetailsFragment, bundleOf("id" to id))
    }

    fun navigateToEpisodeDetailsFragment(id: String) {
        findNavController().navigate(R.id.action_searchFragment_to_episodeDetailsFragment, bundleOf("id" to id))
    }

    fun navigateToAudioBookDetails(id: String) {
        findNavController().navigate(R.id.action_searchFragment_to_audioBookDetailsFragment, bundleOf("id" to id))
    }

    fun navigateToAudioArticleDetails(id: String) {
        findNavController().navigate(R.id.action_searchFragment_to_audioArticleDetailsFragment, bundleOf("id" to id))
    }
}
