package app.playlist2

import androidx.compose.runtime.MutableState
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment

/**
 * A playlist screen callback that closes the sheet the screen keeps in [holder] (the comments
 * sheet): the holder is cleared, so the sheet leaves the composition. [kind] names the call site.
 */
class PlaylistCommentAction(
    val fragment: PlaylistDetailsFragment,
    val holder: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (holder as MutableState<Any?>).value = null
    }
}
