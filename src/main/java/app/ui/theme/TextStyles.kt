package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.AppColors
import theme.AppTypography

/** The app's body text style (AppTypography.bodyStyle). */
@Composable
fun Typography.bodyTextStyle(): TextStyle = with(AppTypography) { this@bodyTextStyle.bodyStyle(currentComposer) }

/** The style with the app font's feature settings (AppTypography.withSsFeatures). */
@Composable
fun TextStyle.applyTheme(): TextStyle = with(AppTypography) { this@applyTheme.withSsFeatures(currentComposer) }

/** The color of status and info messages: the app's main text color. */
@Composable
fun ColorScheme.messageColor(): Color = Color(with(AppColors) { this@messageColor.mainText(currentComposer) }.toULong())
