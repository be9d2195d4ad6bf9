/*
 * DispatcherProvider here is itself a CoroutineDispatcher, not a factory of dispatchers.
 */
package dispatch

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
