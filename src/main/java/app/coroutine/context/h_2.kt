/*
 * Names CoroutineContext.Element h_2, so any context element can be passed where h_2 is expected.
 */
package app.coroutine.context

typealias h_2 = kotlin.coroutines.CoroutineContext.Element
