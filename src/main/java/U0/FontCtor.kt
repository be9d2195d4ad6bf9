@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
package U0

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** A resource font of [resId] with [weight] (Normal when null), normal style and [variationSettings]. */
fun x_2(resId: Int, weight: FontWeight?, variationSettings: FontVariation.Settings): Font =
    Font(resId, weight ?: FontWeight.Normal, FontStyle.Normal, variationSettings = variationSettings)
