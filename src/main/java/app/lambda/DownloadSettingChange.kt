package app.lambda

import app.feed.flow.DownloadMode

/** One toggled auto-download setting: which [mode] and its new [enabled] value. */
data class DownloadSettingChange(val mode: DownloadMode, val enabled: Boolean)
