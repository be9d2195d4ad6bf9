/*
 * Gives kotlinx's CoroutineDispatcher a second name; any dispatcher value fits it.
 */
package app.dispatch

typealias CoroutineDispatchers = kotlinx.coroutines.CoroutineDispatcher
