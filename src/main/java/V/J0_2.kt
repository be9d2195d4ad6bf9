/*
 * Gives the Compose runtime's State a short generic alias in this package.
 */
package V

typealias J0_2<T> = androidx.compose.runtime.State<T>
