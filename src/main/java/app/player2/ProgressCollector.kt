/*
 * Reads the saved playback speed and runs PlaybackSpeedApplier with it on the store's dispatcher.
 * The speed falls back to 1 when no preference value is available.
 */
package app.player2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ProgressCollector(val host: PlayerStore) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val speed = host.preferences?.playbackSpeed() ?: 1f
        withContext(host.dispatcher) {
            (PlaybackSpeedApplier(host, speed, null) as suspend (Any?) -> Any?).invoke(this)
        }
    }
}
