/*
 * Gives the kotlinx CoroutineDispatcher type a second name in the threading package.
 */
package threading

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
