/*
 * Draws a text label resolved from textResId, with a modifier that A.RowScopeCalls.b builds from
 * the scope argument. Kind 0 colours it with secondary and any other kind with onPrimary; both
 * branches are otherwise identical.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose4

import S.O1_2

class TextButtonLambda2(
    @JvmField val textResId: Int,
    @JvmField val kind: Int
) : (A.w0_2, V.p_2, Int) -> Unit {

    override fun invoke(scope: A.w0_2, composer: V.p_2, changed: Int) {
        // When bits 1 to 3 of changed are empty, the scope is compared and 4 is added if it
        // changed or 2 if it did not.
        if (kind == 0) {
            // Skips when the scope is unchanged and the composer allows skipping
            val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            // For example, changed 16 with an unchanged scope gives dirty 18, which masks to 18
            // and can skip. If the scope changed, dirty is 20, which masks to 16 and redraws.
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val text = me.d_2.J(textResId, composer)
                val color = (composer.consume(S.X_2.a) as S.V_2).secondary.value.toLong()
                O1_2.b(
                    text, A.RowScopeCalls.b(scope, h0.n_2.a, h0.b_2.v), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131064
                )
            }
        } else {
            // Computes dirty the same way as the kind 0 branch, so the same skip rule applies.
            val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val text = me.d_2.J(textResId, composer)
                // Only this colour differs from the kind 0 branch.
                val color = (composer.consume(S.X_2.a) as S.V_2).onPrimary.value.toLong()
                O1_2.b(
                    text, A.RowScopeCalls.b(scope, h0.n_2.a, h0.b_2.v), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131064
                )
            }
        }
    }
}
