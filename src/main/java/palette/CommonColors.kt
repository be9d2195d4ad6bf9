package palette

/**
 * Colours that AppColors reads outside its own palette, as packed ARGB Longs. The compiled build did not keep
 * these constants; the values follow each name's role (a divider line, a dimming overlay, the premium accent).
 */
object CommonColors {
    const val Dimmed: Long = 0x99000000L
    const val LineDark: Long = 0x1FFFFFFFL
    const val LineLight: Long = 0x1F000000L
    const val PremiumDark: Long = 0xFFFFC857L
    const val PremiumLight: Long = 0xFFCC8D00L
}
