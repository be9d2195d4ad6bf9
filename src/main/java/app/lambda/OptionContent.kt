/*
 * Replays a stored PlayerAction, click callback, width, height and padding into d_2.w whenever it
 * is invoked with a Composer, so one option row can be described now and composed later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import app.podcast.ui2.PlayerAction

class OptionContent(
    private val optionModel: PlayerAction,
    private val onClick: Function0<Unit>,
    private val width: Float,
    private val height: Float,
    private val flags: Int,
    private val padding: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // The stored flags get bit 0 forced on before conversion, so 6 becomes 7 and 7 stays 7.
        val updatedFlags: Int = updateChangedFlags(flags or 1)
        com.bumptech.glide.d_2.w(
            optionModel,
            onClick,
            width,
            height,
            composer,
            updatedFlags,
            padding
        )
    }
}
