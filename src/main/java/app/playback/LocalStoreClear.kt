package app.playback

import app.preferences.store.LocalStoreHolder

/** Removes every value of the local preferences store; returns once the write is persisted. */
suspend fun LocalStoreHolder.clear() {
    localDS.preferences.clearBlocking()
}
