package app.usecase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A repository paired with the dispatcher its flows run on: callers read [repository]'s flow and
 * apply flowOn([dispatcher]) (MainViewModel's user and config sources).
 */
class FlowUseCase<R>(
    val repository: R,
    val dispatcher: CoroutineDispatcher,
)
