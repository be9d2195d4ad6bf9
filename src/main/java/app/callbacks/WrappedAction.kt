package app.callbacks

/** A click handler that passes the click on to [action] ([kind] names the screen site). */
class WrappedAction(private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
