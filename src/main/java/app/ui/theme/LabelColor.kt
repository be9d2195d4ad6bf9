package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The color of small labels (chips, badges): the scheme's onSurfaceVariant. */
fun ColorScheme.labelColor(): Color = onSurfaceVariant
