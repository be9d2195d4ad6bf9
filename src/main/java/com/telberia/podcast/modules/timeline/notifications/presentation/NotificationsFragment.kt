package com.telberia.podcast.modules.timeline.notifications.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.notifications5.NotificationsViewModel
import app.timeline2.TimelineToEpisodeDetailsAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The in-app notifications list (users/notifications), with the pending follow requests.
 */
@AndroidEntryPoint
class NotificationsFragment : Fragment() {
    val notificationsViewModel: NotificationsViewModel by viewModels()

    /** Where the screen's state mapper runs. */
    val dispatcher: CoroutineContext = Dispatchers.Default

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                notificationsViewModel.state.collectAsState()
            }
        }

    fun navigateToEpisodeDetails(id: String) {
        findNavController().navigate(TimelineToEpisodeDetailsAction(id))
    }

    /** Opens a notification's link in the browser. */
    fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
