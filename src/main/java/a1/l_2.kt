@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package a1

import androidx.compose.ui.text.style.TextForegroundStyle

/** TextForegroundStyle's holder: [a] = TextForegroundStyle.Unspecified (no color, no brush). */
object l_2 {
    @JvmField
    val a: TextForegroundStyle = TextForegroundStyle.Unspecified
}
