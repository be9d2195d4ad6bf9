package app.autoreload

/** The source that reloads the playing episode after a connectivity issue (PlayerSettingsViewModel's reload form). */
typealias EpisodeReloadSource = ReloadSession
