package v6

/**
 * The app's non-fatal error reporter slot (R8-merged holder): [a] is the reporter the app installs at start, or
 * null; lowered code hands it errors it recovers from (d).
 */
object c_2 {
    /** A non-fatal error sink. */
    fun interface Reporter {
        fun d(error: Throwable)
    }

    @JvmField
    var a: Reporter? = null
}
