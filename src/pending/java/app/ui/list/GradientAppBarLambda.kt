/*
 * Builds the contents of an app bar row for one color. The content starts with a
 * com.bumptech.glide.d_2.k call given color and onNavigate, then passes the painter from
 * Painters.painterFor to S.r0_2.b with a 24f-sized modifier built around onIconClick, and ends
 * with AppBarActions.showActions. The actions get a content color derived from whether color is
 * light. Their state is read from the two W_2 holders menuExpanded and dialogVisible, which are
 * also handed to the menu content and click lambdas. Those click lambdas are remembered in replace
 * groups and rebuilt only when the callback they wrap changes.
 */
package app.ui.list

import A.w0_2
import V.W_2
import V.p_2
import androidx.fragment.app.D0
import app.prinolin.HomeActionFunction
import app.details.compose.ClickActionLambda
import app.ui.appbar.AppBarActions
import app.ui.colors.ColorUtils
import app.ui.common.Painters
import app.ui.handlers.StateLambda
import app.ui.lambdas.CallbackLambda
import app.ui.menu.MenuContentLambda
import app.ui.theme.AppColors
import h0.n_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import o0.N
import o0.w_2

/**
 * selectedIndex, isChecked and isEnabled are not used for layout here; they only reach the menu
 * content and AppBarActions.showActions.
 */
class GradientAppBarLambda(
    val color: Long,
    val onNavigate: ClickActionLambda,
    val onIconClick: HomeActionFunction,
    val selectedIndex: Int,
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val onPrimaryAction: CallbackLambda,
    val onSecondaryAction: HomeActionFunction,
    val menuExpanded: W_2<Any?>,
    val dialogVisible: W_2<Any?>,
    val menuState: w0.a_2,
) : Function3<w0_2, p_2, Int, Unit> {

    override fun invoke(scope: w0_2, composer: p_2, changed: Int) {
        // Add the scope's changed bits when the caller did not provide them
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Skipping needs both the caller's flags and the scope bits to report no change.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = n_2.a
            val navigationModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0f, 0f, 8f, 0f, 11)
            com.bumptech.glide.d_2.k(navigationModifier, color, onNavigate, 0f, 0f, composer, 6, 24)
            S.r0_2.b(
                Painters.painterFor(2131231424, composer, 8),
                null,
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.foundation.layout.a_2.o(A.RowScopeCalls.b(scope, modifier, h0.b_2.v), 0f, 0f, 16f, 0f, 11),
                        24f,
                    ),
                    false,
                    null,
                    null,
                    onIconClick,
                    7,
                ),
                color,
                composer,
                48,
                0,
            )
            // Example: a color that ColorUtils.isLight reports as light gets AppColors.dark as
            // content color, and any other color gets AppColors.light.
            val contentColor = if (ColorUtils.isLight(N.z(color))) AppColors.dark else AppColors.light
            // Both holders must contain Booleans at this point, or these casts throw
            // ClassCastException.
            val expanded = menuExpanded.value as Boolean
            val dialogShown = dialogVisible.value as Boolean
            val menuContent = MenuContentLambda(
                menuState,
                isChecked,
                isEnabled,
                onSecondaryAction,
                menuExpanded,
                dialogVisible,
                1,
            )
            // The remember blocks below are matched to stored slots by position, so their groups
            // and calls must run in the same order on every composition.
            composer.startReplaceGroup(-43367412)
            val primaryChanged = composer.changed(onPrimaryAction)
            var primaryClick = composer.rememberedValue()
            val empty = V.l_2.a
            // ClickActionLambda 23 is rebuilt when onPrimaryAction changed or the slot still holds
            // the V.l_2.a marker, and the new value is stored for later compositions.
            if (primaryChanged || primaryClick === empty) {
                primaryClick = ClickActionLambda(23, onPrimaryAction, menuExpanded)
                composer.updateRememberedValue(primaryClick)
            }
            val onPrimaryClick = primaryClick as Function0<*>
            composer.endReplaceGroup()
            // This group closes only after the toggle is remembered, so the secondary click and
            // the toggle share one group.
            composer.startReplaceGroup(-43361812)
            val secondaryChanged = composer.changed(onSecondaryAction)
            var secondaryClick = composer.rememberedValue()
            if (secondaryChanged || secondaryClick === empty) {
                secondaryClick = ClickActionLambda(24, onSecondaryAction, menuExpanded)
                composer.updateRememberedValue(secondaryClick)
            }
            val onSecondaryClick = secondaryClick as Function0<*>
            // The toggle depends only on menuExpanded, so it is created once, when D0.h returns
            // the V.l_2.a marker, and is reused afterwards.
            var toggle = D0.h(-43371617, composer, false)
            if (toggle === empty) {
                toggle = StateLambda(menuExpanded, 16)
                composer.updateRememberedValue(toggle)
            }
            val onToggle = toggle as Function0<*>
            composer.endReplaceGroup()
            // color is passed both raw and wrapped in w_2, followed by the derived content color,
            // also wrapped in w_2.
            AppBarActions.showActions(
                menuContent,
                selectedIndex,
                isChecked,
                expanded,
                isEnabled,
                dialogShown,
                onPrimaryClick,
                onSecondaryClick,
                onToggle,
                null,
                color,
                w_2(color),
                w_2(contentColor),
                composer,
                100663296,
            )
        }
    }
}
