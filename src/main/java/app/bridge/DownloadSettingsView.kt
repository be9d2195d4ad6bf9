package app.bridge

import app.feed.flow.DownloadSettings
import app.settings.DownloadSettingsUIState

/** ScreenContentLambda kind 25 reads the download settings screen's options as `settings`. */
val DownloadSettingsUIState.settings: DownloadSettings get() = downloadsSettings
