/*
 * Shows the followed playlists screen as a Compose view whose content subscribes to the view
 * model's state, so each new state recomposes it.
 */
package com.telberia.podcast.modules.library.subscriptions.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.rssfeed.SubscribedPlaylistsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The followed playlists (playlists/follow).
 */
@AndroidEntryPoint
class SubscribedPlaylistsFragment : Fragment() {
    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes of the view.
     */
    val viewModel: SubscribedPlaylistsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The subscription lasts while the content is composed and ends when the view
                // leaves the composition.
                viewModel.state.collectAsState()
            }
        }
}
