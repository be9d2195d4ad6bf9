/*
 * Another name for kotlinx's CoroutineDispatcher: any dispatcher can be passed where this is
 * expected.
 */
package app.common

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
