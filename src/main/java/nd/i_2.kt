/*
 * Names Kotlin's Lazy, keeping its type parameter, i_2 in package nd.
 */
package nd

typealias i_2<T> = kotlin.Lazy<T>
