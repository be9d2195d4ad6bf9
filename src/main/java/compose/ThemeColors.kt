package compose

/** A themed value that can be recomputed (refresh) and tells whether it is fully resolved. */
interface ThemeColors {
    fun refresh()
    fun isComplete(): Boolean
}
