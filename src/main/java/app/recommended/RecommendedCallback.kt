package app.recommended

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.bridge.FragmentEvents

/**
 * The recommended playlists screen's handlers ([kind]): 0 reloads the list on a refresh event, 1 opens a clicked
 * playlist.
 */
class RecommendedCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> ViewModelProvider(fragment)[RecommendedPlaylistsViewModel::class.java].startCollecting()
            else -> FragmentEvents.openItem(fragment, value, FragmentEvents.ItemKind.Playlist)
        }
    }
}
