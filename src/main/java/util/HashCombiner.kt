package util

import app.main.AppLogger

/** Failure logging of the context provider (R8-merged holder): the failure goes to the app's logger. */
object HashCombiner {
    @JvmStatic
    fun log(tag: String, message: String, throwable: Throwable) =
        AppLogger.errorWithThrowable(tag, message, throwable)

    /** R8's outlined hash step: (value + acc) * multiplier, e.g. a data class field folded into its hashCode. */
    @JvmStatic
    fun combine(value: Int, acc: Int, multiplier: Int): Int = (value + acc) * multiplier
}
