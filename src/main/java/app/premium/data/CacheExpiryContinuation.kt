/*
 * Saves the current millisecond time under the playlist's id, then returns the same playlist.
 */
package app.premium.data

import app.home.model2.Playlist
import java.util.Date

suspend fun SyncRepository.cacheExpiry(playlist: Playlist): Playlist = playlist.also {
    syncService.saveTimestamp(playlist.id, Date().time)
}
