/*
 * Aliases kotlinx CoroutineDispatcher as CoroutineDispatchers; any dispatcher, such as
 * Dispatchers.IO, fits.
 */
package coroutines

typealias CoroutineDispatchers = kotlinx.coroutines.CoroutineDispatcher
