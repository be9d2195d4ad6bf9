/*
 * i_2<T> is the same type as FlowCollector<T>, so collectors pass unchanged.
 */
package Pd

typealias i_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
