/*
 * Within the flow package, this name is just kotlinx's CoroutineDispatcher under another label.
 */
package app.common.flow

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
