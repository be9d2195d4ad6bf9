/*
 * Emits one layout node containing a text label resolved from textResId. When showDivider is true,
 * an S.T0_2.d call coloured with secondary follows the label. The label colour is onPrimary, and
 * both colours are read from the S.V_2 value consumed from S.X_2.a. The node setup creates or
 * reuses the node, then sets its measure policy, locals, key hash and modifier before any child is
 * emitted.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose4

import S.O1_2

class LabelWithDividerContent(
    @JvmField val textResId: Int,
    @JvmField val showDivider: Boolean
) : (V.p_2, Int) -> Unit {

    override fun invoke(composer: V.p_2, changed: Int) {
        // Skips only when bit 1 is set, bits 0 and 3 are clear and the composer allows skipping.
        // For example, changed 2 can skip but 3 cannot.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = h0.n_2.a
            val measurePolicy = A.y_2.a(A.k_2.c, h0.b_2.x, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = h0.a_2.c(composer, modifier)
            val factory = G0.j.b
            // Creates or reuses the layout node, then applies its policy, locals and modifier
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            V.d_2.R(G0.j.f, composer, measurePolicy)
            V.d_2.R(G0.j.e, composer, localMap)
            val setCompositeKeyHash = G0.j.g
            // The stored key hash is refreshed only on insertion or when it no longer matches the
            // current compound key hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            V.d_2.R(G0.j.d, composer, materializedModifier)
            // This replace group is opened and closed empty, keeping a fixed group sequence
            // between the node setup and the text.
            composer.startReplaceGroup(443925817)
            composer.endReplaceGroup()
            val text = me.d_2.J(textResId, composer)
            val colorScheme = S.X_2.a
            O1_2.b(
                text, null, (composer.consume(colorScheme) as S.V_2).onPrimary.value.toLong(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131066
            )
            // Wrapping the conditional call in a replace group lets the composer add or drop it
            // cleanly when showDivider flips.
            composer.startReplaceGroup(443937858)
            if (showDivider) {
                S.T0_2.d(0f, 0, 0, 29, (composer.consume(colorScheme) as S.V_2).secondary.value.toLong(), 0L, composer, null)
            }
            composer.endReplaceGroup()
            // Closes the node after both the label and the optional call have been emitted into
            // it.
            composer.endNode()
        }
    }
}
