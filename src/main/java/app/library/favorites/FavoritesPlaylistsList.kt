package app.library.favorites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.bumptech.glide.p

/** The favourite lists as playlist cards (Dd.a_2.p); a click passes the list's id to [onPlaylistClicked]. */
object FavoritesPlaylistsList {
    @Composable
    fun V(playlists: List<*>, onPlaylistClicked: (Any) -> Unit) {
        // Mask bit 8: the list keeps the default modifier; no per-card action.
        Dd.a_2.p(playlists, { id: Any? -> if (id != null) onPlaylistClicked(id) }, null, null, currentComposer, 0, 8)
    }
}
