/*
 * Names kotlinx's CoroutineDispatcher CoroutineDispatchers in app.coroutines; it is only an alias.
 */
package app.coroutines

typealias CoroutineDispatchers = kotlinx.coroutines.CoroutineDispatcher
