/*
 * Stores the arguments for a deferred call to d_2.k and replays them each time it is invoked as a
 * composable body: modifier, tint, click callback, width and height go first, then the current
 * Composer and the derived flag word, with padding last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import androidx.compose.ui.Modifier

class MoreButtonContent(
    private val modifier: Modifier,
    private val tint: Long,
    private val onMoreClicked: Function0<Unit>,
    private val width: Float,
    private val height: Float,
    private val flags: Int,
    private val padding: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Setting bit 0 before conversion turns stored flags of 4 into 5 and leaves 5 as 5.
        val updatedFlags: Int = updateChangedFlags(flags or 1)
        com.bumptech.glide.d_2.k(
            modifier,
            tint,
            onMoreClicked,
            width,
            height,
            composer,
            updatedFlags,
            padding
        )
    }
}
