package app.action

import app.playback2.FullPlayerUIState
import app.sync3.SyncedPlayingEpisode

/**
 * The full player's reducer of a synced playing episode (ActionDispatcher branch 20). Kind 16 puts
 * the playing media and its sync state into the player state; other kinds keep the sync state only.
 */
internal class ActionReducer(
    private val synced: SyncedPlayingEpisode,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val current = state as FullPlayerUIState
        return when (kind) {
            16 -> current.copy(playableMedia = synced.playingEpisodeUpdate.playableMedia, syncState = synced.state)
            else -> current.copy(syncState = synced.state)
        }
    }
}
