package app.bridge

import kotlinx.coroutines.flow.Flow

/**
 * A screen's load use case as the merged flow lambdas call it: [execute] starts the load for one
 * request (an id or a request object) and emits its results.
 */
fun interface LoadUseCase<P> {
    fun execute(param: P): Flow<Any?>
}
