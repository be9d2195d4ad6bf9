/*
 * C0_2<T> is the same type as StateFlow<T>, so no conversion is needed.
 */
package Pd

typealias C0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
