/*
 * Draws a back icon followed by a title action button inside an app bar row, as one composable
 * function object. invoke first settles the row scope's changed bits and skips when allowed.
 * Otherwise it emits the icon, clickable through backAction and tinted with tint. It then emits
 * the action button, whose title follows useAltTitle and whose content color follows tint.
 */
package app.ui

import A.w0_2
import S.r0_2
import V.p_2
import action.ClickHandler
import appbar.AppBarComponents
import h0.n_2
import o0.N
import o0.w_2
import theme.AppColors

// Back icon and title action shown in a gradient app bar.
class GradientAppBarActionLambda(
    backAction: ClickHandler,
    tint: Long,
    useAltTitle: Boolean,
    onActionClick: ClickHandler
) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val backAction: ClickHandler = backAction

    @JvmField
    val tint: Long = tint

    @JvmField
    val useAltTitle: Boolean = useAltTitle

    @JvmField
    val onActionClick: ClickHandler = onActionClick

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val rowScope = receiver as w0_2
        val composer = composerArg as p_2
        val intValue = (changedArg as Number).toInt()
        // If the 0xe bits are unset, changed(rowScope) decides: 4 when the scope changed, 2
        // otherwise. This happens before the skip test.
        val flags = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(rowScope)) 4 else 2) else intValue
        // Nothing changed: skip recomposition.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            r0_2.b(
                me.l_2.s0(2131231424, composer, 8), null,
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.foundation.layout.a_2.o(
                            A.RowScopeCalls.b(rowScope, n_2.a, h0.b_2.v), 0.0f, 0.0f, 16f, 0.0f, 11
                        ), 24f
                    ), false, null, null, this.backAction, 7
                ),
                this.tint, composer, 48, 0
            )
            // useAltTitle picks one of two string resources and is also passed to the button
            // unchanged.
            val titleRes = if (this.useAltTitle) 2131951702 else 2131951701
            // The content color is derived only from tint: BlackPrimary when Dd.a_2.P returns true
            // for the converted tint, otherwise WhitePrimary.
            val actionColor = if (Dd.a_2.P(N.z(this.tint))) AppColors.BlackPrimary else AppColors.WhitePrimary
            val tintValue = this.tint
            val tintColor = w_2(tintValue)
            val actionTint = w_2(actionColor)
            AppBarComponents.ActionButton(
                this.onActionClick, titleRes, this.useAltTitle, null, tintValue, tintColor, actionTint, composer, 0, 8
            )
        }
        return Unit
    }
}
