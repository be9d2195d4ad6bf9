/*
 * Provides three small content lambdas chosen by kind, each building a click callback around the
 * shared state holder and passing it to a different function. The callbacks are remembered with no
 * keys, so each is built once per composition slot and then reused. If a new instance with a
 * different state composes into the same slot, the callback built from the earlier state is kept.
 * Only kind 0 reads the flags argument and can skip, and the receiver argument is never used.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.comment.draft

import A.r_2
import S.V_2
import S.X_2
import S.r0_2
import V.W_2
import app.feature.M_2
import nd.C_2
import o0.w_2

/**
 * Kinds 0 and 1 have their own branches in invoke, and any other value uses the last one.
 */
class ScreenLambda(kind: Int, state: W_2<Any?>?) : Bd.f_2<Any?, Any?, Any?, Any?> {
    @JvmField val kind: Int = kind
    @JvmField val state: W_2<Any?>? = state

    override fun invoke(receiver: Any?, composerValue: Any?, flagsValue: Any?): Any? {
        val modifier = h0.n_2.a
        val unit = Unit
        val state = this.state
        val empty = V.l_2.a
        when (kind) {
            0 -> {
                val composer = composerValue as V.p_2
                val changedFlags = (flagsValue as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6, and skipping needs exactly bit 4: flags 16 skip when
                // the composer is skipping, while flags 0x50 or 17 mask to 0x50 or 0x11 and
                // recompose.
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = me.l_2.s0(2131231412, composer, 8)
                    // The tint is read from onPrimary of the value under X_2.a; the cast to V_2 is
                    // non-nullable, so a null there throws.
                    val tint = (composer.consume(X_2.a) as V_2).onPrimary.value.toLong()
                    val iconModifier = M_2.g(modifier)
                    composer.startReplaceGroup(905311581)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = A9.d_2(state, 26)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Bd.a_2<Any?>?
                    composer.endReplaceGroup()
                    r0_2.b(icon, null, androidx.compose.foundation.a_2.f(iconModifier, false, null, null, onClick, 7), tint, composer, 48,
                            0)
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.o(modifier, 20f))
                }
                return unit
            }

            1 -> {
                // Two stops in this order: index 0 from k7.c_2.h and index 1 Transparent, both
                // passed to c1.c_2.O through od.m_2.s0.
                val colors = arrayOfNulls<w_2>(2)
                val composer = composerValue as V.p_2
                val defaultColors = k7.c_2.b
                val start = k7.c_2.h(composer.consume(X_2.a) as V_2?, composer)
                colors[0] = w_2(start)
                val transparent = w_2.Transparent.value.toLong()
                colors[1] = w_2(transparent)
                val brush = c1.c_2.O(8, od.m_2.s0(*colors))
                val background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 64f), brush)
                composer.startReplaceGroup(610544482)
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = N8.e_2(state, 17)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Bd.a_2<Any?>?
                composer.endReplaceGroup()
                r_2.a(androidx.compose.foundation.a_2.f(background, false, null, null, onClick, 7), composer, 0)
                return unit
            }

            else -> {
                // There is no skip check here, so the body runs on every invocation and only
                // passes null and the remembered callback to sd.g_2.A.
                val composer = composerValue as V.p_2
                composer.startReplaceGroup(-1706649518)
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = N8.e_2(state, 24)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Bd.a_2<Any?>?
                composer.endReplaceGroup()
                sd.g_2.A(null, onClick, composer, 48)
                return unit
            }
        }
    }
}
