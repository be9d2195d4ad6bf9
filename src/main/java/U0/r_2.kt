/*
 * Names compose-ui's font variation settings type and provides a function that makes an empty one.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
package U0

import androidx.compose.ui.text.font.FontVariation

typealias r_2 = FontVariation.Settings

/** An empty variation-settings list. */
fun r_2(): FontVariation.Settings = FontVariation.Settings()
