/*
 * Names a no-argument function type whose result is untyped.
 */
package functions

typealias Action0 = kotlin.Function0<Any?>
