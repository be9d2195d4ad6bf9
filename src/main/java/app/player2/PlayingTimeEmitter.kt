/*
 * Emits the player's current playback position in milliseconds through the store's playingTime,
 * reading it from the player as an ExoPlayer.
 */
package app.player2

import androidx.media3.exoplayer.ExoPlayer as x_2

class PlayingTimeEmitter(val host: PlayerStore) {

    suspend operator fun invoke(value: Int) {
        val emitter = host.playingTime
        val ms = ((host.player as x_2)).currentPosition
        emitter.emit(ms.toLong())
    }
}
