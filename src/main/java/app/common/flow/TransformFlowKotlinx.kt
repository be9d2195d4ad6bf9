package app.common.flow

import kotlinx.coroutines.flow.onEach

/**
 * TransformFlow over a kotlinx flow (R8 merged the operator for both flow kinds): kind 1 is onEach,
 * [argument] a suspend (value) -> Any? run for each value before it is passed on; the other kinds
 * pass the values on unchanged, as [FlowTransformer] does.
 */
fun <T> TransformFlow(
    upstream: kotlinx.coroutines.flow.Flow<T>,
    argument: Any?,
    kind: Int,
): kotlinx.coroutines.flow.Flow<T> =
    if (kind == 1) upstream.onEach { (argument as suspend (Any?) -> Any?).invoke(it) } else upstream
