/*
 * Holds one string and a selector, and on invoke passes the string to one of six text composables.
 * Types 0 to 4 each pick one, and any other value falls to the date branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.episode.EpisodeHelpers
import app.ui.common.MessageComposables
import app.ui.compose3.ComposeUiHelpers

/**
 * Recomposition callback that re-invokes the text composable selected by [type].
 */
class MessageLambda(
    val text: String,
    // The caller's changed flags; not stored.
    changed: Int,
    val type: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is ignored. Every branch passes flag constant 1, so each call is
     * forced to recompose with the stored text.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> ComposeUiHelpers.ActionButton(text, composer, updateChangedFlags(1))
            1 -> androidx.core.widget.d_2.S(text, composer, updateChangedFlags(1))
            2 -> MessageComposables.Message(text, composer, updateChangedFlags(1))
            3 -> androidx.core.widget.d_2.K(text, composer, updateChangedFlags(1))
            4 -> androidx.core.widget.d_2.f(text, composer, updateChangedFlags(1))
            else -> EpisodeHelpers.showDate(text, composer, updateChangedFlags(1))
        }
    }
}
