package app.bridge

import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment

/**
 * Clicks of the playlist screen ([kind]): 1 goes back, 2 reloads the playlist (the retry of its error state).
 */
class PlaylistAction(
    private val fragment: PlaylistDetailsFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> FragmentEvents.back(fragment)
            else -> fragment.playlistViewModel().loadPlaylist()
        }
    }
}
