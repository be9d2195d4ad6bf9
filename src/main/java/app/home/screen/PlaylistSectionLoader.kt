/*
 * Finds the item with this id only if it is a Podcast, then sends it, paired with the id, to
 * preferences.
 */
package app.home.screen

import app.home.model2.Podcast
import app.telleto.PodcastNavParam

class PlaylistSectionLoader(val viewModel: HomeViewModel, val id: String) {

    suspend operator fun invoke() {
        val item = viewModel.findItem(id) { it is Podcast }
        if (item !is Podcast) return

        val params = PodcastNavParam(id, item)
        viewModel.preferences.send(params)
    }
}
