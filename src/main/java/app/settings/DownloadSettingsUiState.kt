/*
 * Holds a single DownloadSettings value as the download settings UI state.
 */
package app.settings

import app.feed.flow.DownloadSettings

data class DownloadSettingsUIState(val downloadsSettings :
                                   DownloadSettings
)
