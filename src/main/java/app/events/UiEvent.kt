package app.events

/**
 * One-shot event that a screen state carries to its UI: [message] is handed out once, then
 * [onConsumed] (when given) runs with it so the view model can clear the event.
 */
class UiEvent<out T>(onConsumed: ((T) -> Unit)?, val message: T) {

    // Events that only carry their value
    constructor(action: T) : this(null, action)

    @Suppress("UNCHECKED_CAST")
    private val onConsumed = onConsumed as ((Any?) -> Unit)?
    private var consumed = false

    val isConsumed: Boolean get() = consumed

    /** The message the first time, null afterwards. */
    fun consume(): T? {
        if (consumed) return null
        consumed = true
        onConsumed?.invoke(message)
        return message
    }

    /** Hands the message to [handler] once. */
    fun consume(handler: (T) -> Any?) {
        if (consumed) return
        consumed = true
        handler(message)
        onConsumed?.invoke(message)
    }

    fun handle(handler: (T) -> Any?) = consume(handler)

    fun payload(): T? = consume()
}
