/*
 * Names kotlinx's CoroutineDispatcher DispatcherProvider in app.coroutine.dispatch, adding no
 * behavior of its own.
 */
package app.coroutine.dispatch

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
