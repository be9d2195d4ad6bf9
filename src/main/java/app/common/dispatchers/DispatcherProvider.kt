/*
 * Aliases kotlinx's CoroutineDispatcher, so one dispatcher instance serves where this type
 * appears.
 */
package app.common.dispatchers

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
