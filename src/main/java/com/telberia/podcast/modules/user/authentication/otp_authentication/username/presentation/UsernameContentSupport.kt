package com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation

import P0.M_2
import S.V1_2
import S.V_2
import V.p_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.widget.LoweredUi
import app.bridge.UsernameUIState
import app.common.InputState
import app.feature.S_2
import theme.AppColors
import theme.AppTypography

/*
 * What UsernameFragment.usernameContent reads from its state and the theme holders, by the names the lowered
 * code uses. Its state is app.bridge.UsernameUIState (the same state app.bridge.ScreenContentLambda passes in).
 */

/** The username field's validation state. */
val UsernameUIState.inputState: InputState?
    get() = usernameFieldState

/** The string resource of the field's current error message (a failed check sets validateUsernameAction; the next check resets it), null while the username is valid. */
val UsernameUIState.error: Int?
    get() = (validateUsernameAction as? app.common.state.FilteredState)?.message ?: usernameFieldState?.error

/** S_2.A: the error message [error] (a string resource) in the first commit's schemes' error color (DarkColors at night), above the username form. */
fun S_2.A(error: Int, composer: p_2, changed: Int) = LoweredUi.run(composer) {
    Text(
        text = stringResource(error),
        color = (if (androidx.compose.foundation.isSystemInDarkTheme()) AppColors.DarkColors else AppColors.LightColors).error,
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
    )
}

/** The Material typography the app styles derive from. */
fun AppTypography.of(typography: V1_2, composer: p_2): V1_2 = typography

/** The screen-title text style (the large title style of [typography]). */
fun AppTypography.title(typography: V1_2, composer: p_2): M_2 = with(AppTypography) { typography.largeTitleStyle(composer) }

/** The app's base color scheme (the light colors). */
val AppColors.colorScheme: V_2
    get() = LightColors

/** The main text color of [scheme] (day or night). */
fun AppColors.textColor(scheme: V_2, composer: p_2): Long = with(AppColors) { scheme.mainText(composer) }

/** Modifier.thenIf: applies [block] (an R8 conditional-modifier block, e.g. Ac.a_2) to [modifier] only while [condition]. */
fun app.feature.M_2.b(modifier: Modifier, condition: Boolean, block: (Any?) -> Any?): Modifier =
    if (condition) block(modifier) as Modifier else modifier
