/*
 * Names CoroutineDispatcher here; DefaultDispatcher and IoDispatcher both fit it as subclasses.
 */
package app.dispatchers

typealias DispatcherProvider = kotlinx.coroutines.CoroutineDispatcher
