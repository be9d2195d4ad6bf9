package p4

/** Compose snapshot state read through `.value` (R8-renamed State). */
typealias h_2 = androidx.compose.runtime.State<*>
