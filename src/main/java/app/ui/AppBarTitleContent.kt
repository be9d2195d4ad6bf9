/*
 * Box content for a playlist title. When invoked in a BoxScope it either skips or builds an
 * aligned modifier, runs it through ModifierUtils.alpha with 0.5f, and hands it to e_2.x with the
 * stored title, colors and callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.model.PlaylistUIModel
import app.playlist2.PlaylistActions
import app.ui.compose.ViewActionFunction
import app.ui.modifier.Alignments
import app.ui.modifier.ModifierUtils
import com.bumptech.glide.e_2

class AppBarTitleContent(
    private val isVisible: Boolean,
    private val strings: PlaylistUIModel,
    private val color: Long,
    private val background: Long,
    private val modifier: PlaylistActions,
    private val onClick: ViewActionFunction,
    private val onMoreOptionsClicked: Function0<Unit>,
    private val onLongClick: ViewActionFunction
) : Function3<BoxScope, Composer, Int, Unit> {

    /**
     * Example: p3 = 16 with p1 unchanged widens to 18, passes the 0x5b test and skips while
     * composer.skipping; if p1 changed it widens to 20, masks to 16 and recomposes.
     */
    override fun invoke(p1: BoxScope, composer: Composer, p3: Int) {
        // Widen the changed flags with the scope's state before deciding whether to skip
        if (((if ((p3 and 0xe) == 0) p3 or (if (composer.changed(p1)) 4 else 2) else p3) and 0x5b) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val titleModifier = ModifierUtils.alpha(
                with(p1) {
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1f).align(Alignments.titleAlignment)
                },
                0.5f
            )
            val strings = this.strings
            // When isVisible is false the title text is blank, but isSubscribed and all callbacks
            // still reach e_2.x.
            val title = if (isVisible) strings.title else ""
            e_2.x(
                title,
                strings.isSubscribed,
                color,
                background,
                titleModifier,
                modifier,
                onClick,
                onMoreOptionsClicked,
                onLongClick,
                composer,
                0
            )
        }
    }
}
