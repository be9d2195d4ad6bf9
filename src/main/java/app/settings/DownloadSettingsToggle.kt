@file:JvmName("DownloadSettingsToggle")

package app.settings

import androidx.lifecycle.viewModelScope
import app.channel.ChannelHolder
import app.feed.flow.DownloadSettings
import kotlinx.coroutines.launch

/**
 * A download-settings switch was flipped: [settings] are the settings with that switch changed. They go
 * through the view model's update path (DownloadsSettingsTransform kind 1, the step each emission of the
 * settings flow takes too), so the screen shows them at once, and are saved in the stored auto-download
 * settings the view model's settings repository holds.
 */
fun DownloadSettingsViewModel.onToggleDownloadSetting(settings: DownloadSettings) {
    updateStateInternal(false, DownloadsSettingsTransform(settings, 1))
    val stored = (settingsRepository.repository as ChannelHolder).channel
    viewModelScope.launch { stored.saveSettings(settings) }
}
