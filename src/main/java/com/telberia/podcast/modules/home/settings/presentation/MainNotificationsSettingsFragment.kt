package com.telberia.podcast.modules.home.settings.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common.NotificationPermissionHelper
import app.download.NotificationType
import app.guest.GuestUserViewModel
import app.settings.NotificationSettingsViewModel
import app.settings.ui.FragmentComposableLambda
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The notification settings screen (mainNotificationsSettingsFragment): its scaffold is FragmentComposableLambda
 * (top bar with back, and the toggles of SwitchingComposableLambda case 5). [viewModelLazy] holds the settings,
 * [secondViewModelLazy] whether the user is a guest; [permissionHandlers] ask for the notification permission.
 */
@AndroidEntryPoint
class MainNotificationsSettingsFragment : BaseFragment(26) {
    @JvmField
    val viewModelLazy: Lazy<NotificationSettingsViewModel> = viewModels<NotificationSettingsViewModel>()

    @JvmField
    val secondViewModelLazy: Lazy<GuestUserViewModel> = viewModels<GuestUserViewModel>()

    /** The permission request each notification kind goes through (one helper, registered with this fragment). */
    @JvmField
    val permissionHandlers: Map<NotificationType, NotificationPermissionHelper> =
        NotificationPermissionHelper(this).let { helper -> NotificationType.entries.associateWith { helper } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val content = remember { FragmentComposableLambda(this@MainNotificationsSettingsFragment, 1) }
                content.invoke(currentComposer, 0)
                // a failed load's message (NotificationsErrorHandler 1 -> StateReducer 2 writes it as loadEvent), as a toast
                val loadEvent = (viewModelLazy.value.state.collectAsState().value as app.settings.NotificationSettingUIState).loadEvent
                LaunchedEffect(loadEvent) { (loadEvent as? app.event.LoadEvent)?.let { Toast.makeText(requireContext(), it.value, Toast.LENGTH_SHORT).show() } }
            }
        }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    /** The signed-in state changed: the screen is rebuilt so it shows the settings of the current user. */
    fun refreshFragment(unit: Unit) {
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
    }
}
