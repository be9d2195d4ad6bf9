package app.bridge

import androidx.compose.runtime.State

/** The current value of a Compose state, in the getter form (`getValue()`) the lowered screens call. */
fun <T> State<T>.getValue(): T = value

/** The value of a lazy (a fragment's view-model lazy), in the getter form the lowered screens call. */
fun <T> Lazy<T>.getValue(): T = value
