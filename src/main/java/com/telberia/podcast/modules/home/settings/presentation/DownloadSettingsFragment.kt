package com.telberia.podcast.modules.home.settings.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.bookauthor.ClickActionHandler
import app.bridge.ScreenContentLambda
import app.settings.DownloadSettingsViewModel
import app.ui.compose3.ComposeUiHelpers
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The download settings screen (downloadSettingsFragment, reached from the main settings by
 * actionMainSettingsToDownloadFragmentBase): ScreenContentLambda kind 25 renders the collected
 * DownloadSettingsUIState, and its toggles go to [viewModel]'s onToggleDownloadSetting.
 */
@AndroidEntryPoint
class DownloadSettingsFragment : BaseFragment(27) {
    @JvmField
    val viewModel: Lazy<DownloadSettingsViewModel> = viewModels<DownloadSettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state = viewModel.value.sharedState().collectAsState()
                val uiState = state.value
                // Kind 25 takes the UI state as target and this fragment as payload.
                val content = remember(uiState) { ScreenContentLambda(25, uiState, this@DownloadSettingsFragment) }
                // under a top bar with the first commit's up action for this screen (ClickActionHandler 7; its title is lost)
                val topBar = { composer: Composer, _: Int -> b_2.F(null, ClickActionHandler(7, this@DownloadSettingsFragment), null, composer, 0) }
                ComposeUiHelpers.OptionalHeader(null, topBar, content)
            }
        }
}
