package runtime

/** The lowered screens' holder of one Compose state value (read with getValue(), written by their actions). */
typealias ValueState = androidx.compose.runtime.MutableState<Any?>
