/*
 * Reads material3 theme values as plain Longs. Each colour getter returns the bits of the
 * ColorScheme entry's packed ULong, reinterpreted as a signed Long. fontSize packs a TextUnit into
 * the same layout that textUnit decodes. Callers turn a colour back with Color(value.toULong()),
 * as the wrappers in this package do, so no bits are lost in either direction.
 */
package S

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.TextStyle

/**
 * ColorScheme colors and TextStyle values for Java callers: Kotlin exposes these value-class getters only under
 * mangled names, so each is passed on here as its packed Long.
 */
object ThemeFields {
    /**
     * toLong keeps all 64 bits, so a colour whose top bit is set comes out negative; that value
     * round-trips unchanged through toULong.
     */
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()
    @JvmStatic fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()
    @JvmStatic fun onPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()
    @JvmStatic fun inversePrimary(scheme: ColorScheme): Long = scheme.inversePrimary.value.toLong()
    @JvmStatic fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()
    @JvmStatic fun onSecondary(scheme: ColorScheme): Long = scheme.onSecondary.value.toLong()
    @JvmStatic fun secondaryContainer(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()
    @JvmStatic fun onSecondaryContainer(scheme: ColorScheme): Long = scheme.onSecondaryContainer.value.toLong()
    @JvmStatic fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()
    @JvmStatic fun onTertiary(scheme: ColorScheme): Long = scheme.onTertiary.value.toLong()
    @JvmStatic fun tertiaryContainer(scheme: ColorScheme): Long = scheme.tertiaryContainer.value.toLong()
    @JvmStatic fun onTertiaryContainer(scheme: ColorScheme): Long = scheme.onTertiaryContainer.value.toLong()
    @JvmStatic fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()
    @JvmStatic fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()
    @JvmStatic fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()
    @JvmStatic fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
    @JvmStatic fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()
    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
    @JvmStatic fun surfaceTint(scheme: ColorScheme): Long = scheme.surfaceTint.value.toLong()
    @JvmStatic fun inverseSurface(scheme: ColorScheme): Long = scheme.inverseSurface.value.toLong()
    @JvmStatic fun inverseOnSurface(scheme: ColorScheme): Long = scheme.inverseOnSurface.value.toLong()
    @JvmStatic fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()
    @JvmStatic fun onError(scheme: ColorScheme): Long = scheme.onError.value.toLong()
    @JvmStatic fun errorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()
    @JvmStatic fun onErrorContainer(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()

    /** TextStyle.fontSize as a packed TextUnit. */
    @JvmStatic fun fontSize(style: TextStyle): Long {
        val size = style.fontSize
        // The unit type goes into bits 32..39: 1 for sp, 2 for em, and 0 for anything else, such
        // as TextUnit.Unspecified, which textUnit then decodes back to Unspecified.
        val type = when {
            size.isSp -> 1L shl 32
            size.isEm -> 2L shl 32
            else -> 0L
        }
        // The float's raw bits are masked to the low 32 so that a negative value's sign extension
        // cannot spill into the type bits; 16.sp gives 0x141800000.
        return type or (size.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
