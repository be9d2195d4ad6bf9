/*
 * Names kotlinx's CoroutineDispatcher CoroutineDispatchers in app.coroutine.dispatch; it is only
 * an alias.
 */
package app.coroutine.dispatch

typealias CoroutineDispatchers = kotlinx.coroutines.CoroutineDispatcher
