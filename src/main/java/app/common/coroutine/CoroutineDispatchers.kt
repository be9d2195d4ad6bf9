package app.common.coroutine

typealias CoroutineDispatchers = kotlinx.coroutines.CoroutineDispatcher
