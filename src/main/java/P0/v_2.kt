@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package P0

import androidx.compose.ui.unit.TextUnit

/** ParagraphStyle's default line height, packed: [a] = TextUnit.Unspecified. */
object v_2 {
    @JvmField
    val a: Long = TextUnit.Unspecified.packedValue
}
