/*
 * In this package, a plain alias of kotlinx's CoroutineDispatcher, not a provider of several.
 */
package app.common.coroutine

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
