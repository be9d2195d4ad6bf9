/*
 * Aliases kotlinx's CoroutineDispatcher; despite the plural name, it stands for one dispatcher.
 */
package app.common.dispatchers

typealias CoroutineDispatchers = kotlinx.coroutines.CoroutineDispatcher
