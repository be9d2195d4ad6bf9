package app.telleto

import app.telleto.NavParam as b_2
import app.home.model2.Playlist

/**
 * Equality and hashCode compare both the id and the full Playlist.
 */
internal data class PlaylistNavParam(val id: String, val playlist: Playlist) : b_2(0)
