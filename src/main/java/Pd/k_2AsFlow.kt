package Pd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/** `(suspend () -> T).asFlow()`: a flow that runs [block] when collected and emits its result. */
@JvmName("k_2FromSuspendFunction")
fun <T> k_2(block: suspend () -> T): Flow<T> = block.asFlow()
