package app.feature

/** Text helpers of the date formatting. */
object PlayerUtils {
    /**
     * Arabic-Indic (U+0660..U+0669) and Extended Arabic-Indic (U+06F0..U+06F9) digits, as the app
     * locale's date format writes them, turned into ASCII digits; other characters stay.
     */
    @JvmStatic
    fun normalizeDigits(text: String): String {
        val out = StringBuilder(text.length)
        for (c in text) {
            out.append(
                when (c) {
                    in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                    in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                    else -> c
                }
            )
        }
        return out.toString()
    }
}
