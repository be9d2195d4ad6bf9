/*
 * Shows the favorite playlists of subscribed users in Compose, drawn from the view model's
 * uiModel. The content collects uiModel and passes it to renderFavorites with two callbacks: one
 * reloads favorites through getFavorites and one forwards playlist clicks. renderFavorites picks
 * the view from uiModel.state and takes the list itself from uiModel.playlists.
 */
package com.telberia.podcast.modules.library.subscriptions.presentation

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

import app.library.favorites.SubscribedUsersFavoritesViewModel

import app.library.favorites.FavoritesUiModel

import h7.ContentState
import app.library.favorites.ErrorState
import app.library.favorites.LoadingState

class SubscribedUsersFavoritesFragment : BaseFragment(23) {
    private val viewModel: SubscribedUsersFavoritesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext())
            .apply {
                setContent {
                    // collectAsState recomposes this content on every new uiModel, so reloads
                    // started by the retry callback reach the screen without extra wiring.
                    val uiModel by viewModel.uiModel.collectAsState()
                    renderFavorites(
                        uiModel,
                        { viewModel.getFavorites() },
                        { viewModel.onPlaylistClicked(it) },
                    )
                }
            }

    /**
     * Callers must pass getFavorites and onPlaylistClicked in that order, because the retry and
     * click callbacks are told apart only by position and type.
     */
    @Composable
    fun renderFavorites(
        uiModel: FavoritesUiModel,
        getFavorites: () -> Unit,
        onPlaylistClicked: (Any) -> Unit,
    ) {
        // Any state other than the three handled ones draws nothing. On error, c_2.F gets
        // getFavorites as its retry action, so a retry reloads through the view model. Loading
        // calls c_2.a0.
        when (uiModel.state) {
            is ErrorState -> {
                com.bumptech.glide.c_2.F(
                    getFavorites,
                    uiModel.state.error,
                )
            }

            is LoadingState -> {
                com.bumptech.glide.c_2.a0()
            }

            is ContentState -> {
                // The playlists come from uiModel.playlists rather than from the state object, so
                // the content branch depends on the view model keeping that field filled whenever
                // it reports ContentState.
                app.library.favorites.FavoritesPlaylistsList.V(
                    uiModel.playlists,
                    onPlaylistClicked,
                )
            }

            else -> {}
        }
    }
}
