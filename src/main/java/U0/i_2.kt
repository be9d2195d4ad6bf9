/*
 * Names compose-ui's FontFamily and adds a property returning FontFamily.Default.
 */
package U0

import androidx.compose.ui.text.font.FontFamily

typealias i_2 = FontFamily

/** FontFamily.Default */
val FontFamily.Companion.a: FontFamily get() = FontFamily.Default
