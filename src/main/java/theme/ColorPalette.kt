package theme

import androidx.compose.ui.graphics.Color

/**
 * The app palette read by AppColors (the light and dark schemes and the theme-dependent accessors) and by a few
 * composables, as packed Longs (the lowered form of Color: the ARGB word in the upper 32 bits, sRGB). The compiled build did not keep these
 * constants; the values here follow the roles AppColors gives each name (PrimaryTeal is the dark page
 * background, SecondaryCyan the light one, the *Dark / *Light pairs are the two themes' variants) and the
 * app's colour resources (primary_background, container_color, brand_primary).
 */
object ColorPalette {
    const val PrimaryTeal: Long = 0xFF101014L shl 32
    const val SecondaryCyan: Long = 0xFFFFFFFFL shl 32
    const val TertiaryTeal: Long = 0xFF7B4DFFL shl 32
    const val PrimaryLighter: Long = 0xFF1E1E24L shl 32
    const val PrimaryDarker: Long = 0xFF5A35CCL shl 32
    const val Neutral: Long = 0xFFE5484DL shl 32
    const val Surface: Long = 0xFF1E1E24L shl 32
    const val BackgroundAlt: Long = 0xFFF2F2F5L shl 32
    const val CoverStrokeDark: Long = 0x1FFFFFFFL shl 32
    const val DisabledDark: Long = 0xFF3A3A42L shl 32
    const val DisabledLight: Long = 0xFFD0D0D6L shl 32
    const val DisabledTextDark: Long = 0x61FFFFFFL shl 32
    const val DisabledTextLight: Long = 0x61000000L shl 32
    const val PlayButtonDark: Long = 0xFF2A2A32L shl 32
    const val QueueDark: Long = 0xFF1E1E24L shl 32
    const val QueueLight: Long = 0xFFF2F2F5L shl 32
    const val SecondaryTextDark: Long = 0xB3FFFFFFL shl 32
    const val SecondaryTextLight: Long = 0x99000000L shl 32
    const val SheetDark: Long = 0xFF1E1E24L shl 32

    const val primary: Long = TertiaryTeal
    const val secondary: Long = PrimaryLighter
    const val tertiary: Long = PlayButtonDark
    const val onDark: Long = 0xFFFFFFFFL shl 32
    const val onLight: Long = 0xFF000000L shl 32
    const val iconTint: Long = 0xFFFFFFFFL shl 32
    const val textColor: Long = SecondaryTextDark

    /** The drag handle of the player sheet. */
    val HandleColor: Color = Color(0x66999999)
}
