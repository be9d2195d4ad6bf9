/*
 * Gives the Compose runtime's Composer a short alias in this package.
 */
package V

typealias Composer = androidx.compose.runtime.Composer
