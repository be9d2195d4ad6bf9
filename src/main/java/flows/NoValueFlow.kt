package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The flow that completes with no value. */
object NoValueFlow {
    @JvmField
    val instance: Flow<Any?> = emptyFlow()
}
