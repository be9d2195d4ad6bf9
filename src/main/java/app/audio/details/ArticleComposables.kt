/*
 * Draws one of two Compose content bodies, chosen by kind. Kind 0 passes S.V0_2.g a colour from
 * AppColors.dividerColor, based on what composer.consume returns for S.X_2.a. Every other kind
 * only runs the skip check and emits nothing. Callers use the two shared instances in the
 * companion object.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.audio.details

import theme.AppColors
import theme.dividerColor

class ArticleComposables(val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ) {
        when (kind) {
            0 -> {
                // p0 is never read; p1 must be the composer and p2 a Number. With changed = 16, 16
                // and 0x51 is 16, so the group is skipped when skipping is allowed; with 17 the
                // result is 17 and the divider is emitted.
                val composer = p1 as V.p_2
                val changed = (p2 as Number).toInt()
                // Nothing changed and the composer may skip: jump to the end of the group
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    S.V0_2.g(
                        0.0f,
                        6,
                        2,
                        AppColors.dividerColor(composer.consume(S.X_2.a) as S.V_2, composer),
                        composer,
                        androidx.compose.foundation.layout.d_2.c(h0.n_2.a, 1.0f)
                    )
                }
            }

            else -> {
                val composer = p1 as V.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        @JvmField
        val lazyItemContent = ArticleComposables(
            0
        )

        @JvmField
        val appBarContent = ArticleComposables(
            1
        )
    }
}
