/*
 * Another name for CoroutineDispatcher, fully interchangeable with CoroutineDispatchers and the
 * dispatcher itself.
 */
package app.dispatch

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
