package app.common.flow

import kotlinx.coroutines.flow.FlowCollector

/** The collector a completion action gets after a failure: emitting into it rethrows [error] (kotlinx ThrowingCollector). */
class TakeCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
