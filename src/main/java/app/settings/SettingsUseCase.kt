package app.settings

import app.ui4.PodcastComposables

/** The settings use case a PlayerSettingsViewModel holds as its settings; it reads no member of it. */
open class SettingsUseCase : PodcastComposables()
