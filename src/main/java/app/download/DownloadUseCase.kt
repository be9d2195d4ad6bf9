package app.download

import app.ui4.PodcastComposables

/** The download use case a PlayerSettingsViewModel holds as its settings; it reads no member of it. */
open class DownloadUseCase : PodcastComposables()
