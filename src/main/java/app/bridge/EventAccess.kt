package app.bridge

import app.events.UiEvent

// The one-shot events and content slots as the lowered screens read them.

/** Hands the event's value once to a remembered handler held as `Function1<*, *>` (see UiEvent.handle). */
fun UiEvent<*>.handle(handler: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    (this as UiEvent<Any?>).handle(handler as (Any?) -> Any?)
}

/** The event's value the first time it is read, null afterwards (see UiEvent.payload). */
fun UiEvent<*>.content(): Any? = payload()

/** The shown data of a content slot held untyped (app.common.ContentData), null while loading, failed or unset. */
fun Any?.dataOrNull(): Any? = (this as? app.common.ContentData)?.dataOrNull()
