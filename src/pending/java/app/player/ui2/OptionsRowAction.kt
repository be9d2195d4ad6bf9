/*
 * Stores the arguments of one of two composable calls and replays it with the Composer given to
 * invoke; the public constructor used decides which call runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.player.ui2

import androidx.appcompat.app.a_2
import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.core.widget.j

// Restart lambda for two composables; [kind] selects which one is re-invoked.
class OptionsRowAction private constructor(
    @JvmField val kind: Int,
    @JvmField val expanded: Boolean,
    @JvmField val offsetX: Int,
    @JvmField val offsetY: Int,
    @JvmField val modifier: Any?,
    @JvmField val onClick: Any?
) : (Composer, Int) -> Unit {

    /**
     * Sets kind 0; the flags argument is dropped, and invoke always passes updateChangedFlags(1)
     * for this variant.
     */
    constructor(
        modifier: Modifier.Companion,
        expanded: Boolean,
        onClick: () -> Unit,
        offsetX: Int,
        offsetY: Int,
        flags: Int
    ) : this(0, expanded, offsetX, offsetY, modifier, onClick)

    /**
     * Sets kind 1 and stores the two String arguments in the modifier and onClick fields, which
     * invoke casts back to String.
     */
    constructor(
        offsetX: Int,
        offsetY: Int,
        modifier: String,
        onClick: String,
        expanded: Boolean
    ) : this(1, expanded, offsetX, offsetY, modifier, onClick)

    /**
     * Only the public constructors set kind, so kind 0 always holds a Modifier.Companion and a
     * lambda and kind 1 holds two Strings, matching the casts. For kind 1, offsetY 6 becomes 6 or
     * 1, which is 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> a_2.v(
                modifier as Modifier.Companion,
                expanded,
                onClick as () -> Unit,
                offsetX,
                offsetY,
                composer,
                updateChangedFlags(1)
            )

            // offsetY carries the original change flags for this variant
            else -> j.M(
                expanded,
                offsetX,
                modifier as String,
                onClick as String,
                composer,
                updateChangedFlags(offsetY or 1)
            )
        }
    }
}
