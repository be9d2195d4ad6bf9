package app.player2

/** The player's state holder as ContentActions names it: the [PlayerStore] a MediaAdapter targets. */
typealias PlayerState = PlayerStore
