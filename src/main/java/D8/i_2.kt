package D8

import V.p_2
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * R8-merged top-bar content of the playlist details screen (com.bumptech.glide.e_2.v): the collapsing toolbar
 * (e_2.x) titled with the playlist header's title, in the toolbar and content colors worked out by the screen.
 */
class i_2(
    private val isCollapsed: Boolean,
    private val header: S8.j,
    private val toolbarColor: Long,
    private val contentColor: Long,
    private val onBackClicked: Any?,
    private val onShareClicked: Any?,
    private val onMoreOptionsClicked: Any?,
    private val onSearchClicked: Any?,
) : Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        com.bumptech.glide.e_2.x(
            header.title, isCollapsed, toolbarColor, contentColor, Modifier, onBackClicked.cast(),
            onShareClicked.cast(), onMoreOptionsClicked.cast(), onSearchClicked.cast(), composer, 0
        )
    }
}
