/*
 * Shows the explore snippets screen in Compose, drawing it from the view model's UI state and
 * sending user actions back to it. onCreateView hosts a ComposeView whose content collects
 * uiState, runs NavigationEffect and hands the state, with eight lambdas that forward to the view
 * model's event dispatcher, to renderSnippets. renderSnippets picks what to draw from the state's
 * searchResults. onPause pauses the view model's snippet player, so playback stops when the
 * fragment leaves the foreground.
 */
package com.telberia.podcast.modules.home.explore.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import base.BaseFragment

import com.telberia.podcast.modules.home.explore.presentation.SnippetPlayerImpl

import com.telberia.podcast.modules.home.explore.presentation.WatchPlaylists

import com.telberia.podcast.modules.home.explore.presentation.ExploreSnippetsUiState
import com.telberia.podcast.modules.home.explore.presentation.ExploreSnippetsViewModel

import com.telberia.podcast.modules.home.explore.presentation.ExploreTab

import h7.ContentState
import com.telberia.podcast.modules.home.explore.presentation.ErrorState
import com.telberia.podcast.modules.home.explore.presentation.LoadingState

class ExploreSnippetsFragment : BaseFragment(5), ExploreTab {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and outlives each ComposeView built in onCreateView.
     */
    val viewModel: ExploreSnippetsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext())
            .apply {
                setContent {
                    // Reading uiState through collectAsState recomposes this content each time the
                    // view model emits a new state.
                    val uiState by viewModel.uiState.collectAsState()
                    NavigationEffect()
                    // The lambdas are matched to renderSnippets by position, so their order must
                    // follow its parameter list: retry, then the episode, subscribe, favorite,
                    // play, podcast, person and load-more events.
                    renderSnippets(
                        uiState,
                        { viewModel.eventDispatcher.onRetry() },
                        { viewModel.eventDispatcher.onEpisodeClicked(it) },
                        { viewModel.eventDispatcher.onSubscribeClicked(it) },
                        { viewModel.eventDispatcher.onFavoriteClicked(it) },
                        { viewModel.eventDispatcher.onPlayClick(it) },
                        { viewModel.eventDispatcher.onPodcastClicked(it) },
                        { item -> viewModel.eventDispatcher.onPersonClicked(item) },
                        { viewModel.eventDispatcher.onLoadMore(it) },
                    )
                }
            }

    /**
     * The player is reached through a cast to SnippetPlayerImpl, because pause is called on its
     * player property.
     */
    override fun onPause() {
        super.onPause()
        (viewModel.snippetPlayer as SnippetPlayerImpl).player.pause()
    }

    @Suppress("LongParameterList", "LongMethod")
    @Composable
    fun renderSnippets(
        uiState: ExploreSnippetsUiState,
        onRetryClick: () -> Unit,
        onSnippetClick: (Any) -> Unit,
        onLikeClickCallback: (Any) -> Unit,
        onShareClickCallback: (Any) -> Unit,
        onRemoveClicked: (Any) -> Unit,
        onSnippetItemClick: (Any) -> Unit,
        onSearchPersonClicked: (Any) -> Unit,
        loadMoreSnippet: (Any) -> Unit,
    ) {
        // Only the three handled result states draw anything, and any other value leaves the
        // screen empty. An error calls c_2.F with the retry callback and the error, and loading
        // calls c_2.a0.
        when (uiState.searchResults) {
            is ErrorState -> {
                com.bumptech.glide.c_2.F(onRetryClick, uiState.searchResults.error)
            }

            is LoadingState -> {
                com.bumptech.glide.c_2.a0()
            }

            is ContentState -> {
                // Besides the item callbacks, WatchPlaylists takes the tab chips and the
                // subscribed ids from the same uiState, so both stay in step with the rendered
                // results.
                WatchPlaylists(
                    uiState.tabChips,
                    onSnippetClick,
                    onLikeClickCallback,
                    onShareClickCallback,
                    onRemoveClicked,
                    onSnippetItemClick,
                    onSearchPersonClicked,
                    loadMoreSnippet,
                    uiState.subscribedIds,
                )
            }

            else -> {}
        }
    }
}
