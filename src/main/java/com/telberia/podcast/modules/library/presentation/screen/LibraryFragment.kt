package com.telberia.podcast.modules.library.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.downloads.LibraryAudioBooksViewModel
import app.downloads.LibraryPrinoLinViewModel
import app.downloads.SubscribedPodcastsViewModel
import app.rssfeed.SubscribedPlaylistsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The library tab: followed podcasts, playlists, audiobooks and article series
 * (FollowApi podcasts/follow, playlists/follow). Navigation from the tab goes through
 * app.library.ui.LibraryFragmentCallbacks.
 */
@AndroidEntryPoint
class LibraryFragment : Fragment() {
    val podcastsViewModel: SubscribedPodcastsViewModel by viewModels()
    val playlistsViewModel: SubscribedPlaylistsViewModel by viewModels()
    internal val audioBooksViewModel: LibraryAudioBooksViewModel by viewModels()
    internal val prinoLinViewModel: LibraryPrinoLinViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                podcastsViewModel.state.collectAsState()
                playlistsViewModel.state.collectAsState()
                audioBooksViewModel.state.collectAsState()
                prinoLinViewModel.state.collectAsState()
            }
        }
}
