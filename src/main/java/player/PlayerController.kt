package player

/**
 * What screens and services call the player controller: the app's player store (its ExoPlayer,
 * playback state and queue).
 */
typealias PlayerController = app.player2.PlayerStore
