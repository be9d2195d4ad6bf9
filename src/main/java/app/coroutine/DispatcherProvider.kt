/*
 * Gives kotlinx's CoroutineDispatcher the name DispatcherProvider; any dispatcher fits where it is
 * expected.
 */
package app.coroutine

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
