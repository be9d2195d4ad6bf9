package B1

/** androidx.core.util.Preconditions (R8-merged): only the members callers use. */
object e_2 {
    /** checkNotNull(reference, message) */
    @JvmStatic
    fun <T : Any> d(reference: T?, message: Any): T = androidx.core.util.Preconditions.checkNotNull(reference, message)
}
