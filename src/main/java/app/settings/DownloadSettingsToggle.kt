@file:JvmName("DownloadSettingsToggle")

package app.settings

import app.feed.flow.DownloadSettings

/**
 * A download-settings switch was flipped: [settings] are the settings with that switch changed. They go
 * through the view model's update path (DownloadsSettingsTransform kind 1, the step each emission of the
 * settings flow takes too), so the screen shows them at once.
 */
fun DownloadSettingsViewModel.onToggleDownloadSetting(settings: DownloadSettings) {
    updateStateInternal(false, DownloadsSettingsTransform(settings, 1))
}
