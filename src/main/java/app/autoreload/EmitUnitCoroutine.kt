package app.autoreload

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an empty list.
 */
internal suspend fun <T> FlowCollector<List<T>>.emitUnit() {
    // Collectors get a value at once instead of waiting for the first real result.
    this.emit(emptyList())
}
