package app.player2

/** The player store as its media3 listener (PlayerListener) names it. */
typealias Store = PlayerStore
