package composition

/** A remembered snapshot state of any value, as the lowered bodies cast it. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
