package app.ui.theme

import theme.ColorPalette

/** Raw colours of the app's own buttons: [buttonBackground] is the white the black button labels sit on. */
object BrandColors {
    const val buttonBackground: Long = ColorPalette.SecondaryCyan
}
