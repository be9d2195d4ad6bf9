package app.runtime

/** A Compose mutable state holding any value. */
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
