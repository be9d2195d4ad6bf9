package app.storage

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/**
 * On-device playlist state of the playlists repository (SyncRepository): which revision of a
 * playlist was last played through, kept in the complex preferences store under one key per
 * playlist.
 */
class PlaylistsLocalDataSource(val preferences: NonSafeComplexPreferences) {

    /** True when the stored played revision of [playlistId] is [revision]; nothing stored is false. */
    suspend fun isPlayed(playlistId: String, revision: Any?): Boolean =
        preferences.getItemBlocking<String?>(playedKey(playlistId), null) == revision?.toString()
            && revision != null

    private fun playedKey(playlistId: String) = "PLAYED_PLAYLIST_REVISION_$playlistId"
}
