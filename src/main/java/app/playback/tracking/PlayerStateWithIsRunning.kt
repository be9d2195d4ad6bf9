/*
 * Pairs a player state with the running flag computed for it.
 */
package app.playback.tracking

import app.player3.PlayerState as TPlayerState

data class PlayerStateWithIsRunning(
    val isRunning: Boolean,
    val playerState: TPlayerState,
)
