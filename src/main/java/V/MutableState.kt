/*
 * Gives Compose's MutableState a short name in package V.
 */
package V

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
