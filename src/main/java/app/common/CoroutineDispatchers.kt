/*
 * Gives kotlinx's CoroutineDispatcher a second name here; any dispatcher instance fits it.
 */
package app.common

typealias CoroutineDispatchers = kotlinx.coroutines.CoroutineDispatcher
