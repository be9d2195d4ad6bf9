package com.telberia.podcast.modules.home.settings.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.settings.ui.SettingsViewModel
import base.BaseFragment
import com.telberia.podcast.R

/**
 * The settings home (main_navigation's mainSettingsFragment): hosts the settings view model and
 * leads a signed-in user to the account settings. (The graph's notifications and downloads
 * settings destinations have no fragment class yet, so no row leads there.)
 */
class MainSettingsFragment : BaseFragment(24) {
    /** The settings view model, created on first read (the click actions read it through here). */
    val viewModelLazy: Lazy<SettingsViewModel> = viewModels<SettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { SettingsHome() } }

    @Composable
    private fun SettingsHome() {
        val state = viewModelLazy.value.state.collectAsState().value
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.settings_title), Modifier.padding(bottom = 16.dp))
            if (state.profile != null && !state.isGuestUser) {
                Row(state.profile.name, R.id.action_mainSettingsFragment_to_accountSettingsFragment)
            }
        }
    }

    @Composable
    private fun Row(label: String, action: Int) {
        Text(label, Modifier.fillMaxWidth().clickable { findNavController().navigate(action) }.padding(vertical = 12.dp))
    }
}
