package com.telberia.podcast.modules.timeline.notifications.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.bridge.FragmentEvents
import app.notifications5.NotificationsViewModel
import app.ui.compose.SwitchingComposableLambda
import app.ui.compose4.DialogRequest
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import theme.primaryText

/**
 * The in-app notifications list (users/notifications), with the pending follow requests.
 */
@AndroidEntryPoint
class NotificationsFragment : BaseFragment(30) {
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
                // The screen (SwitchingComposableLambda case 16, NotificationsScreen) reads the state
                // holder and the error dialog's holder.
                // The page's text and icon colour (AppColors' mainText), on the theme's page background by day and at night.
                CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primaryText) {
                    val dialogState = remember { mutableStateOf<DialogRequest?>(null) }
                    SwitchingComposableLambda(this@NotificationsFragment, notificationsViewModel.state.collectAsState(), dialogState, 16)
                        .invoke(currentComposer, 0)
                }
            }
        }

    fun navigateToEpisodeDetails(id: String) {
        FragmentEvents.openItem(this, id, FragmentEvents.ItemKind.Episode)
    }

    /** Opens a user's profile (a new follower's notification, a follow request). */
    fun navigateToUserDetails(userId: String) {
        FragmentEvents.openItem(this, userId, FragmentEvents.ItemKind.User)
    }

    /** Opens a playlist (a playlist comment's mention or like): the row's reference names this member. */
    fun navigateToPlaylistScreen(playlistId: String) {
        FragmentEvents.openItem(this, playlistId, FragmentEvents.ItemKind.Playlist)
    }

    /** Opens a notification's link in the browser. */
    fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
