package app.player

import app.player2.PlayerStore

/**
 * The services registered with the app's player. register creates the player if needed and hands
 * it to the listener at once; release tells every registered listener the player is gone.
 */
class ServiceHolder(private val store: PlayerStore) {
    val registered: MutableSet<PlayerLifecycleListener> = linkedSetOf()

    fun register(listener: PlayerLifecycleListener) {
        registered.add(listener)
        store.initialize()
        listener.onInitialized(store.player())
    }

    fun release() {
        for (listener in registered.toList()) {
            listener.onReleased()
        }
        registered.clear()
    }
}
