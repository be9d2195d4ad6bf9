/*
 * Renders the parts of a rating flow as composable content, with one integer choosing which part a
 * given instance draws. Each instance is called with a scope, a Composer and a flags number, and
 * the selector fixed in the constructor picks one branch of invoke. Selectors 0 to 2 build a
 * column node by hand through the Composer and fill it with an image, layout calls and text.
 * Selectors 3 to 6 emit one text label inside a row scope and may skip when the composer allows
 * it. The companion object keeps one shared instance for each selector.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.rating.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.colors.ColorPalette
import app.theme.ColorSchemeExt

/**
 * The selector is fixed at construction. Any value other than 0 to 5 falls to the last branch,
 * which is how the instance built with 6 gets its button label.
 */
class RatingContent(@JvmField val selector: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts arg1 to Composer and arg2 to Number first, so other argument types fail
     * with a ClassCastException before anything is emitted. arg0 is then cast to the scope that
     * branch expects.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        // Only the label branches read flags; the three step branches ignore it and always emit.
        val flags = (arg2 as Number).toInt()
        when (selector) {
            0 -> {
                val scope = arg0 as AnimatedVisibilityScope
                // The arguments (500, 0, null, 6) are built separately for each of the four calls,
                // so editing one leaves the others unchanged. The three step branches repeat this
                // block word for word.
                val modifier = scope.a(
                    androidx.compose.animation.b_2.c(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.j(u.e_2.r(500, 0, null, 6), null, 2)),
                    androidx.compose.animation.b_2.d(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.m(u.e_2.r(500, 0, null, 6), null, 2))
                )
                // column layout node
                val measurePolicy = A.y_2.a(A.k_2.c, h0.b_2.y, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, modifier)
                val factory = G0.j.b
                // Node handling follows the Composer contract: start a reusable node, create it
                // only while inserting and reuse the existing one otherwise, write its values,
                // emit children, then close it with endNode. Without the final endNode the node
                // stack would be unbalanced.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, measurePolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setKeyHash = G0.j.g
                // The key hash is passed on only for a new node or when the remembered slot holds
                // a different hash. For example, a hash of 42 that is remembered as 42 on
                // recomposition makes no call.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                V.d_2.R(G0.j.d, composer, materialized)
                ae.e_2.n(me.l_2.s0(2131231399, composer, 0), "Rating image indicator", null, null, null,
                    0.0f, composer, 56, 124)
                // Here 16 is used twice, as the value in the call after the image and as the start
                // and end padding of the title, so the two stay equal.
                val spacing = 16f
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(Modifier, spacing))
                val title = me.d_2.J(2131952162, composer)
                // Sizes 20 and 30 give the title a line height one and a half times its font size.
                // All three steps use the same pair.
                val fontSize = app.feature.S_2.S(20)
                val lineHeight = app.feature.S_2.S(30)
                val fontWeight = U0.s_2.Bold
                S.O1_2.b(title, androidx.compose.foundation.layout.a_2.o(Modifier, spacing, 0.0f, spacing, 0.0f, 10), 0L, fontSize,
                    fontWeight, null, 0L, null, a1.i_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129492)
                composer.endNode()
                return Unit
            }
            1 -> {
                val scope = arg0 as AnimatedVisibilityScope
                val modifier = scope.a(
                    androidx.compose.animation.b_2.c(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.j(u.e_2.r(500, 0, null, 6), null, 2)),
                    androidx.compose.animation.b_2.d(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.m(u.e_2.r(500, 0, null, 6), null, 2))
                )
                // column layout node
                val measurePolicy = A.y_2.a(A.k_2.c, h0.b_2.y, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, modifier)
                val factory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, measurePolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                V.d_2.R(G0.j.d, composer, materialized)
                // Unlike the first step, this one puts 40 before the image and 48 between the
                // image and the title, while the title padding stays 16.
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(Modifier, 40f))
                ae.e_2.n(me.l_2.s0(2131231397, composer, 0), "Rating image indicator", null, null, null,
                    0.0f, composer, 56, 124)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(Modifier, 48f))
                val title = me.d_2.J(2131952126, composer)
                val fontSize = app.feature.S_2.S(20)
                val lineHeight = app.feature.S_2.S(30)
                val fontWeight = U0.s_2.Bold
                val padding = 16f
                S.O1_2.b(title, androidx.compose.foundation.layout.a_2.o(Modifier, padding, 0.0f, padding, 0.0f, 10), 0L, fontSize,
                    fontWeight, null, 0L, null, a1.i_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129492)
                composer.endNode()
                return Unit
            }
            2 -> {
                val scope = arg0 as AnimatedVisibilityScope
                val modifier = scope.a(
                    androidx.compose.animation.b_2.c(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.j(u.e_2.r(500, 0, null, 6), null, 2)),
                    androidx.compose.animation.b_2.d(u.e_2.r(500, 0, null, 6), 2)
                        .a(androidx.compose.animation.b_2.m(u.e_2.r(500, 0, null, 6), null, 2))
                )
                // column layout node
                val measurePolicy = A.y_2.a(A.k_2.c, h0.b_2.y, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, modifier)
                val factory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, measurePolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                V.d_2.R(G0.j.d, composer, materialized)
                // Thirty is used on both sides of the image.
                val spacing = 30f
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(Modifier, spacing))
                ae.e_2.n(me.l_2.s0(2131231398, composer, 0), "Rating image indicator", null, null, null,
                    0.0f, composer, 56, 124)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(Modifier, spacing))
                val title = me.d_2.J(2131952164, composer)
                val fontSize = app.feature.S_2.S(20)
                val lineHeight = app.feature.S_2.S(30)
                val fontWeight = U0.s_2.Bold
                val padding = 16f
                S.O1_2.b(title, androidx.compose.foundation.layout.a_2.o(Modifier, padding, 0.0f, padding, 0.0f, 10), 0L, fontSize,
                    fontWeight, null, 0L, null, a1.i_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129492)
                // Only the third step adds a body text under the title: 14 over 23, regular
                // weight, and colored by contentTextColor from the value consumed from the S.X_2.a
                // local. Its last integer, 129488, differs from the title's because it passes that
                // color instead of 0L.
                val body = me.d_2.J(2131952227, composer)
                val bodyFontSize = app.feature.S_2.S(14)
                val bodyLineHeight = app.feature.S_2.S(23)
                val bodyFontWeight = U0.s_2.W400
                val bodyModifier = androidx.compose.foundation.layout.a_2.o(Modifier, padding, 0.0f, padding, 0.0f, 10)
                S.O1_2.b(body, bodyModifier, ColorSchemeExt.contentTextColor(composer.consume(S.X_2.a), composer), bodyFontSize,
                    bodyFontWeight, null, 0L, null, a1.i_2(3), bodyLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488)
                composer.endNode()
                return Unit
            }
            3 -> {
                arg0 as RowScope
                // Masking flags with 0x51 and comparing the result to 16 controls skipping. Flags
                // of 16 give 16, so the label is skipped while the composer is skipping. Flags of
                // 17 give 17, so the text is always emitted. composer.skipping is checked only
                // when the mask matches.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = me.d_2.J(2131952251, composer)
                    val fontWeight = U0.s_2.W400
                    // Both outlined labels use regular weight and a color read from the consumed
                    // local, and leave size and line height to the text call. The second differs
                    // only in its string resource.
                    S.O1_2.b(label, null, composer.consume(S.X_2.a).b, 0L, fontWeight, null, 0L, null, a1.i_2(3), 0L, 0, false, 0,
                        0, null, null, composer, 196608, 0, 130522)
                }
                return Unit
            }
            4 -> {
                arg0 as RowScope
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = me.d_2.J(2131952165, composer)
                    val fontWeight = U0.s_2.W400
                    S.O1_2.b(label, null, composer.consume(S.X_2.a).b, 0L, fontWeight, null, 0L, null, a1.i_2(3), 0L, 0, false, 0,
                        0, null, null, composer, 196608, 0, 130522)
                }
                return Unit
            }
            5 -> {
                arg0 as RowScope
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = me.d_2.J(2131952229, composer)
                    // The first button label uses medium weight at 16 over 23 with
                    // contentTextColor, and passes null where the outlined labels pass a1.i_2(3).
                    val fontWeight = U0.s_2.Medium
                    val fontSize = app.feature.S_2.S(16)
                    val lineHeight = app.feature.S_2.S(23)
                    S.O1_2.b(label, null, ColorSchemeExt.contentTextColor(composer.consume(S.X_2.a), composer), fontSize, fontWeight,
                        null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002)
                }
                return Unit
            }
            else -> {
                arg0 as RowScope
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = me.d_2.J(2131952226, composer)
                    val fontSize = app.feature.S_2.S(16)
                    val lineHeight = app.feature.S_2.S(23)
                    // The second button label uses the fixed ColorPalette.buttonTextColor and
                    // passes no font weight, so its color does not depend on the consumed local.
                    S.O1_2.b(label, null, ColorPalette.buttonTextColor, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0,
                        0, null, null, composer, 3072, 6, 130034)
                }
                return Unit
            }
        }
    }

    /**
     * invoke holds no state, so each of these instances can be reused from any number of call
     * sites.
     */
    companion object {
        @JvmField
        val firstStep = RatingContent(0)

        @JvmField
        val secondStep = RatingContent(1)

        @JvmField
        val thirdStep = RatingContent(2)

        @JvmField
        val firstOutlinedLabel = RatingContent(3)

        @JvmField
        val secondOutlinedLabel = RatingContent(4)

        @JvmField
        val firstButtonLabel = RatingContent(5)

        @JvmField
        val secondButtonLabel = RatingContent(6)
    }
}
