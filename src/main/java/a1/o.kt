/*
 * Exposes TextGeometricTransform.None, the transform that leaves text unchanged, as a static
 * field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package a1

import androidx.compose.ui.text.style.TextGeometricTransform

/** TextGeometricTransform's holder: [c] = TextGeometricTransform.None (scale 1, no skew). */
object o {
    /**
     * Its horizontal scale is 1 and skew 0, so glyphs keep their shape.
     */
    @JvmField
    val c: TextGeometricTransform = TextGeometricTransform.None
}
