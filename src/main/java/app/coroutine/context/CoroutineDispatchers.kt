/*
 * Names kotlinx's CoroutineDispatcher CoroutineDispatchers here; it is only an alias, with no
 * behavior added.
 */
package app.coroutine.context

typealias CoroutineDispatchers = kotlinx.coroutines.CoroutineDispatcher
