@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")
package U0

import androidx.compose.ui.text.font.FontSynthesis

/** FontSynthesis from its int (0 None, 1 All, 2 Weight, 3 Style... as the value class packs it). */
fun p_2(value: Int): FontSynthesis = FontSynthesis(value)
