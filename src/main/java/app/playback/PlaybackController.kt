package app.playback

/** The media3 player as SyncJob kind 3 watches it (the store's ExoPlayer). */
typealias PlaybackController = androidx.media3.common.Player
