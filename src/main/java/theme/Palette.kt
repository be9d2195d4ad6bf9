package theme

/** The fixed colours of the option boxes (ARGB longs): the accent of a selected option and the box border. */
object Palette {
    const val accent: Long = ColorPalette.primary
    const val border: Long = ColorPalette.DisabledLight
}
