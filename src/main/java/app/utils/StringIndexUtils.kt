package app.utils

/** Text checks of the search and filter reducers. */
object StringIndexUtils {

    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
