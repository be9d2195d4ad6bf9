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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.bookauthor.ClickActionHandler
import app.interests.ui.StateUpdater
import app.podcast.ui.ComposeUiUtils
import app.settings.ui.MainSettingsState
import app.settings.ui.SettingsClickAction
import app.settings.ui.UserSettingsViewModel
import base.BaseFragment
import com.telberia.podcast.R
import theme.primaryText

/**
 * The settings home (main_navigation's mainSettingsFragment, opened from the home screen): hosts
 * UserSettingsViewModel (its MainSettingsState) and the rows its click actions serve: notification
 * and download settings (ClickActionHandler 9 and 10), the account settings (15), the premium sheet (14), the app language (its reducer
 * StateUpdater 28 sets the state's languageRedirection, which opens the language choice) and the logout
 * (SettingsClickAction). The texts take the page's text colour (AppColors.mainText: dark by day, light at night).
 */
class MainSettingsFragment : BaseFragment(24) {
    /** The settings view model, created on first read (the click actions read it through here). */
    val viewModelLazy: Lazy<UserSettingsViewModel> = viewModels<UserSettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { SettingsHome() } }

    @Composable
    private fun SettingsHome() {
        val state = viewModelLazy.value.state.collectAsState().value as MainSettingsState
        LaunchedEffect(state.languageRedirection) {
            state.languageRedirection?.consume { ComposeUiUtils.navigateIfPresent(ActionOnlyNavDirections(R.id.action_mainSettingsFragment_to_languagesSelectionFragment), this@MainSettingsFragment) }
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.settings_title), Modifier.padding(bottom = 16.dp), MaterialTheme.colorScheme.primaryText)
            Row(stringResource(R.string.notifications_title), ClickActionHandler(9, this@MainSettingsFragment))
            Row(stringResource(R.string.downloads_tab_label), ClickActionHandler(10, this@MainSettingsFragment))
            Row(stringResource(R.string.settings_account), ClickActionHandler(15, this@MainSettingsFragment))
            Row(stringResource(R.string.settings_language)) { viewModelLazy.value.updateStateQuietly(StateUpdater(28)) }
            Row(stringResource(R.string.premium_label), ClickActionHandler(14, this@MainSettingsFragment))
            Row(stringResource(R.string.settings_log_out), SettingsClickAction(this@MainSettingsFragment, 1))
        }
    }

    @Composable
    private fun Row(label: String, onClick: () -> Unit) {
        Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp), MaterialTheme.colorScheme.primaryText)
    }
}
