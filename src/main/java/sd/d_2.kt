/*
 * Aliases Kotlin's coroutine Continuation as d_2, keeping its type parameter.
 */
package sd

typealias d_2<T> = kotlin.coroutines.Continuation<T>
