/*
 * Carries a list of DownloadSettings entries as one immutable UI model value.
 */
package app.settings

import app.feed.flow.DownloadSettings

data class DownloadSettingsUIModel(
    val downloadSettings: List<DownloadSettings>
)
