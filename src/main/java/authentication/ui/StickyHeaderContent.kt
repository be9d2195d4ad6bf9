/*
 * Composable header content for a lazy list. Kind 0 shows the invited string and any other kind
 * shows the requested string, each in a style derived from the theme typography and with the same
 * padding modifier. The companion holds one shared instance per header, exposed as static fields
 * through JvmField, so callers reuse them instead of allocating new ones.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package authentication.ui

import S.O1_2
import S.V1_2
import S.W1_2
import V.p_2
import androidx.compose.foundation.lazy.a_2
import com.telberia.podcast.R
import h0.n_2
import theme.AppTypography

internal class StickyHeaderContent(
    private val kind: Int,
) : Function3<a_2, p_2, Int, Unit> {

    override fun invoke(block: a_2, composer: p_2, m: Int) {
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((m and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = me.d_2.J(R.string.invited, composer)
                    val style = k7.e_2.a(
                        k7.e_2.d(composer.consume(W1_2.a) as V1_2, composer),
                        composer
                    )
                    O1_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.m(n_2.a, 0.0f, 8.0f, 1),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 48, 0, 65532
                    )
                }
            }
            else -> {
                // Skip when nothing changed and the composer allows skipping
                if ((m and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = me.d_2.J(R.string.requested, composer)
                    val style = k7.e_2.a(
                        k7.e_2.d(composer.consume(W1_2.a) as V1_2, composer),
                        composer
                    )
                    O1_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.m(n_2.a, 0.0f, 8.0f, 1),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 48, 0, 65532
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val INVITED_HEADER = StickyHeaderContent(0)

        @JvmField
        val REQUESTED_HEADER = StickyHeaderContent(1)
    }
}
