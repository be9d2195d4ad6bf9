/*
 * S0_2<T> is the same type as Flow<T>, so values need no conversion.
 */
package Pd

typealias S0_2<T> = kotlinx.coroutines.flow.Flow<T>
