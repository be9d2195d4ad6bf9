package k7

import theme.ColorPalette

/**
 * R8 name of theme.ColorPalette: its constants in declaration order (a = PrimaryTeal, b = SecondaryCyan,
 * c = TertiaryTeal, ... n = PlayButtonDark), as packed ARGB Longs; only the ones callers read.
 */
object a_2 {
    @JvmField val a: Long = ColorPalette.PrimaryTeal
    @JvmField val b: Long = ColorPalette.SecondaryCyan
    @JvmField val c: Long = ColorPalette.TertiaryTeal
    @JvmField val n: Long = ColorPalette.PlayButtonDark
}
