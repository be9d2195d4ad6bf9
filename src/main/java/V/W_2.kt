/*
 * Second short name for Compose's MutableState, the same type as V.MutableState.
 */
package V

typealias W_2<T> = androidx.compose.runtime.MutableState<T>
