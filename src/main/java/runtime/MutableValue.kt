package runtime

/** A Compose mutable state. */
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
