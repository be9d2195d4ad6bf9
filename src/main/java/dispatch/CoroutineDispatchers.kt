/*
 * Another alias of CoroutineDispatcher; values pass freely between it and the others.
 */
package dispatch

typealias CoroutineDispatchers = kotlinx.coroutines.CoroutineDispatcher
