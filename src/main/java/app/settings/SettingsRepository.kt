package app.settings

import app.ui4.PodcastComposables

/** The settings store a PlayerSettingsViewModel is built over; it reads no member of it. */
open class SettingsRepository : PodcastComposables()
