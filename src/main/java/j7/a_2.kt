package j7

/**
 * The app's fixed colours (R8-merged palette holder), as packed ARGB Longs the lowered composables pass
 * on. The compiled build kept only the names; the values follow each one's role at its callers:
 * [a] content/icon colour on dark surfaces, [d] the dimming layer drawn over images, [e] a card
 * background when the model has none, [f] the text-field cursor, [h] section titles, [j] / [p] the
 * disabled or locked colour on the dark / light theme.
 */
object a_2 {
    @JvmField val a: Long = 0xFFFFFFFFL
    @JvmField val d: Long = 0xFF000000L
    @JvmField val e: Long = 0xFF2B2B2BL
    @JvmField val f: Long = 0xFFFFFFFFL
    @JvmField val h: Long = 0xFFFFFFFFL
    @JvmField val j: Long = 0x61FFFFFFL
    @JvmField val p: Long = 0x61000000L
}
