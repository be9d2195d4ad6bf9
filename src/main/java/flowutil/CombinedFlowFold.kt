package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

/**
 * The folded form of [CombinedFlow]: starts from [initial] and folds every value of [source] into
 * the running value with [accumulator], emitting the initial value and each fold.
 */
fun CombinedFlow(initial: Any?, source: Flow<*>, accumulator: suspend (Any?, Any?) -> Any?): Flow<Any?> =
    source.scan(initial) { acc, value -> accumulator(acc, value) }
