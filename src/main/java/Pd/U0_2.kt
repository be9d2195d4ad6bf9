/*
 * U0_2<T> is the same type as MutableStateFlow<T>, so no conversion is needed.
 */
package Pd

typealias U0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
