package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The colour of tappable text (resend code, links): the app's accent. */
val ColorScheme.linkColor: Color
    @Composable @ReadOnlyComposable
    get() = Color(ColorPalette.primary.toULong())

/** Label text as AppTypography.labelStyle draws it: bodyLarge in bold. */
val Typography.labelStyle: TextStyle
    get() = bodyLarge.copy(fontWeight = FontWeight.Bold)
