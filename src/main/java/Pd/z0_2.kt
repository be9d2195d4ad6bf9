/*
 * Lets this package's code name the coroutine Flow type by a short alias.
 */
package Pd

typealias z0_2<T> = kotlinx.coroutines.flow.Flow<T>
