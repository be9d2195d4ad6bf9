package app.player

import app.player2.PlayerStore

/** The running player session a screen talks to: the store behind it. */
class PlayerSession(val store: PlayerStore) {
    val isActive: Boolean get() = store.activated
}
