package app.colors

/**
 * The rating prompt's colors (packed ARGB, the lowered form of Color), from the app palette (theme.ColorPalette):
 * the darker page background of the dark and light themes, and the filled buttons' label color.
 */
object ColorPalette {
    const val darkerBgDark: Long = theme.ColorPalette.PrimaryTeal
    const val darkerBgLight: Long = theme.ColorPalette.BackgroundAlt
    const val buttonTextColor: Long = theme.ColorPalette.onDark
}
