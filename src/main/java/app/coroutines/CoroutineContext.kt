/*
 * Gives the standard CoroutineContext the same name inside app.coroutines, adding nothing.
 */
package app.coroutines

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
