package app.playback

import androidx.media3.common.Player
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The player's playback state (Player.STATE_*) now and on every change, for as long as the flow
 * is collected. Collect it on the player's application thread (SyncJob kind 3 runs this step on
 * its collect dispatcher); the listener is removed when collection ends.
 */
fun Player.stateFlow(): Flow<Int> = callbackFlow {
    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            trySend(playbackState)
        }
    }
    trySend(playbackState)
    addListener(listener)
    awaitClose { removeListener(listener) }
}
