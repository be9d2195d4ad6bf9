package app.player

/**
 * The player state stream the startup jobs watch (SyncJob kind 2, ContentJob kind 1): the
 * current episode and its status, null while idle. Same class as the notification's use case.
 */
typealias PlaybackStateProvider = app.player2.PlayerStateUseCase
