package com.telberia.podcast.modules.home.settings.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.guest.GuestUserViewModel
import app.settings.NotificationSettingsViewModel
import app.settings.ui.FragmentComposableLambda
import dagger.hilt.android.AndroidEntryPoint

/**
 * The notification settings screen (mainNotificationsSettingsFragment): its scaffold is FragmentComposableLambda
 * (top bar with back, and the toggles of SwitchingComposableLambda case 5). [viewModelLazy] holds the settings,
 * [secondViewModelLazy] whether the user is a guest.
 */
@AndroidEntryPoint
class MainNotificationsSettingsFragment : Fragment() {
    @JvmField
    val viewModelLazy: Lazy<NotificationSettingsViewModel> = viewModels<NotificationSettingsViewModel>()

    @JvmField
    val secondViewModelLazy: Lazy<GuestUserViewModel> = viewModels<GuestUserViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val content = remember { FragmentComposableLambda(this@MainNotificationsSettingsFragment, 1) }
                content.invoke(currentComposer, 0)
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
