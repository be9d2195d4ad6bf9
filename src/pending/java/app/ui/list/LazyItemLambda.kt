/*
 * Renders one composable list slot per call, with kind choosing the content. Kinds 0 and 1 make
 * the same androidx.core.widget.d_2.w call on a modifier built from 0.8 times the screen width and
 * from height. Any other kind places Spacers.spacer with a modifier built from height alone.
 */
package app.ui.list

import common.ScreenMetrics
import androidx.compose.runtime.Composer
import spacing.Spacers
import ui.RootModifier

class LazyItemLambda(@JvmField val height: Float, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        // The first argument is never read; only the composer and the changed flags affect the
        // output.
        val changed = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                // Skips when changed masked with 0x51 equals 16 and the composer allows skipping.
                // For example, changed = 16 gives 16 and skips, while changed = 17 gives 17 and
                // composes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    androidx.core.widget.d_2.w(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.d_2.d(RootModifier, ScreenMetrics.screenWidth(composer) * 0.8f),
                            height,
                        ),
                        0f,
                        composer,
                        0,
                        2,
                    )
                }
            }

            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    androidx.core.widget.d_2.w(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.d_2.d(RootModifier, ScreenMetrics.screenWidth(composer) * 0.8f),
                            height,
                        ),
                        0f,
                        composer,
                        0,
                        2,
                    )
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The else branch ignores the screen width and uses height as the only size
                    // input.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.d(RootModifier, height))
                }
            }
        }
        return Unit
    }
}
