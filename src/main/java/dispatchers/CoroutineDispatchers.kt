/*
 * CoroutineDispatchers in this package is also plain CoroutineDispatcher, interchangeable with
 * dispatch's.
 */
package dispatchers

typealias CoroutineDispatchers = kotlinx.coroutines.CoroutineDispatcher
