/*
 * Toggles the given playlist's subscription flag inside the listing's current section and stores
 * the rebuilt item list back into state.
 */
package app.home.screen

import app.home.model2.HomeSection
import app.home.model2.Playlist

class PlaylistSectionUpdate(
    val viewModel: SectionListingViewModel,
    val playlist: Playlist
) {

    suspend operator fun invoke() {
        // A null section makes this cast throw, so no update happens.
        val section = viewModel.currentState().section as HomeSection<app.home.model2.SectionItem>
        val updatedPlaylist = playlist.copy(isSubscribed = !playlist.isSubscribed)
        val i = section.items
        val list = mutableListOf<app.home.model2.SectionItem>()

        for (e in i) {
            // Matches by equals, so every entry equal to the playlist is replaced, whatever its
            // instance.
            val next = if (e == playlist) updatedPlaylist else e
            list.add(next)
        }

        viewModel.updateStateQuietly {
            it.copy(section = section.copy(items = list))
        }
    }
}
