package common

import kotlinx.coroutines.flow.Flow

/** A use case that answers its parameters with a flow (built anew on each call). */
abstract class FlowUseCase<P, R> {
    abstract fun execute(params: P): Flow<R>

    operator fun invoke(params: P): Flow<R> = execute(params)
}
