package app.home.sections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/** A flow that runs [block] when collected and emits its one result (the section fetch tasks are such blocks). */
internal fun <T> flow(block: suspend () -> T): Flow<T> = block.asFlow()
