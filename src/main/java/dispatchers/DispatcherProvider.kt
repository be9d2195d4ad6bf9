/*
 * Also a CoroutineDispatcher itself; pass any dispatcher, such as Dispatchers.Default, directly.
 */
package dispatchers

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
