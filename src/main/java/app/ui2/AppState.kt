package app.ui2

/**
 * The fourth instance of [ConfigChangeHandler] (the merged callback that ignores its argument): it resolves any
 * value to Unit, as a listener that only needs to be notified.
 */
object AppState {
    @JvmStatic
    fun resolve(@Suppress("UNUSED_PARAMETER") value: Any?): Any? = Unit
}
