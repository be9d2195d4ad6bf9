package com.telberia.podcast.modules.library.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.downloads.LibraryAudioBooksViewModel
import app.downloads.LibraryPrinoLinViewModel
import app.downloads.SubscribedPodcastsViewModel
import app.library.ui.LibraryFragmentCallbacks
import app.rssfeed.SubscribedPlaylistsViewModel
import app.timeline2.FragmentCallbackAdapter
import app.ui.compose.UiActionDispatcher
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The library tab: followed podcasts, playlists, audiobooks and article series
 * (FollowApi podcasts/follow, playlists/follow). Navigation from the tab goes through
 * app.library.ui.LibraryFragmentCallbacks.
 */
@AndroidEntryPoint
class LibraryFragment : BaseFragment(21) {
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
                // The podcasts tab (UiActionDispatcher case 0, PodcastComposables.LibraryContent): a podcast opens its
                // details (FragmentCallbackAdapter's default branch), a message shows as a toast (28).
                UiActionDispatcher(
                    FragmentCallbackAdapter(1, this@LibraryFragment, LibraryFragment::class.java, "openPodcast", "openPodcast(Ljava/lang/String;)V", 0, 29),
                    LibraryFragmentCallbacks(1, this@LibraryFragment, LibraryFragment::class.java, "openPlaylist", "openPlaylist(Ljava/lang/String;)V", 0, 0),
                    FragmentCallbackAdapter(1, this@LibraryFragment, LibraryFragment::class.java, "showMessage", "showMessage(I)V", 0, 28),
                    // LibraryContent reports each change of scroll direction; this screen has nothing that follows it.
                    { _: Any? -> },
                    0,
                    0,
                ).invoke(currentComposer, 1)
            }
        }
}
