package Pd

/**
 * The predicate of kotlinx.coroutines.flow.dropWhile (R8's suspend-lambda class): values are
 * dropped while it returns true.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Q0_2<T> = suspend (Any?) -> Boolean
