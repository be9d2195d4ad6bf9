/*
 * Gives the standard CoroutineContext the same name inside app.coroutine.context, adding nothing.
 */
package app.coroutine.context

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
