/*
 * Names kotlinx's CoroutineDispatcher DispatcherProvider in app.coroutine.context; any dispatcher
 * is assignable to it.
 */
package app.coroutine.context

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
