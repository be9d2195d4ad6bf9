/*
 * Names the coroutine context key type, for any element type, as i_2.
 */
package sd

typealias i_2 = kotlin.coroutines.CoroutineContext.Key<*>
