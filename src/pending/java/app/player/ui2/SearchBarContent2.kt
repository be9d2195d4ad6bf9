/*
 * Captures text, an icon, three actions, the control bar model, a modifier and three Long values.
 * On invocation it passes them with the composer to b_2.o in declaration order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.player.ui2

import androidx.appcompat.app.b_2
import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import androidx.compose.ui.Modifier
import app.playback2.ActionReference
import player.ui.PlayerControlBarUIModel
import app.home.model2.ContentType

class SearchBarContent2(
    private val title: String,
    private val subtitle: String,
    private val icon: ContentType,
    private val leadingAction: ActionReference,
    private val trailingAction: ActionReference,
    private val secondaryAction: ActionReference,
    private val controlBar: PlayerControlBarUIModel,
    private val modifier: Modifier,
    private val startOffset: Long,
    private val endOffset: Long,
    private val padding: Long,
    changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The last argument is a fixed constant run through updateChangedFlags, independent of
        // changedFlags. The changed constructor argument is never stored.
        b_2.o(
            title,
            subtitle, icon,
            leadingAction,
            trailingAction,
            secondaryAction, controlBar, modifier, startOffset, endOffset, padding, composer,
            updateChangedFlags(1)
        )
    }
}
