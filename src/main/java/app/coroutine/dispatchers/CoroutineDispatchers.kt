/*
 * Names kotlinx's CoroutineDispatcher CoroutineDispatchers in app.coroutine.dispatchers; any
 * dispatcher fits.
 */
package app.coroutine.dispatchers

typealias CoroutineDispatchers = kotlinx.coroutines.CoroutineDispatcher
