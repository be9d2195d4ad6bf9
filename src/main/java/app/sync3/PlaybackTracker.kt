package app.sync3

import androidx.appcompat.app.a_2

/**
 * The playback tracker state a SyncedPlayingEpisode carries: R8 merged its class into androidx.appcompat.app.a_2,
 * so a new tracker is that holder.
 */
fun PlaybackTracker(): a_2 = a_2
