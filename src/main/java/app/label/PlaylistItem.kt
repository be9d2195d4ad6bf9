/*
 * Wraps a Playlist as a saved entry whose name is the playlist id.
 */
package app.label

import app.home.model2.Playlist

data class PlaylistItem(
    val playlist: Playlist
) : NamedEntry(playlist.id), SavedItem
