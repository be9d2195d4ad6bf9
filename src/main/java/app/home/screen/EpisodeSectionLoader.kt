/*
 * Finds the item with this id only if it is a Playlist, then sends it, paired with the id, to
 * preferences.
 */
package app.home.screen

import app.home.model2.Playlist
import app.telleto.PlaylistNavParam

class EpisodeSectionLoader(val viewModel: HomeViewModel, val id: String) {

    suspend operator fun invoke() {
        val hs = viewModel.findItem(id) { it is Playlist }
        if (hs !is Playlist) return

        val params = PlaylistNavParam(id, hs)
        viewModel.preferences.send(params)
    }
}
