package B2

/** How a mouse/touch selection is widened (character, word, paragraph); passed through to the selection manager. */
fun interface s_2 {
    /** Returns the adjusted packed range for the [raw] packed range. */
    fun adjust(raw: Long): Long
}
