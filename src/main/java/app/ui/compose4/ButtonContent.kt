/*
 * Composes one layout node holding three children in order: an A.b_2.b element sized through
 * d_2.d(modifier, 2f), the text, and a second identical element. invoke either skips the whole
 * group or runs the node steps in sequence. It opens a reusable node and creates or reuses it. It
 * then writes columnPolicy, the composition locals, the key hash and the modifier into the node,
 * emits the children and closes the node. The file-level suppressions let it call runtime members
 * that Compose marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose4

import S.O1_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.d_2

class ButtonContent(

    val enabled: Boolean,
    val enabledColor: Long,
    val disabledColor: Long,
    val text: String,
    val maxLines: Int,
    val textStyle: P0.M_2,
) : Function3<A.w0_2, V.p_2, Int, Unit> {
    override fun invoke(
        scope: A.w0_2, composer: V.p_2, p2: Int
    ) {
        // The body is skipped only when the masked changed bits equal 16 and the composer reports
        // that it may skip; every other combination recomposes.
        if ((p2 and 81) != 16 || !composer.skipping) {
            val modifier = h0.n_2.a
            val center = A.k_2.e
            val modifiedWith =  a1.i_2(
                3
            )
            val columnPolicy = A.y_2.a(
                center,
                h0.b_2.y,
                composer,
                54
            )
            val density = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val modifier2 = h0.a_2.c(composer, modifier)
            val schemaManager2 = G0.j.b
            composer.startReusableNode()
            // createNode is valid only while inserting. On recomposition the existing node is
            // reused, so the setter calls below update it in place.
            if (composer.inserting) {
                composer.createNode(schemaManager2)
            } else {
                composer.useNode()
            }
            V.d_2.R(
                G0.j.f,
                composer,
                columnPolicy
            )
            V.d_2.R(
                G0.j.e,
                composer,
                locals
            )
            val setCompositeKeyHash = G0.j.g
            // density holds the compound key hash. It is written when the node is first inserted
            // and afterwards only when it differs from the remembered value, so an unchanged
            // recomposition does no write.
            if (composer.inserting || composer.rememberedValue() != density) {
                l2.c_2.p(
                    density,
                    composer,
                    density,
                    setCompositeKeyHash
                )
            }
            V.d_2.R(
                G0.j.d,
                composer,
                modifier2
            )
            A.b_2.b(
                composer,
                d_2.d(
                    modifier,
                    2f
                )
            )

            // The color is picked on every composition: with enabled false the text gets
            // disabledColor. maxLines and textStyle pass through unchanged.
            O1_2.b(
                text,
                d_2.c(
                    HorizontalAlignElement(
                        h0.b_2.y,
                    ),
                    1f
                ),
                 if (enabled) enabledColor
                else disabledColor ,
                0L,
                null,
                null,
                0L,
                null,
                modifiedWith,
                0L,
                0,
                false,
                maxLines,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                56824
            )

            A.b_2.b(
                composer,
                d_2.d(
                    modifier,
                    2f
                )
            )
            // Closes the node opened by startReusableNode; the three child calls above become its
            // children in that order.
            composer.endNode(
                
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
