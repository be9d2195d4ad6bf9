/*
 * Adapts a title bar to the (Composer, Int) form. One constructor takes a back action and an
 * explicit kind for the article, audiobook or episode top bar. The other takes a subtitle and sets
 * kind 3 for a two-line title. invoke casts trailing back to a function or to a String depending
 * on kind, then calls the matching composable, always passing updateChangedFlags(1).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.audio.details

import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import androidx.compose.ui.Modifier
import article.AudioArticleTopBar
import audiobook.AudiobookTopBar
import common.TwoLineTitle
import episode.EpisodeTopBar

/**
 * Recomposes a title bar. Kinds 0, 1 and 2 are the audio article, audiobook and episode top bars,
 * where [trailing] is the back action; any other kind shows two lines of text, [trailing] being the second.
 */
class TitleBarContent private constructor(
    val kind: Int,
    val title: String,
    val trailing: Any,
    val color: Long,
    val modifier: Modifier,
    val secondaryColor: Long
) : (Composer, Int) -> Unit {

    /**
     * trailing holds onBackPressed here, and invoke casts it to a function only for kinds 0 to 2.
     * Any other kind casts it to String and throws ClassCastException, so this form works only
     * with kinds 0, 1 and 2.
     */
    constructor(
        title: String,
        onBackPressed: () -> Unit,
        color: Long,
        modifier: Modifier,
        secondaryColor: Long,
        changed: Int,
        kind: Int
    ) : this(kind, title, onBackPressed, color, modifier, secondaryColor)

    /**
     * Takes modifier before color, unlike the field order. They are stored by name, and
     * TwoLineTitle again receives modifier before color.
     */
    constructor(
        title: String,
        subtitle: String,
        modifier: Modifier,
        color: Long,
        secondaryColor: Long,
        changed: Int
    ) : this(3, title, subtitle, color, modifier, secondaryColor)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val onBackPressed = trailing as () -> Unit
                val updatedChanged = updateChangedFlags(1)
                AudioArticleTopBar(title, onBackPressed, color, modifier, secondaryColor, composer, updatedChanged)
            }
            1 -> {
                val onBackPressed = trailing as () -> Unit
                val updatedChanged = updateChangedFlags(1)
                AudiobookTopBar(title, onBackPressed, color, modifier, secondaryColor, composer, updatedChanged)
            }
            2 -> {
                val onBackPressed = trailing as () -> Unit
                val updatedChanged = updateChangedFlags(1)
                EpisodeTopBar(title, onBackPressed, color, modifier, secondaryColor, composer, updatedChanged)
            }
            else -> {
                val updatedChanged = updateChangedFlags(1)
                // The String cast matches the subtitle that the two-line constructor stored in
                // trailing.
                TwoLineTitle(title, trailing as String, modifier, color, secondaryColor, composer, updatedChanged)
            }
        }
    }
}
