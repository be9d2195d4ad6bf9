/*
 * Names kotlinx's CoroutineDispatcher DispatcherProvider in app.coroutines, adding no behavior of
 * its own.
 */
package app.coroutines

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
