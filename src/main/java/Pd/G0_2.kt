/*
 * G0_2<T> is the same type as MutableSharedFlow<T>, so no conversion is needed.
 */
package Pd

typealias G0_2<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
