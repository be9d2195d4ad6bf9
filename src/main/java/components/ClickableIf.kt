package components

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable only while [enabled]; otherwise the modifier is left as it is (no ripple, no click). */
fun Modifier.clickableIf(enabled: Boolean, onClick: () -> Unit): Modifier =
    if (enabled) clickable(onClick = onClick) else this
