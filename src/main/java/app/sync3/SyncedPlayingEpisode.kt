/*
 * Pairs a playing-episode update with a state value of type a_2.
 */
package app.sync3

import androidx.appcompat.app.a_2
import app.player3.PlayingEpisodeUpdate

internal data class SyncedPlayingEpisode(
    val playingEpisodeUpdate: PlayingEpisodeUpdate,
    val state: a_2
)
