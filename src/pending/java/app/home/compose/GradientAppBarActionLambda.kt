/*
 * Composable lambda for a row-scoped app bar. After the skip test it emits the back control and a
 * clickable action icon. It then shows either the action menu or a fixed-size placeholder,
 * depending on showNavigation. The menu branch derives a contrasting content colour and reads the
 * expanded and collapsed states. It remembers three click callbacks in replace groups so they
 * survive recomposition: onSearchClick and onMenuClick key theirs, while the dismiss callback is
 * created only once.
 */
package app.home.compose

import A.w0_2
import S.r0_2
import V.W_2
import V.p_2
import app.ui.compose.ActionDispatcher
import androidx.fragment.app.D0
import appbar.AppBarMenu
import callbacks.BoundCallback
import colorutils.ColorUtils
import menus.StateCallback
import o0.N
import o0.w_2
import placeholders.Placeholders
import screens.MenuStateToggle
import theme.AppColors

/**
 * App bar content with a back button, an action icon and, when [showNavigation] is set,
 * the action menu; otherwise a placeholder is shown.
 */
class GradientAppBarActionLambda(
	val containerColor: Long,
	val onBackClick: Function0<*>,
	val onActionClick: ActionDispatcher,
	val showNavigation: Boolean,
	val iconColorIndex: Int,
	val showAction: Boolean,
	val isDarkTheme: Boolean,
	val onSearchClick: BoundCallback,
	val onMenuClick: ActionDispatcher,
	val expandedState: W_2<Boolean>,
	val collapsedState: W_2<Boolean>,
	val theme: w0.a_2
) : (w0_2, p_2, Int) -> Unit {

	override fun invoke(scope: w0_2, composer: p_2, changed: Int) {
		val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
		// Skip when the inputs are unchanged and the composer allows skipping.
		if ((dirty and 0x5b) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val modifier = h0.n_2.a
			com.bumptech.glide.d_2.k(
				androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 8f, 0.0f, 11),
				containerColor, onBackClick, 0.0f, 0.0f, composer, 6, 24
			)
			// onActionClick is attached through the icon's modifier chain rather than passed as an
			// argument, and containerColor is reused here after the back control.
			r0_2.b(
				me.l_2.s0(2131231424, composer, 8), null,
				androidx.compose.foundation.a_2.f(
					androidx.compose.foundation.layout.d_2.k(
						androidx.compose.foundation.layout.a_2.o(A.RowScopeCalls.b(scope, modifier, h0.b_2.v), 0.0f, 0.0f, 16f, 0.0f, 11),
						24f
					),
					false, null, null, onActionClick, 7
				),
				containerColor, composer, 48, 0
			)
			if (showNavigation) {
				// Each branch uses its own group key, so switching showNavigation drops the other
				// branch's remembered callbacks instead of reading them back.
				composer.startReplaceGroup(-506216278)
				// Pick a content colour that contrasts with the container.
				val contentColor = if (ColorUtils.isLight(N.z(containerColor))) AppColors.Dark else AppColors.Light
				val expanded = expandedState
				val isExpanded = expanded.value
				val isCollapsed = collapsedState.value
				val menu = AppBarMenuLambda(theme, showAction, isDarkTheme, onMenuClick, expandedState, collapsedState, 0)
				composer.startReplaceGroup(1507738202)
				val searchChanged = composer.changed(onSearchClick)
				var searchAction = composer.rememberedValue()
				val empty = V.l_2.a
				// The StateCallback is rebuilt only when onSearchClick changed or the slot still
				// holds the empty marker. expandedState is not a key, so a new state object on its
				// own keeps the old callback.
				if (searchChanged || searchAction === empty) {
					searchAction = StateCallback(17, onSearchClick, expanded)
					composer.updateRememberedValue(searchAction)
				}
				val onSearch = searchAction as Function0<*>
				composer.endReplaceGroup()
				composer.startReplaceGroup(1507744314)
				val menuChanged = composer.changed(onMenuClick)
				var menuAction = composer.rememberedValue()
				if (menuChanged || menuAction === empty) {
					menuAction = StateCallback(18, onMenuClick, expanded)
					composer.updateRememberedValue(menuAction)
				}
				val onMenu = menuAction as Function0<*>
				// Unlike the two callbacks above, the dismiss toggle has no key. It is created
				// when the slot is empty and then reused for the life of the group.
				var dismissAction = D0.h(1507733609, composer, false)
				if (dismissAction === empty) {
					dismissAction = MenuStateToggle(expanded, 6)
					composer.updateRememberedValue(dismissAction)
				}
				val onDismiss = dismissAction as Function0<*>
				composer.endReplaceGroup()
				AppBarMenu.ActionMenu(
					menu, iconColorIndex, showAction, isExpanded, isDarkTheme, isCollapsed,
					onSearch, onMenu, onDismiss, null, containerColor,
					w_2(containerColor), w_2(contentColor), composer, 100663296
				)
				// Closes the outer navigation group; the inner groups are already closed, so start
				// and end calls stay balanced.
				composer.endReplaceGroup()
			} else {
				composer.startReplaceGroup(-504384736)
				Placeholders.Placeholder(
					androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.o(modifier, 80f), 32f),
					0.0f, composer, 6, 2
				)
				composer.endReplaceGroup()
			}
		}
	}
}
