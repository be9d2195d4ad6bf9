package strings

/** The two-string joins of the R8-merged text lambdas (app.ui2.DelegatingFunction kinds 2 to 6). */
object StringUtils {
    /** [pattern] with [arg] put in its format specifier (String.format); a pattern without one stays as it is. */
    @JvmStatic
    fun format(pattern: String, arg: String): String = String.format(pattern, arg)

    /** [first] followed by [second]. */
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
